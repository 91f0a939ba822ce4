package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (not served): one highlighted slice, by its index.
 */
public class Highlight {
    private final int mIndex;

    public Highlight(int index) {
        mIndex = index;
    }

    public int getX() {
        return mIndex;
    }
}
