/*
 * Fetches an ExamResultBean by log id through NetBiz, passes it unchanged to the view's
 * getResultView, and registers the subscription's disposable with mRxManage. A failed request
 * calls nothing on the view; only a short toast of the error message is shown.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.module.home.contract.TestResultContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class TestResultPresenter extends TestResultContract.Presenter{
    @Override
    public void getResultView(String logid) {
        mRxManage.add(NetBiz.getResultView(logid)
                .subscribeWith(new RxSubscriber<ExamResultBean>(mContext, true) {
                    @Override
                    protected void _onNext(ExamResultBean examResultBean) {
                        mView.getResultView(examResultBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
