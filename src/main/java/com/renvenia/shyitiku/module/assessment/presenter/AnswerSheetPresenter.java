/*
 * Sends the answer sheet's estimate result to the server through NetBiz and passes the server's
 * BaseResponse back to the view; a failure only shows a short toast with the server message.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.assessment.contract.AnswerSheetContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AnswerSheetPresenter extends AnswerSheetContract.Presenter {
    @Override
    public void setEstimateResult(String subjectIdrs) {
        // The subscription's disposable goes into the inherited mRxManage, so mContext, mView and
        // mRxManage must be set before this is called.
        mRxManage.add(NetBiz.setEstimateResult(subjectIdrs).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {

            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.setEstimateResult(baseResponse);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }
}
