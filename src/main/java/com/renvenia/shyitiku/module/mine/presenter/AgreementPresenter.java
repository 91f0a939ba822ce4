/*
 * Fetches the agreement content as an AccountBean and hands it directly to the view's getAgreement
 * callback.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.module.mine.contract.AgreementContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AgreementPresenter extends AgreementContract.Presenter {

    @Override
    public void getAgreement() {
        // An error shows only a toast, and the view receives no callback. The subscription is
        // added to mRxManage like the presenter's other requests.
        mRxManage.add(NetBiz.getAgreement()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
                    @Override
                    protected void _onNext(AccountBean response) {
                        mView.getAgreement(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
