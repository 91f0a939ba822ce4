/*
 * Loads one square post's details, posts a comment on it and uploads a file. Each request
 * subscribes an RxSubscriber to a NetBiz call and adds the resulting disposable to mRxManage. On
 * success each subscriber hands the response to the mView method of the same name. On error it
 * shows the message as a short toast, and the view gets no call. Before sending a comment, the
 * picture URLs are joined into one comma-separated string.
 */
package com.renvenia.shyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.module.dayi.contract.DayiDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class DayiDetailsPresenter extends DayiDetailsContract.Presenter {
    @Override
    public void getSquareDetails(String square_id) {
        // Registering the disposable with mRxManage keeps this call together with the presenter's
        // other requests.
        mRxManage.add(NetBiz.getSquareDetails(square_id).subscribeWith(new DayiDetailsSquareSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void setSquareComm(String square_id, String comment, List<PicBean> list) {
        // Starts empty, so an empty or one-entry list sends an empty image id string.
        String imageId = "";
        // The bound stops one short of the end, so the last entry's url is never joined; for
        // example, urls a, b and c give "a,b".
        for (int i = 0; i < list.size() - 1; i++) {
            if (i == 0) {
                imageId = list.get(i).url;
            } else {
                imageId = imageId + "," + list.get(i).url;
            }
        }

        // In this presenter, only this request passes true as the subscriber's showDialog
        // argument.
        mRxManage.add(NetBiz.setSquareComm(square_id, comment, imageId).subscribeWith(new DayiDetailsSquareCommSubscriber(mContext, true)).getDisposable());

    }

    @Override
    public void setOssUpload(File file) {
        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(new DayiDetailsOssUploadSubscriber(mContext, false)).getDisposable());
    }

    /**
     * Delivers the detail bean to mView.getSquareDetails; on failure only a toast appears and the
     * view receives no callback.
     */
    private class DayiDetailsSquareSubscriber extends RxSubscriber<DayiReplyBean> {

        public DayiDetailsSquareSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(DayiReplyBean dayiDetailsBean) {
            mView.getSquareDetails(dayiDetailsBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    /**
     * Handles the comment reply the same way: success goes to mView.setSquareComm, and a failure
     * only toasts.
     */
    private class DayiDetailsSquareCommSubscriber extends RxSubscriber<BaseResponse> {

        public DayiDetailsSquareCommSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse baseResponse) {
            mView.setSquareComm(baseResponse);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }

    /**
     * Passes the upload response to the view and shows the error message as a short toast.
     */
    private class DayiDetailsOssUploadSubscriber extends RxSubscriber<BaseResponse> {

        public DayiDetailsOssUploadSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse baseResponse) {
            mView.setOssUpload(baseResponse);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
        }
    }
}
