package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Stand-in for the one-click phone sign-in SDK's PhoneNumberAuthHelper (Aliyun's number
 * authentication SDK, shipped as AARs and not served). Sign-in through the carrier is not
 * available here: the environment check, the pre-fetch and every token request answer, on the
 * main thread, with a failure, so the app offers its other ways to sign in.
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_UNAVAILABLE = "600011";
    private static final String MSG_UNAVAILABLE = "本机号码一键登录不可用，请使用其他方式登录";

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        mListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthSDKInfo(String info) {
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        mMain.post(() -> listener.onTokenFailed("", MSG_UNAVAILABLE));
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    /** No sign-in page is ever shown, so there is nothing to hide or close. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        String ret = new TokenRet(CODE_UNAVAILABLE, MSG_UNAVAILABLE, null).toJson();
        mMain.post(() -> {
            if (mListener != null) {
                mListener.onTokenFailed(ret);
            }
        });
    }
}
