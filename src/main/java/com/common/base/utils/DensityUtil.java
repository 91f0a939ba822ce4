package com.common.base.utils;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * dp/sp 与 px 的换算及屏幕尺寸。
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return sp2px(sp, context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 用保存下来的 scaledDensity 换算（字号设置）
     */
    public static int sp2px(float sp, float scaledDensity) {
        return (int) (sp * scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 标题栏高度：主题的 actionBarSize，取不到时 48dp
     */
    public static int getActionBarSize(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int size = a.getDimensionPixelSize(0, dp2px(context, 48));
        a.recycle();
        return size;
    }
}
