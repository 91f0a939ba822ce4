/*
 * Backs the question-square screen with three independent requests: a page of square posts, the
 * subject list for a column, and a data request for one post by square id and type. Each request
 * subscribes an RxSubscriber that forwards the parsed bean to the mView method of the same name
 * and registers its disposable with mRxManage. On error each subscriber toasts the message. Only
 * the square-list subscriber also calls the view on error, passing an empty DayiBean so that a
 * list waiting on a page still gets a reply.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.dayi.contract.DayiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class DayiPresenter extends DayiContract.Presenter {
    @Override
    public void getSquare(String subject_id, String column_id, String keywords, int page) {
        mRxManage.add(NetBiz.getSquare("", subject_id, column_id, keywords, page).subscribeWith(new DayiSquareSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSubjectList(String column_id) {
        mRxManage.add(NetBiz.getSubjectList(column_id).subscribeWith(new DayiSubjectListSubscriber(mContext, false)).getDisposable());

    }

    @Override
    public void getSquareData(String square_id, String type) {
        mRxManage.add(NetBiz.getSquareData(square_id, type).subscribeWith(new DayiSquareDataSubscriber(mContext, false)).getDisposable());

    }

    /**
     * Both the success path and the error path end in mView.getSquare, so the view hears back for
     * every page it requests.
     */
    private class DayiSquareSubscriber extends RxSubscriber<DayiBean> {

        public DayiSquareSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(DayiBean dayiBean) {
            mView.getSquare(dayiBean);

        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
            // A bean without data tells the view the request failed.
            mView.getSquare(new DayiBean());
        }
    }

    /**
     * Unlike the square subscriber, a failure here only toasts; mView.getSubjectList is not
     * called.
     */
    private class DayiSubjectListSubscriber extends RxSubscriber<SubjectListBean> {

        public DayiSubjectListSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(SubjectListBean subjectListBean) {
            mView.getSubjectList(subjectListBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    /**
     * A failure only toasts; the view gets no getSquareData call and keeps no marker of the error.
     */
    private class DayiSquareDataSubscriber extends RxSubscriber<SquareDataBean> {

        public DayiSquareDataSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(SquareDataBean squareDataBean) {
            mView.getSquareData(squareDataBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
