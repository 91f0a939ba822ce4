/*
 * Loads a list of WanRenMoKaoBean items for a type and class, and loads the column list with the
 * stored "left_id" selection marked, passing each result to the view. Errors from either request
 * show only a short toast. When left_id is absent and the list is non-empty, the column path flags
 * the first column. Otherwise it flags each column whose value matches the stored one.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.module.assessment.contract.WanRenMoKaoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class WanRenMoKaoPresenter extends WanRenMoKaoContract.Presenter {
    @Override
    public void getThousand(String type_id, String class_id) {
        mRxManage.add(NetBiz.getThousand(type_id, class_id).subscribeWith(new RxSubscriber<List<WanRenMoKaoBean>>(mContext, true) {
            @Override
            protected void _onNext(List<WanRenMoKaoBean> wanRenMoKaoBeans) {
                mView.getThousand(wanRenMoKaoBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }


    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("1")) {
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id")).subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                @Override
                protected void _onNext(List<ColumnListBean> list) {
                    if (!list.isEmpty()) {
                        int classLeft = SPUtil.getInt(mContext, "left_id", -100);
                        if (classLeft == -100) {
                            list.get(0).flag = true;
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).flag = list.get(i).id == SPUtil.getInt(mContext, "left_id");
                            }
                        }
                    }
                    mView.getColumnList(list);

                }

                @Override
                protected void _onError(int code, String message) {
                    ToastUtil.showShort(mContext, message.toString());
                }
            }).getDisposable());
        } else {
            // This branch is taken on every call, since isEmpty on the non-empty literal "1"
            // returns false; unlike in StartAssesmentPresenter, its results still go to the view's
            // getColumnList.
            mRxManage.add(NetBiz.getAppColumnList().subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                @Override
                protected void _onNext(List<ColumnListBean> list) {
                    if (!list.isEmpty()) {
                        int classLeft = SPUtil.getInt(mContext, "left_id", -100);
                        // -100 is the default returned when left_id has not been stored, and in
                        // that case only the first column is flagged.
                        if (classLeft == -100) {
                            list.get(0).flag = true;
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                // Here the match is on column_id rather than id: with left_id 12
                                // and column_ids 10, 12 the flags are false, true, and no match
                                // leaves every column unflagged.
                                list.get(i).flag = list.get(i).column_id == SPUtil.getInt(mContext, "left_id");
                            }
                        }
                    }
                    mView.getColumnList(list);
                }

                @Override
                protected void _onError(int code, String message) {
                    ToastUtil.showShort(mContext, message.toString());
                }
            }).getDisposable());
        }
    }

}
