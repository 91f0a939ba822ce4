package com.renvenia.shyitiku.module;

import android.app.Application;

/**
 * The application. getInstance() is the app-wide Context (request headers, preferences, the ad
 * holder); it is set in onCreate, before any screen or request runs.
 */
public class MyApp extends Application {

    private static MyApp instance;

    /**
     * false at process start; init() sets it, so MainActivity runs init() once per process.
     */
    public static boolean isInit = false;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The deferred start of what needs privacy consent and a logged-in user. MainActivity calls it
     * once a token is saved. The video download manager and the web-shop SDK are stand-ins here
     * that need no start, and the offline-video store opens itself on first use, so only the flag
     * is left to set.
     */
    public static void init() {
        isInit = true;
    }
}
