package com.common.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 */
public class StatusBarUtil {

    /**
     * 把占位 View 的高度设为状态栏高度（沉浸式页面顶部）
     */
    public static void setTitleBar(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        view.setLayoutParams(params);
    }
}
