package com.renvenia.shyitiku.dialog;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * The look of the one-click phone sign-in page, set on the sign-in helper before each token
 * request (SplashLogin). The sign-in SDK is a stand-in in this build: it opens no page of its
 * own, so there is nothing to style and configAuthPage changes nothing.
 */
public class BaseUIConfig {

    public static BaseUIConfig init(Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig();
    }

    public void configAuthPage() {
    }
}
