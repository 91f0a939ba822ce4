/*
 * Loads the subject list for a course, and the course list filtered by course, subject and a
 * purchase flag, handing each result to the view unchanged. The two requests are independent
 * NetBiz calls whose disposables go into mRxManage. An error shows only a toast and leaves the
 * view without a callback.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.course.contract.CourseListContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class CourseListPresenter extends CourseListContract.Presenter {

    @Override
    public void getSubjectList(String course_id) {
        mRxManage.add(NetBiz.getSubjectList(course_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext,false) {
                    @Override
                    protected void _onNext(SubjectListBean data) {
                        mView.getSubjectList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getCourseList(String course_id, String subject, String only_purchased) {
        // All three filter strings are forwarded as received, with no defaulting here. The caller
        // must supply the values the request expects, including only_purchased.
        mRxManage.add(NetBiz.getCourseList(course_id,subject,only_purchased)
                .subscribeWith(new RxSubscriber<List<CourseBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<CourseBean> data) {
                        mView.getCourseList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
