package com.renvenia.shyitiku.module.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renvenia.shyitiku.bean.AccountBean;

/**
 * Keeps the AccountBean (app config plus the user id) across restarts, in its own preferences
 * file, so that SPUtil.clearAccount does not touch it. getAccount returns null until the first
 * saveAccount and again after clear.
 */
public class AccountManager {

    private static final String FILE = "account";
    private static final String KEY = "account_bean";
    private static final AccountManager INSTANCE = new AccountManager();

    private AccountBean account;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveAccount(Context context, AccountBean bean) {
        account = bean;
        prefs(context).edit().putString(KEY, bean == null ? null : new Gson().toJson(bean)).apply();
    }

    public synchronized AccountBean getAccount(Context context) {
        if (account == null) {
            String json = prefs(context).getString(KEY, null);
            if (json != null) {
                account = new Gson().fromJson(json, AccountBean.class);
            }
        }
        return account;
    }

    public synchronized void clear(Context context) {
        account = null;
        prefs(context).edit().clear().apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
