/*
 * Implements ChongXiuContract. Each method defines a local RxSubscriber that forwards a successful
 * result to the same-named view callback and toasts the error message. It then subscribes that
 * subscriber to the matching NetBiz call and adds the disposable to mRxManage. The two requests
 * are independent and share only mView, mContext and mRxManage from the base presenter.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.module.course.contract.ChongXiuContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;

public class ChongxiuPresenter extends ChongXiuContract.Presenter {
    @Override
    public void setOssUpload(File currentImageFile) {
        // Uploads without a progress dialog. A failure is toasted but never reaches the view,
        // so the view gets no reply in that case.
        class OssUpLoadSubscriber extends RxSubscriber<BaseResponse> {
            OssUpLoadSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(BaseResponse t) {
                mView.setOssUpload(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }

        }
        mRxManage.add(NetBiz.setOssUpload(currentImageFile)
                .subscribeWith(new OssUpLoadSubscriber(mContext, false)).getDisposable());
    }

    /**
     * Unlike the upload, this request shows a progress dialog. A failure is again only toasted.
     */
    @Override
    public void getHelpsDetails(String type) {
        class HelpsDetailsSubscriber extends RxSubscriber<AccountBean> {
            HelpsDetailsSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(AccountBean t) {
                mView.getHelpsDetails(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }
        // The type string is passed unchanged to NetBiz.getHelpsDetails1.
        mRxManage.add(NetBiz.getHelpsDetails1(type)
                .subscribeWith(new HelpsDetailsSubscriber(mContext, true)).getDisposable());
    }
}
