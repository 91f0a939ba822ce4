package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (not served): the row under the pie naming each slice
 * beside a mark of its colour.
 */
public class Legend {
    public enum LegendForm { SQUARE, CIRCLE }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    private boolean mEnabled = true;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mTextSize = 10f;
    private float mYOffset = 3f;
    private float mXEntrySpace = 6f;
    private LegendHorizontalAlignment mAlignment = LegendHorizontalAlignment.LEFT;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /** Space under the legend, in dp. */
    public void setYOffset(float offset) {
        mYOffset = offset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    /** Space between entries, in dp. */
    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mAlignment;
    }
}
