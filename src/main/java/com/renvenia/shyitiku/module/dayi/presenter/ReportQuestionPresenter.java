/*
 * Drives the ask-question form: it uploads a picked image, loads the square categories for a
 * column and submits the new post. setSquare checks the text and the topic locally; if either is
 * empty, it toasts and returns without making any request. Otherwise it joins the picture URLs
 * into a comma-separated string and sends all the fields in one NetBiz call. All three requests
 * pass true as the subscriber's showDialog argument and register their disposables with mRxManage.
 * Each subscriber forwards success to the matching mView method and toasts errors.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.module.dayi.contract.ReportQuestionContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class ReportQuestionPresenter extends ReportQuestionContract.Presenter {

    @Override
    public void setOssUpload(File file) {
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(new ReportQuestionOssUploadSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void getSquareCate(String column_id) {
        mRxManage.add(NetBiz.getSquareCate(column_id).subscribeWith(new ReportQuestionSquareCateSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void setSquare(String column_id, String subject_id, String cate_id, String class_id, String type_id, List<PicBean> list, String discuss) {
        // The text is checked before the topic, so when both are empty only the text prompt
        // appears.
        if (TextUtils.isEmpty(discuss)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        if (TextUtils.isEmpty(type_id)) {
            ToastUtil.showShort(mContext, "您还没有选择话题");
            return;
        }
        // Joins entries 0 through size minus 2; for example, urls a, b and c give "a,b". An empty
        // or one-entry list leaves picurls empty.
        String picurls = "";
        for (int i = 0; i < list.size() - 1; i++) {
            if (i == 0) {
                picurls = list.get(i).url;
            } else {
                picurls = picurls + "," + list.get(i).url;
            }
        }
        // Reached only after both checks pass. The fields go to NetBiz in the order they were
        // received, with picurls taking the place of the list, just before discuss.
        mRxManage.add(NetBiz.setSquare(column_id, subject_id, cate_id, class_id, type_id, picurls, discuss).subscribeWith(new ReportQuestionSquareSubscriber(mContext, true)).getDisposable());


    }

    /**
     * Hands the category list straight to mView.getSquareCate; on failure the view gets no call
     * and only a toast appears.
     */
    private class ReportQuestionSquareCateSubscriber extends RxSubscriber<List<SubjectBean>> {

        public ReportQuestionSquareCateSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(List<SubjectBean> subjectBeans) {
            mView.getSquareCate(subjectBeans);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    /**
     * Delivers the submit reply to mView.setSquare; a failed submit only toasts, and the form
     * stays as it was.
     */
    private class ReportQuestionSquareSubscriber extends RxSubscriber<BaseResponse> {

        public ReportQuestionSquareSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse baseResponse) {
            mView.setSquare(baseResponse);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    /**
     * Passes the upload response to the view and toasts any error.
     */
    private class ReportQuestionOssUploadSubscriber extends RxSubscriber<BaseResponse> {

        public ReportQuestionOssUploadSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse baseResponse) {
            mView.setOssUpload(baseResponse);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message);
        }
    }
}
