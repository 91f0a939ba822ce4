package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the CC video SDK's MarqueeView (the running watermark over the video; a plain
 * stand-in, not rebuilt). It draws nothing.
 */
public class MarqueeView extends View {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
