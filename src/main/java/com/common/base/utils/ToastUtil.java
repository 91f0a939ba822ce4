package com.common.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 */
public class ToastUtil {

    public static void showShort(Context context, String message) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
