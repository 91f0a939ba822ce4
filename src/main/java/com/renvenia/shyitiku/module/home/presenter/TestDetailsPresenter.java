/*
 * Loads a paper's details by ntid and requests an upgrade by type, handing each reply to the mView
 * method of the same name. The two requests are independent and forward their argument unchanged.
 * Errors are shown only as a toast, with no view callback.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.contract.TestDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class TestDetailsPresenter extends TestDetailsContract.Presenter {
    @Override
    public void getPapersDetails(String ntid) {
        // The PapersDetailsBean reaches the view exactly as delivered; nothing is checked here.
        mRxManage.add(NetBiz.getPapersDetails(ntid)
                .subscribeWith(new RxSubscriber<PapersDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(PapersDetailsBean papersDetailsBean) {
                        mView.getPapersDetails(papersDetailsBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUpgrade(String type) {
        // The reply is read as a WeiXinBean, the same type PointExchangePresenter.pay_exam
        // receives; the type string is sent as given.
        mRxManage.add(NetBiz.getUpgrade(type)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.getUpgrade(weiXinBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
