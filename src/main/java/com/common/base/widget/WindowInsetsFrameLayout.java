/*
 * Hands window insets to every child instead of stopping at the first child that consumes them.
 * The constructor registers a listener that asks for a new insets pass whenever a child is added.
 * onApplyWindowInsets then gives the same insets object to each child in index order and returns
 * it unchanged.
 */
package com.common.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 把WindowInsets分发给每一个子View，而不是只交给第一个消费它的子View
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This takes the single hierarchy-listener slot, so a later setOnHierarchyChangeListener
        // call replaces it and added children stop triggering a new insets pass.
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // requestApplyInsets exists only from API 21 on; without it a child added after
                // the last pass would get no insets until something else requested them.
                if (Build.VERSION.SDK_INT >= 21) {
                    requestApplyInsets();
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                //do nothing
            }
        });
    }

    /**
     * NewApi is suppressed because WindowInsets and dispatchApplyWindowInsets are API 21 types,
     * and the framework calls this method only on those versions.
     */
    @SuppressLint("NewApi")
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        for (int index = 0, count = getChildCount(); index < count; index++) {
            View view = getChildAt(index);
            view.dispatchApplyWindowInsets(insets);
        }
        return insets;
    }
}
