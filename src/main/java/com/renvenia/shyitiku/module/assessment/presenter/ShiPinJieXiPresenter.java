/*
 * Fetches one estimate's GuFenBean by id and hands it to the view, showing only a short toast with
 * the server message when the request fails; the request's disposable is registered with the
 * inherited mRxManage.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.module.assessment.contract.ShiPinJieXiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ShiPinJieXiPresenter extends ShiPinJieXiContract.Presenter {
    @Override
    public void getEstimate(String id) {
        mRxManage.add(NetBiz.getEstimate(id).subscribeWith(new RxSubscriber<GuFenBean>(mContext, true) {
            @Override
            protected void _onNext(GuFenBean guFenBean) {
                mView.getEstimate(guFenBean);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
