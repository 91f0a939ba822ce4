package com.renvenia.shyitiku.ccvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The player's progress bar (landscape and portrait). Progress is in milliseconds of the video.
 */
public class HotspotSeekBar extends AppCompatSeekBar {

    public HotspotSeekBar(Context context) {
        super(context);
    }

    public HotspotSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
