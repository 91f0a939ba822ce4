package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the one-click phone sign-in SDK's PreLoginResultListener (not served).
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String msg);
}
