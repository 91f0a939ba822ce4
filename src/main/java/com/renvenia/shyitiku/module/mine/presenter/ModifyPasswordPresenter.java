/*
 * Checks input for the nickname, phone and verification-code steps, sends each request through
 * NetBiz and hands the result to the view. Input that fails a check only shows a toast, and
 * nothing is sent. Each subscription's disposable goes into mRxManage. getMobileCode,
 * chkUserMobile and setUserMobile fail in the same way: they call getImageCode, which fetches a
 * new picture code for mView.getImageCode, and then toast the message. getMobileCode also needs a
 * non-empty picture code before it sends.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.module.mine.contract.ModifyPasswordContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ModifyPasswordPresenter extends ModifyPasswordContract.Presenter {

    @Override
    public void setNickname(String nickname) {
        // TextUtils.isEmpty treats null the same as "", so a missing nickname gets the toast and
        // no request is sent.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.showShort(mContext, "请输入昵称");
            return;
        }
        mRxManage.add(NetBiz.setNickname(nickname)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setNickname(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getImageCode() {
        // Only a success reaches the view. On failure the view keeps the image it already shows,
        // and the user sees the toast.
        mRxManage.add(NetBiz.getImageCode()
                .subscribeWith(new RxSubscriber<ImageCodeBean>(mContext, false) {
                    @Override
                    protected void _onNext(ImageCodeBean imageBean) {
                        mView.getImageCode(imageBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMobileCode(String type, String mobile, String code) {
        // Only the length is checked. "13800138000" passes, while the 10-character "1380013800" is
        // refused. Any 11 characters pass, digits or not.
        if (mobile.isEmpty() || mobile.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入图片验证码");
            return;
        }
        // type is passed through unchanged. The mobile number and the picture code are the values
        // checked above.
        mRxManage.add(NetBiz.getMobileCode(type,mobile, code)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse returnBean) {
                        mView.getMobileCode(returnBean);
                        // The server's message is toasted on success as well, so the user sees
                        // whatever text the server returns.
                        ToastUtil.showShort(mContext, returnBean.getMessage());
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failed send fetches a new picture code before the toast, so the next
                        // attempt starts with a fresh image.
                        getImageCode();
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
    @Override
    public void chkUserMobile(String mobile, String smsCode) {
        // This uses the same 11-character rule as getMobileCode, and then requires a non-empty SMS
        // code instead of a picture code.
        if (mobile.isEmpty() || mobile.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }
        if (smsCode.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入验证码");
            return;
        }
        mRxManage.add(NetBiz.chkUserMobile(mobile, smsCode)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse returnBean) {
                        mView.chkUserMobile(returnBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // A failure also fetches a new picture code, as in getMobileCode.
                        getImageCode();
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
    @Override
    public void setUserMobile(String mobile, String smsCode) {
        if (mobile.isEmpty() || mobile.length() != 11) {
            ToastUtil.showShort(mContext, "请输入正确的手机号");
            return;
        }
        if (smsCode.isEmpty()) {
            ToastUtil.showShort(mContext, "请输入验证码");
            return;
        }
        // This runs the same checks as chkUserMobile. Success goes to mView.setUserMobile, and
        // failure again fetches a new picture code.
        mRxManage.add(NetBiz.setUserMobile(mobile, smsCode)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse returnBean) {
                        mView.setUserMobile(returnBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        getImageCode();
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
