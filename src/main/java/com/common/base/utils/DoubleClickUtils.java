package com.common.base.utils;

import android.os.SystemClock;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 防止连续点击。
 */
public class DoubleClickUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 距上次点击不足 500ms 时返回 true
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
