package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-click phone sign-in SDK's TokenResultListener (Aliyun's number
 * authentication SDK, not served): each result is a TokenRet as JSON.
 */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
