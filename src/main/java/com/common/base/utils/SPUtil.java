/*
 * Wraps one SharedPreferences file with typed getters and putters, each of which fetches the file
 * again from the given context. Writes use apply, so they reach memory at once and disk in the
 * background. The two clear methods remove either the keys in ACCOUNT_KEYS or every entry.
 */
package com.common.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Support package com.common.base, missing from the first commit and written from its callers.
 * 应用的默认 SharedPreferences 文件。
 */
public class SPUtil {
    /**
     * 登录账号相关的键，退出登录时删除
     */
    private static final String[] ACCOUNT_KEYS = {"token", "nickname", "headImgUrl", "phone",
            "IS_VIP", "IS_PLUS", "vip_status", "order_id", "APP_BUY_ORDER_ID"};

    private static SharedPreferences sp(Context context) {
        // packageName + "_preferences" is the file name the platform uses for default preferences,
        // so values written through PreferenceManager are read here too.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * 未保存时返回 ""
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * 未保存时返回 0；题目字号 CONSTANT_FONT_SIZE 未选过时按 18（其余读取处的默认值）
     */
    public static int getInt(Context context, String key) {
        // Example: getInt(context, "CONSTANT_FONT_SIZE") returns 18 until a size is stored, while
        // any other unset key returns 0.
        return getInt(context, key, "CONSTANT_FONT_SIZE".equals(key) ? 18 : 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static float getFloat(Context context, String key) {
        // There is no overload with a default value; an unset key returns 0f.
        return sp(context).getFloat(key, 0f);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        sp(context).edit().putFloat(key, value).apply();
    }

    /**
     * 退出登录：删除 token 和用户信息，所选考试等设置保留
     */
    public static void clearAccount(Context context) {
        // All removals go into one editor and one apply, so they take effect together.
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : ACCOUNT_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * 删除全部保存的数据
     */
    public static void clearPreferences(Context context) {
        sp(context).edit().clear().apply();
    }
}
