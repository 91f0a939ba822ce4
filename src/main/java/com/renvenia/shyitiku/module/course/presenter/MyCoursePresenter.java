/*
 * Loads data for the my-course screen: paged courses, the user's columns, and the free courses of
 * one column. Each method starts a NetBiz request and subscribes with an RxSubscriber whose
 * disposable is added to mRxManage, and the result goes to the View method of the same name. Only
 * getMyCourse tells the view about a failure; the other two just toast the server message.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.module.course.contract.MyCourseContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * 我的课程
 */
public class MyCoursePresenter extends MyCourseContract.Presenter {

    /**
     * column_id and type are sent as given; the first page shows the progress dialog.
     */
    @Override
    public void getMyCourse(int page, String column_id, int type) {
        // For example, page 1 passes true to the subscriber and page 2 passes false.
        mRxManage.add(NetBiz.getMyCourse(page, column_id, type)
                .subscribeWith(new RxSubscriber<MyOrderBean>(mContext, page == 1) {
                    @Override
                    protected void _onNext(MyOrderBean data) {
                        mView.getMyCourse(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getMyCourse(new MyOrderBean());
                    }
                }).getDisposable());
    }

    //我的栏目
    @Override
    public void getMyColumn() {
        // Runs without a progress dialog; on failure the view is not called, so it keeps whatever
        // columns it already shows.
        mRxManage.add(NetBiz.getMyColumn()
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> data) {
                        mView.getMyColumn(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    //免费课程
    @Override
    public void getFreeCourse(String column_id) {
        // column_id is sent as given, and the result is a bare list of MyOrderBean.DataBean, the
        // same entry type that the paged course response holds.
        mRxManage.add(NetBiz.getFreeCourse(column_id)
                .subscribeWith(new RxSubscriber<List<MyOrderBean.DataBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MyOrderBean.DataBean> data) {
                        mView.getFreeCourse(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
