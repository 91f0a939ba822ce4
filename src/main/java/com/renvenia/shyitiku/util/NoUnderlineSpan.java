package com.renvenia.shyitiku.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Put over a clickable link so that it keeps its colour but is drawn without an underline.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
