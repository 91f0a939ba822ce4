/*
 * Network calls are built by NetBiz, subscribed with RxSubscriber, and their disposables are kept
 * in mRxManage. The column list is marked before it reaches the view: one column's flag shows the
 * selection, taken from the id stored under "left_id" or, with nothing stored, the first column.
 * Goods are requested one page at a time.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.module.home.contract.MoreContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads the column list and a page of goods. Results go to mView; errors only show a toast, except
 * that a failed goods page also hands mView a bean without data.
 */
public class MorePresenter extends MoreContract.Presenter {
    @Override
    public void getColumnList() {
        if (!TextUtils.isEmpty("1")) {
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                        @Override
                        protected void _onNext(List<ColumnListBean> data) {
                            // An empty list skips the marking and still reaches the view below.
                            if (data.isEmpty()) {
                            } else {
                                // -100 is the default given when "left_id" is missing, so the
                                // first column becomes selected; a stored -100 is treated the same
                                // way.
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    data.get(0).flag = true;
                                } else {
                                    // Every flag is rewritten, so earlier selections are cleared.
                                    // With stored 4 and column_ids 2, 4, 6, only the middle column
                                    // is flagged, and with no match none is. The stored id is read
                                    // once per column.
                                    for (int i = 0; i < data.size(); i++) {
                                        data.get(i).flag = data.get(i).column_id == SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            // The same list object, now flagged, is what the view receives.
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
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    data.get(0).flag = true;
                                } else {
                                    for (int i = 0; i < data.size(); i++) {
                                        data.get(i).flag = data.get(i).id == SPUtil.getInt(mContext, "left_id");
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
    public void getGoodsList(String type, String subject_id, int page) {
        // type, subject_id and page go out as given, and the view gets the page's bean unchanged.
        mRxManage.add(NetBiz.getGoodsList(type, subject_id, page)
                .subscribeWith(new RxSubscriber<GoodsListBean>(mContext, true) {

                    @Override
                    protected void _onNext(GoodsListBean data) {
                        mView.getGoodsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getGoodsList(new GoodsListBean());
                    }
                }).getDisposable());
    }

}
