package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class MyInvitationPresenter extends MyInvitationContract.Presenter {

    /**
     * type and page are passed through unchanged. Errors are toasted, then the view gets a bean
     * whose logs carry no data, so it ends the refresh or marks the load-more failed.
     */
    @Override
    public void getIntegralLogs(String type,int page) {
        mRxManage.add(NetBiz.getIntegralLogs(type,page)
                .subscribeWith(new RxSubscriber<IntegralBean>(mContext, true) {
                    @Override
                    protected void _onNext(IntegralBean integralBean) {
                        mView.getIntegralLogs(integralBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        IntegralBean integralBean = new IntegralBean();
                        integralBean.logs = new IntegralBean.LogsBean();
                        mView.getIntegralLogs(integralBean);
                    }
                }).getDisposable());
    }
}
