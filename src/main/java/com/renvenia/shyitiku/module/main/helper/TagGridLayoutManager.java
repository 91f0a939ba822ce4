package com.renvenia.shyitiku.module.main.helper;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The grid of the subject tags; the screen sets which rows take the full width.
 */
public class TagGridLayoutManager extends GridLayoutManager {

    public TagGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
