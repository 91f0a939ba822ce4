package com.renvenia.shyitiku.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a "height" property, so ObjectAnimator.ofInt(wrapper, "height", from, to) can
 * expand and collapse it.
 */
public class ViewWrapper {

    private final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public int getHeight() {
        return view.getLayoutParams().height;
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
