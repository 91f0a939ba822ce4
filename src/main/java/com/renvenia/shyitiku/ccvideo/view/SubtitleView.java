/*
 * A text view holding one subtitle line, built in code or inflated from a layout with attributes.
 */
package com.renvenia.shyitiku.ccvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the subtitle line of the playing video.
 */
public class SubtitleView extends AppCompatTextView {

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
