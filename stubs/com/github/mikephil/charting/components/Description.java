package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (not served). The screens only switch it off and set
 * no text, so there is nothing to draw.
 */
public class Description {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
