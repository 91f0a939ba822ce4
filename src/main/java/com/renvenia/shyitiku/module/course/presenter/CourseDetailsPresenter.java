/*
 * Fetches the details of a course package and claims a coupon for a package, passing each
 * successful network result to the view unchanged. NetBiz builds each request, an RxSubscriber
 * subscribes to it, and its disposable is handed to mRxManage. An error only shows the server
 * message as a short toast, and the view gets no callback.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 课程详情
 */

public class CourseDetailsPresenter extends CourseDetailsContract.Presenter {

    @Override
    public void getCourseDetails(String package_id) {
        mRxManage.add(NetBiz.getCourseDetails(package_id)
                .subscribeWith(new RxSubscriber<CourseDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseDetailsBean data) {
                        mView.getCourseDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getTickets(String package_id, String coupon_link) {
        // The package id and coupon link are passed through as given. The raw BaseResponse goes to
        // the view, so the view must read its status itself.
        mRxManage.add(NetBiz.getTickets(package_id, coupon_link)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.getTickets(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
