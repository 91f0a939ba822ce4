/*
 * Serves the lucky draw screen. Each method sends one request, passes the result to the matching
 * view method, and shows a toast on failure. getColumnList also marks which column should start
 * out selected before handing the list over.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.module.mine.contract.LuckDrawContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class LuckDrawPresenter extends LuckDrawContract.Presenter {

    @Override
    public void getPrize() {
        // Fetches the prize data and passes the PrizeBean to the view as is.
        mRxManage.add(NetBiz.getPrize()
                .subscribeWith(new RxSubscriber<PrizeBean>(mContext, false) {
                    @Override
                    protected void _onNext(PrizeBean response) {
                        mView.getPrize(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getLuckyNum() {
        // Fetches the user's remaining draw count as a LuckyNumBean.
        mRxManage.add(NetBiz.getLuckyNum()
                .subscribeWith(new RxSubscriber<LuckyNumBean>(mContext, false) {
                    @Override
                    protected void _onNext(LuckyNumBean response) {
                        mView.getLuckyNum(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMyPrize() {
        // Fetches the user's own draw records as a list of RecordsBean.
        mRxManage.add(NetBiz.getMyPrize()
                .subscribeWith(new RxSubscriber<List<RecordsBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<RecordsBean> response) {
                        mView.getMyPrize(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    /**
     * The branch depends on TextUtils.isEmpty applied to the literal "1". The first branch
     * requests columns for the class_id stored in SPUtil and matches on id. The second requests
     * the app column list and matches on column_id.
     */
    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("1")) {
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> response) {
                            // If "left_id" was never stored, SPUtil returns -100 and the first
                            // column is flagged. Otherwise each column is flagged only if its id
                            // equals the stored value. An empty list is passed on untouched.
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
        } else {
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> response) {
                            // Same selection rule as above, but compared against column_id. For
                            // example, a stored left_id of 7 and column_ids [3, 7, 9] give flags
                            // false, true, false. If no column matches, none is flagged.
                            if (!response.isEmpty()) {
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    response.get(0).flag = true;
                                } else {
                                    for (int i = 0; i < response.size(); i++) {
                                        response.get(i).flag = response.get(i).column_id ==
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
    }

    @Override
    public void getVipPrize(String id, String class_id) {
        // Claims a VIP prize by prize id and class id and returns the raw BaseResponse.
        mRxManage.add(NetBiz.getVipPrize(id, class_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.getVipPrize(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
