package com.bokecc.common.utils;

import android.content.Context;

/**
 * Stand-in for the CC video SDK's DensityUtil (com.bokecc.*, not served): only what the app calls.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
