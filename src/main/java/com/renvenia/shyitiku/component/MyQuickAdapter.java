package com.renvenia.shyitiku.component;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Base of the app's single-layout list adapters: each row inflates layoutResId and is filled by
 * the subclass's convert().
 */
public abstract class MyQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
