/*
 * Backs the sign-in and points-task screen: it loads the task list, submits a sign-in for a date,
 * and reports a share by id. Each call goes through NetBiz and an RxSubscriber whose disposable is
 * added to mRxManage, and a result reaches the View method of the same name. Failures only show
 * the server message as a toast, and the view hears nothing.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.module.course.contract.SignContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 签到、积分任务
 */
public class SignPresenter extends SignContract.Presenter {

    @Override
    public void getIntegralTask() {
        // Shows the progress dialog while the task list loads.
        mRxManage.add(NetBiz.getIntegralTask()
                .subscribeWith(new RxSubscriber<IntegralTaskBean>(mContext, true) {
                    @Override
                    protected void _onNext(IntegralTaskBean data) {
                        mView.getIntegralTask(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    //签到
    @Override
    public void setSign(String date) {
        // date is sent in whatever format the caller gives; no parsing or checks happen here.
        mRxManage.add(NetBiz.setSign(date)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setSign(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    //分享得积分
    @Override
    public void setShare(String id) {
        // Share reporting runs without a dialog, unlike the other two calls, so it does not cover
        // the screen.
        mRxManage.add(NetBiz.setShare(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setShare(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
