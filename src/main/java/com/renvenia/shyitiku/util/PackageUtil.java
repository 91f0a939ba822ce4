/*
 * Looks up the running app's PackageInfo through MyApp's package manager and exposes its version
 * name and code. Each has a fallback for when the lookup fails.
 */
package com.renvenia.shyitiku.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvenia.shyitiku.module.MyApp;

/**
 * Version name and code of the installed app (compared with the server's app_code for updates).
 */
public class PackageUtil {

    public static String getAppVersion() {
        PackageInfo info = getPackageInfo();
        // An empty string stands both for a failed lookup and for a missing versionName.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 on a failed lookup, below any real version code, since Android requires version codes
        // to be positive.
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return MyApp.getInstance().getPackageManager().getPackageInfo(MyApp.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
