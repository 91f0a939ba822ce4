/*
 * getSize reports the run's measured text width, so layout gives it the same advance as plain
 * text. draw then stretches the drawable over that width and the line's full top-to-bottom height
 * before painting the characters.
 */
package com.renvenia.shyitiku.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws the drawable behind the spanned characters (a badge) and the characters over it in
 * textColor.
 */
public class BackgroundImageSpan extends ReplacementSpan {

    private final Drawable drawable;
    private final int textColor;

    public BackgroundImageSpan(Drawable drawable, int textColor) {
        this.drawable = drawable;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded to whole pixels, and fm is left untouched, so the line height stays that of the
        // paint.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int width = Math.round(paint.measureText(text, start, end));
        if (drawable != null) {
            drawable.setBounds((int) x, top, (int) x + width, bottom);
            drawable.draw(canvas);
        }
        // The paint is shared with the rest of the text, so its colour is saved and restored to
        // keep later text in its own colour.
        int color = paint.getColor();
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
