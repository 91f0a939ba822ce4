/*
 * Keeps one GradientDrawable that the constructor fills from layout attributes and every setter
 * edits and reinstalls as the background. The shape replaces the background only when a fill or
 * border colour attribute is present, so layouts without either keep their own background. A
 * border colour with no width gets a width of one density unit, at least 1 px, and that width is
 * kept for later colour changes.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvenia.shyitiku.R;

/**
 * A RelativeLayout drawn on a rounded shape, like RTextView: layout attributes r_corner_radius,
 * r_background_normal, r_border_color_normal and r_border_width.
 */
public class CustomRelativeLayout extends RelativeLayout {

    private final GradientDrawable shape = new GradientDrawable();
    /**
     * Stays 0 until the width attribute or the first border colour sets it.
     */
    private int borderWidth;

    public CustomRelativeLayout(Context context) {
        this(context, null);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRelativeLayout);
        shape.setCornerRadius(ta.getDimension(R.styleable.CustomRelativeLayout_r_corner_radius, 0));
        shape.setColor(ta.getColor(R.styleable.CustomRelativeLayout_r_background_normal, 0));
        borderWidth = ta.getDimensionPixelSize(R.styleable.CustomRelativeLayout_r_border_width, 0);
        int borderColor = ta.getColor(R.styleable.CustomRelativeLayout_r_border_color_normal, 0);
        boolean hasShape = ta.hasValue(R.styleable.CustomRelativeLayout_r_background_normal)
                || ta.hasValue(R.styleable.CustomRelativeLayout_r_border_color_normal);
        ta.recycle();
        // A border colour of 0, whether transparent or unset, adds no stroke.
        if (borderColor != 0) {
            setBorderColorNormal(borderColor);
        }
        if (hasShape) {
            setBackground(shape);
        }
    }

    public void setBackgroundColorNormal(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColorNormal(int color) {
        if (borderWidth == 0) {
            // Rounds the screen density to whole pixels, so a 2.75-density screen gets 3 px.
            borderWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        }
        shape.setStroke(borderWidth, color);
        setBackground(shape);
    }

    /**
     * Rounds only the two top corners (a sheet docked at the bottom), in px.
     */
    public void setCornerRadiusTopLeftAndRight(int topLeft, int topRight) {
        // Radii come in x/y pairs per corner, clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left. The bottom pairs stay 0, and this replaces the uniform radius
        // from the attribute.
        shape.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, 0, 0, 0, 0});
        setBackground(shape);
    }
}
