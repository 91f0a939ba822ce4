/*
 * Presenter for point exchange and invitations. Each of its three methods starts a NetBiz request
 * and subscribes with an RxSubscriber built with false as its second argument. Each registers the
 * resulting disposable with mRxManage and, on success, forwards the response to the view method of
 * the same name. Failures only show the message as a short toast; the code is ignored and the view
 * is not notified.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.module.home.contract.IntegralContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class IntegralPresenter extends IntegralContract.Presenter {
    @Override
    public void getActivityDetails(String clientId ,String exchange_id,String versionNum) {
        // Fetches details for one exchange_id on behalf of clientId and returns them as a
        // JiFenDuiHuanBean.
        mRxManage.add(NetBiz.getActivityDetails(clientId , exchange_id,versionNum)
                .subscribeWith(new RxSubscriber<JiFenDuiHuanBean>(mContext, false) {
                    @Override
                    protected void _onNext(JiFenDuiHuanBean customerBean) {
                        mView.getActivityDetails(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void setIntegral(String clientId, String exchange_id) {
        // The view receives the bare BaseResponse, so any check of its fields for success is left
        // to the view.
        mRxManage.add(NetBiz.setIntegral(clientId,exchange_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse customerBean) {
                        mView.setIntegral(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void setInvite(String signature,String token) {
        // Sends signature and token; the YaoQingBean result goes to mView.setInvite.
        mRxManage.add(NetBiz.setInvite(signature,token)
                .subscribeWith(new RxSubscriber<YaoQingBean>(mContext, false) {
                    @Override
                    protected void _onNext(YaoQingBean customerBean) {
                        mView.setInvite(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

}
