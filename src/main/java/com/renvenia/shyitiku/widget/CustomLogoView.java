package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The logo laid over the video picture in the players (clv_logo); the layout gives its image.
 */
public class CustomLogoView extends AppCompatImageView {

    public CustomLogoView(Context context) {
        super(context);
    }

    public CustomLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
