package com.renvenia.shyitiku.component;

import android.content.Context;

import com.common.base.rx.RxManager;

/**
 * Base of every presenter. BaseActivity/BaseFragment set mContext; the screen hands itself over
 * with setVM. Requests are kept in mRxManage and dropped when the screen is destroyed.
 */
public abstract class BasePresenter<V> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(V v) {
        this.mView = v;
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
