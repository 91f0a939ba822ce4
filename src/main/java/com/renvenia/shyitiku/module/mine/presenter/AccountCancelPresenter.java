/*
 * Sends the account freeze request when setUserFrozen is called and passes the server's
 * BaseResponse back to the view unchanged.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.mine.contract.AccountCancalContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AccountCancelPresenter extends AccountCancalContract.Presenter {

    @Override
    public void setUserFrozen() {
        // On failure the view is not called, so the only feedback is the toast with the server or
        // network message. The subscription is kept in mRxManage with the presenter's other
        // requests.
        mRxManage.add(NetBiz.setUserFrozen()
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setUserFrozen(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
