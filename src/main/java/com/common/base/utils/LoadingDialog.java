/*
 * Builds a loading dialog in code, with a spinner above a message on a rounded translucent dark
 * panel, and shows it. The two show methods differ only in how cancelling works. The first takes
 * explicit flags. The second can always be cancelled with the back key and reports the cancel to a
 * listener. cancelDialogForLoading dismisses a dialog returned by either one.
 */
package com.common.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 加载中对话框：转圈 + 文字。
 */
public class LoadingDialog {

    /**
     * @param cancelOnTouchOutside 点对话框外是否取消
     * @param cancelable           返回键是否取消
     */
    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelOnTouchOutside, boolean cancelable) {
        Dialog dialog = create(context, msg);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * 返回键取消对话框并回调 listener（用来取消请求）
     */
    public static Dialog showDialogForLoading(Activity context, String msg, boolean cancelOnTouchOutside,
                                              DialogInterface.OnCancelListener listener) {
        Dialog dialog = create(context, msg);
        // Forced on so the back key can reach the OnCancelListener; closing through
        // cancelDialogForLoading uses dismiss, which does not call that listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        dialog.setOnCancelListener(listener);
        dialog.show();
        return dialog;
    }

    public static void cancelDialogForLoading(Dialog dialog) {
        // Accepts null or an already closed dialog, so both the success and error paths can call
        // it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static Dialog create(Activity context, String msg) {
        // The panel gets 16dp of padding, and half of that, 8dp, becomes its corner radius.
        int pad = DensityUtil.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad / 2f);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        layout.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            // Clears the default dialog window background so only the rounded panel is visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }
}
