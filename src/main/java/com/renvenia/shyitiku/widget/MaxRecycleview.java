package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView placed inside a scrolling page or list row: it takes the full height of its
 * items and leaves scrolling to the page.
 */
public class MaxRecycleview extends RecyclerView {

    public MaxRecycleview(Context context) {
        this(context, null);
    }

    public MaxRecycleview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
