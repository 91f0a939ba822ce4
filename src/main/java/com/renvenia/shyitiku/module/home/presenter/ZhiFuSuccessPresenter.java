/*
 * Looks up a SuccessBean by order id through NetBiz and passes it to the view, keeping the
 * subscription's disposable in mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SuccessBean;
import com.renvenia.shyitiku.module.home.contract.ZhiFuSuccessContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ZhiFuSuccessPresenter extends ZhiFuSuccessContract.Presenter{

    @Override
    public void getBuySuccess(String orderId) {
        mRxManage.add(NetBiz.getBuySuccess(orderId)
                .subscribeWith(new RxSubscriber<SuccessBean>(mContext, true) {
                    @Override
                    protected void _onNext(SuccessBean successBean) {
                        mView.getBuySuccess(successBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
