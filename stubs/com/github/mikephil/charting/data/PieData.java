package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieData (not served): a pie's one data set and how its values are
 * written on the slices.
 */
public class PieData {
    private final PieDataSet mDataSet;
    private ValueFormatter mValueFormatter;
    private float mValueTextSize = 13f;
    private int mValueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        mDataSet = dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** In sp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public List<PieEntry> getEntries() {
        return mDataSet.mEntries;
    }

    public int getColor(int index) {
        return mDataSet.getColor(index);
    }

    public boolean isDrawValues() {
        return mDataSet.mDrawValues;
    }

    public float getSliceSpace() {
        return mDataSet.mSliceSpace;
    }

    public float getSelectionShift() {
        return mDataSet.mSelectionShift;
    }

    /**
     * This stays null until setValueFormatter is called, and PieChart then writes
     * String.valueOf(value), such as 25.0 for a quarter in percent mode. MPAndroidChart's data
     * sets fall back to a default formatter instead.
     */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public float getSum() {
        float sum = 0f;
        for (PieEntry entry : mDataSet.mEntries) {
            sum += entry.getValue();
        }
        return sum;
    }
}
