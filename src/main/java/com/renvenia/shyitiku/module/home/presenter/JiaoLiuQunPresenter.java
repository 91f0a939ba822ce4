/*
 * Fetches service information with no parameters, passing the BaseResponse to mView.getService on
 * success and showing the failure message as a short toast otherwise. The subscription's
 * disposable is registered with mRxManage, and the RxSubscriber is built with true as its second
 * argument.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.home.contract.JiaoLiuQunContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Description：交流群
 */
public class JiaoLiuQunPresenter extends JiaoLiuQunContract.Presenter {


    @Override
    public void getService() {
        mRxManage.add(NetBiz.getService()
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse customerBean) {
                        mView.getService(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }
}
