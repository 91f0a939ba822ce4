/*
 * Reads the active network from ConnectivityManager to tell whether the device is online and
 * whether that connection is mobile data.
 */
package com.common.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 网络状态（需要 ACCESS_NETWORK_STATE 权限）。
 */
public class NetWorkUtils {

    public static boolean isNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * 是否正在使用移动数据
     */
    public static boolean isPhoneNetConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Only the active network is checked, so this is false on Wi-Fi and when offline.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service is treated as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
