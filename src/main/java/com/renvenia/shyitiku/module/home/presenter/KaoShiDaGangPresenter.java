/*
 * Each request is built by NetBiz, subscribed with an RxSubscriber, and its disposable is kept in
 * mRxManage. Before the column list reaches the view, one column's flag is set to mark the
 * selection. That is the column whose column_id equals the id stored under "left_id", or the first
 * column when nothing is stored.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.module.home.contract.KaoShiDaGangContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the column list and an outline. Results reach mView. A failed column list only shows a
 * toast, so the view gets no callback; a failed outline also hands mView a bean without data.
 */
public class KaoShiDaGangPresenter extends KaoShiDaGangContract.Presenter {
    @Override
    public void getColumnList() {
        if (!TextUtils.isEmpty("1")) {
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                        @Override
                        protected void _onNext(List<ColumnListBean> data) {
                            // An empty list skips the marking but is still passed to the view
                            // below.
                            if (data.isEmpty()) {
                            } else {
                                // -100 is the default returned when no "left_id" is stored, so it
                                // stands for "nothing selected yet" and the first column is
                                // flagged; a stored value of exactly -100 is read the same way.
                                if (SPUtil.getInt(mContext, "left_id", -100)==-100) {
                                    data.get(0).flag = true;
                                }else {
                                    // Every flag is rewritten, true or false, so only columns
                                    // whose column_id equals the stored id end up selected. For
                                    // example, stored 7 with column_ids 3, 7, 9 flags only the
                                    // second, and if none match, none is flagged. The stored id is
                                    // read again on each pass.
                                    for (int i = 0; i < data.size(); i++) {
                                        data.get(i).flag = data.get(i).column_id==SPUtil.getInt(mContext, "left_id");
                                    }

                                }
                            }
                            mView.getColumnList(data);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }
                    }).getDisposable());
        } else {
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                        @Override
                        protected void _onNext(List<ColumnListBean> data) {
                            if (data.isEmpty()) {
                            } else {
                                if (SPUtil.getInt(mContext, "left_id", -100)==-100) {
                                    data.get(0).flag = true;
                                }else {
                                    for (int i = 0; i < data.size(); i++) {
                                        data.get(i).flag = data.get(i).id== SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            mView.getColumnList(data);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }
                    }).getDisposable());
        }
    }

    @Override
    public void getOutline(String id, int type) {
        // The outline is requested by the given id and type, and a successful bean goes to the
        // view unchanged.
        mRxManage.add(NetBiz.getOutline(id, type)
                .subscribeWith(new RxSubscriber<GoodsListBean>(mContext, true) {

                    @Override
                    protected void _onNext(GoodsListBean data) {
                        mView.getOutline(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getOutline(new GoodsListBean());
                    }
                }).getDisposable());
    }
}
