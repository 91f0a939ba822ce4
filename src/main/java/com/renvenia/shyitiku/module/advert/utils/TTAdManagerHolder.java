package com.renvenia.shyitiku.module.advert.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renvenia.shyitiku.module.login.SplashLogin;

import java.lang.ref.WeakReference;

/**
 * STAND-IN for the splash-ad service holder. The ad SDK is not part of this build: init does
 * nothing, and start shows no ad and moves on from the splash to SplashLogin (the entry every
 * login path uses), as the end of an ad would.
 */
public class TTAdManagerHolder {

    /**
     * The splash already moved on. SplashActivity calls start on every onResume, so a second call
     * for the same screen is ignored.
     */
    private static WeakReference<Activity> started = new WeakReference<>(null);

    public static void init(Context context) {
    }

    public static void start(Activity activity) {
        if (activity.isFinishing() || started.get() == activity) {
            return;
        }
        started = new WeakReference<>(activity);
        activity.startActivity(new Intent(activity, SplashLogin.class));
        activity.finish();
    }
}
