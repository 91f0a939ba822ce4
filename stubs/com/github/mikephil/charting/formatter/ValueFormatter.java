package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's ValueFormatter (not served): the text drawn for a slice's value.
 */
public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
