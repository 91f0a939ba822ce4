/*
 * Loads the "mine" page data: user info for a token, the column list for the stored class_id with
 * one column marked selected, and subject statistics for a time range. Each result goes to the
 * same-named view method, and each failure shows only a toast.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.module.mine.contract.MineContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void userInfo(String token) {
        mRxManage.add(NetBiz.userInfo(token)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {
                    @Override
                    protected void _onNext(UserInfoBean response) {
                        // A null user info response is dropped, so the view keeps its previous
                        // state.
                        if (response != null) {
                            mView.userInfo(response);
                        }
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getColumnList() {
        // The class_id comes from SPUtil, so it must have been stored before this call.
        mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> response) {
                        // When no "left_id" is stored, the default -100 flags the first column.
                        // Otherwise only columns whose id equals the stored left_id are flagged.
                        // For example, a stored 5 with ids [3, 5, 8] flags only the second, and a
                        // stored 4 flags none.
                        if (!response.isEmpty()) {
                            if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                response.get(0).flag = true;
                            } else {
                                for (int i = 0; i < response.size(); i++) {
                                    response.get(i).flag = response.get(i).id ==
                                            SPUtil.getInt(mContext, "left_id");
                                }
                            }
                        }
                        mView.getColumnList(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getSubjectData(String start_time, String end_time) {
        // The start and end times go to the request unchanged, and the TopCountBean is passed on
        // as received.
        mRxManage.add(NetBiz.getSubjectData(start_time, end_time)
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean response) {
                        mView.getSubjectData(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
