package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet (not served): the slices with their colours (reused in
 * turn when there are more slices than colours), the gap between slices and how far a tapped slice
 * moves out. Slices have no icons here, so the icon settings are taken and not used.
 */
public class PieDataSet {
    final List<PieEntry> mEntries;
    final String mLabel;
    List<Integer> mColors = new ArrayList<>();
    boolean mDrawValues = true;
    float mSliceSpace = 0f;
    float mSelectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(ColorTemplate.getHoloBlue());
    }

    public void setDrawIcons(boolean enabled) {
    }

    public void setIconsOffset(MPPointF offset) {
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    /** In dp. */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = spaceDp;
    }

    /** In dp. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    int getColor(int index) {
        return mColors.get(index % mColors.size());
    }
}
