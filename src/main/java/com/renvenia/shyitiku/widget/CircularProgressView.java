package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring progress of the result and daily-practice screens: the same view as
 * CircleProgressView (which already reads the CircularProgressView attributes), under the name
 * those layouts and bindings use.
 */
public class CircularProgressView extends CircleProgressView {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
