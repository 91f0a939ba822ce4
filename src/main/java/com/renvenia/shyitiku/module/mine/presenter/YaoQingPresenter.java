/*
 * Loads one page of invite details, with the page passed through as a string, and hands each
 * result directly to the view. Errors only produce a short toast and the view is not called, so
 * the caller keeps any paging state and decides whether to retry.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.module.mine.contract.YaoQingContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class YaoQingPresenter extends YaoQingContract.Presenter {
    @Override
    public void getInviteDetails(String page) {
        mRxManage.add(NetBiz.getInviteDetails(page)
                        .subscribeWith(new RxSubscriber<InviteDetailsBean>(mContext, false) {
                            @Override
                            protected void _onNext(InviteDetailsBean data) {
                                mView.getInviteDetails(data);
                            }

                            @Override
                            protected void _onError(int code, String error) {
                                ToastUtil.showShort(mContext, error.toString());
                            }
                        }).getDisposable()
        );
    }
}
