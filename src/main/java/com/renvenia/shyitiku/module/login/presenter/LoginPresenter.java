/*
 * Login presenter that checks phone-number input, then makes network calls through NetBiz and
 * hands each result to the view. Every request is subscribed with an RxSubscriber, and its
 * disposable is added to mRxManage, which holds this presenter's subscriptions. Errors from any
 * call are shown as a toast with the message. A failed SMS-code request also fetches a new image
 * code. The usual order is getImageCode, then getMobileCode with the captcha read from that image,
 * then mlogin with the SMS code the user received.
 */
package com.renvenia.shyitiku.module.login.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.module.account.contract.LoginContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.util.AESUtil;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void getImageCode() {
        mRxManage.add(
                NetBiz.getImageCode()
                        .subscribeWith(
                                new RxSubscriber<ImageCodeBean>(mContext, false) {
                                    @Override
                                    protected void _onNext(ImageCodeBean imageCodeBean) {
                                        mView.getImageCode(imageCodeBean);
                                    }

                                    @Override
                                    protected void _onError(int errCode, String message) {
                                        ToastUtil.showShort(mContext, message.toString());
                                    }
                                }
                        ).getDisposable());
    }

    @Override
    public void getMobileCode(String scene, String mobile, String captcha) {
        // Accepts only an 11-character mobile string; a 10-digit entry, for example, stops here
        // with a toast and no request is made. A null mobile or captcha throws a
        // NullPointerException.
        if (mobile.isEmpty() || mobile.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }
        if (captcha.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入图片验证码");
            return;
        }
        mRxManage.add(NetBiz.getMobileCode(scene, mobile, captcha)
                .subscribeWith(
                        new RxSubscriber<BaseResponse>(mContext, true) {

                            @Override
                            protected void _onNext(BaseResponse baseResponse) {
                                mView.getMobileCode(baseResponse);
                                ToastUtil.showShort(mContext, baseResponse.getMessage());
                            }

                            @Override
                            protected void _onError(int errCode, String message) {
                                // Requesting the image code again after a failure gives the view a
                                // new captcha through getImageCode's success callback before the
                                // user retries.
                                getImageCode();//重新获取验证码
                                ToastUtil.showShort(mContext, message.toString());
                            }
                        }
                ).getDisposable());
    }

    @Override
    public void mlogin(String mobile, String sms_code, String url_forward) {
        if (mobile.isEmpty() || mobile.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }
        if (sms_code.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入短信验证码");
            return;
        }
        try {
            // Only the mobile number is AES-encrypted before sending; the SMS code and forward URL
            // go as given. Any exception from encryption or from building the request is rethrown
            // unchecked below.
            mRxManage.add(NetBiz.mlogin(AESUtil.encrypt(mobile), sms_code, url_forward)
                    .subscribeWith(
                            new RxSubscriber<BaseResponse>(mContext, true) {

                                @Override
                                protected void _onNext(BaseResponse baseResponse) {
                                    mView.mlogin(baseResponse);
                                    ToastUtil.showShort(mContext, baseResponse.getMessage());
                                }

                                @Override
                                protected void _onError(int errCode, String message) {
                                    ToastUtil.showShort(mContext, message.toString());
                                }
                            }
                    ).getDisposable());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
