package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for MPAndroidChart's Easing (not served): the pace of a chart's opening animation.
 */
public final class Easing {
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        return t < 1f ? 0.5f * t * t : -0.5f * ((t - 1f) * (t - 3f) - 1f);
    };

    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
    }
}
