/*
 * Sends the two requests of the retake agreement screen and passes each result to the view.
 * getHelpsDetails fetches an AccountBean for mView.getHelpsDetails, and setAgain posts the
 * application form and returns its BaseResponse through mView.setAgain. Both subscriptions go into
 * mRxManage, and a failed request shows the server's message as a short toast instead of reaching
 * the view.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.module.course.contract.SubmitPactContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 重修协议: reads the agreement text and submits the retake application.
 */
public class SubmitPactPresenter extends SubmitPactContract.Presenter {

    @Override
    public void getHelpsDetails() {
        // The disposable is added to mRxManage, so it is managed with the presenter's other
        // requests instead of running on its own.
        mRxManage.add(NetBiz.getHelpsDetails()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, true) {
                    @Override
                    protected void _onNext(AccountBean data) {
                        mView.getHelpsDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // The view gets no callback on failure, so the screen only sees the toast.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Sent in the API's order: pack id, mobile, name, address and the uploaded picture URLs.
     */
    @Override
    public void setAgain(String pack_id, String mobile, String truename, String address, String fileList) {
        mRxManage.add(NetBiz.setAgain(pack_id, mobile, truename, address, fileList)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setAgain(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
