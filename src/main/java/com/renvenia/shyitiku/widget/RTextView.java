/*
 * Builds its look from one GradientDrawable and an optional compound icon, both read first from
 * layout attributes and later changed by the setters. The border and fill setters edit the shared
 * shape and reinstall it as the background. The icon setters store the new drawable or size and
 * call showIcon, which sizes the icon and puts it on the side named by iconDirection. Whenever a
 * border colour appears without a width, the width falls back to one density unit.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvenia.shyitiku.R;

/**
 * A TextView drawn on a rounded shape (fill, border, corner radius) with an optional icon beside
 * the text. Layout attributes: r_corner_radius, r_background_normal, r_border_color_normal,
 * r_border_width, r_text_color_normal, r_icon_src, r_icon_width, r_icon_height and
 * r_icon_direction (left, top, right, bottom). The setters change the same values at run time.
 */
public class RTextView extends AppCompatTextView {

    /**
     * These are compared with the int read from r_icon_direction. Any other value puts the icon in
     * none of the four slots.
     */
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 3;
    private static final int BOTTOM = 4;

    private final GradientDrawable shape = new GradientDrawable();
    private int borderWidth;
    private int borderColor;
    private Drawable icon;
    private int iconWidth;
    private int iconHeight;
    private int iconDirection = LEFT;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default TextView styling, which a defStyleAttr
        // of 0 would drop.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
        shape.setCornerRadius(ta.getDimension(R.styleable.RTextView_r_corner_radius, 0));
        borderWidth = ta.getDimensionPixelSize(R.styleable.RTextView_r_border_width, 0);
        borderColor = ta.getColor(R.styleable.RTextView_r_border_color_normal, 0);
        iconWidth = ta.getDimensionPixelSize(R.styleable.RTextView_r_icon_width, 0);
        iconHeight = ta.getDimensionPixelSize(R.styleable.RTextView_r_icon_height, 0);
        iconDirection = ta.getInt(R.styleable.RTextView_r_icon_direction, LEFT);
        icon = ta.getDrawable(R.styleable.RTextView_r_icon_src);
        boolean hasShape = ta.hasValue(R.styleable.RTextView_r_background_normal)
                || ta.hasValue(R.styleable.RTextView_r_border_color_normal);
        // When no fill is given, the colour is 0 and the fill is transparent.
        shape.setColor(ta.getColor(R.styleable.RTextView_r_background_normal, 0));
        if (ta.hasValue(R.styleable.RTextView_r_text_color_normal)) {
            setTextColor(ta.getColor(R.styleable.RTextView_r_text_color_normal, 0));
        }
        ta.recycle();
        if (borderWidth == 0 && borderColor != 0) {
            borderWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        }
        // With both width and colour at 0 the stroke draws nothing.
        shape.setStroke(borderWidth, borderColor);
        // Without shape attributes the layout's own background (if any) is kept.
        if (hasShape) {
            setBackground(shape);
        }
        // Without an icon attribute, showIcon is not called and compound drawables set by the
        // layout stay in place.
        if (icon != null) {
            showIcon();
        }
    }

    public void setBackgroundColorNormal(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColorNormal(int color) {
        borderColor = color;
        if (borderWidth == 0) {
            borderWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        }
        shape.setStroke(borderWidth, borderColor);
        setBackground(shape);
    }

    public void setTextColorNormal(int color) {
        setTextColor(color);
    }

    /**
     * Passing null leaves the current compound drawables showing, because showIcon returns early.
     * Use setNoIcon to clear them.
     */
    public void setIconNormal(Drawable drawable) {
        icon = drawable;
        showIcon();
    }

    /**
     * Icon size in px; 0 keeps the drawable's own size.
     */
    public void setIconWidth(int width) {
        iconWidth = width;
        showIcon();
    }

    public void setIconHeight(int height) {
        iconHeight = height;
        showIcon();
    }

    public void setNoIcon() {
        icon = null;
        setCompoundDrawables(null, null, null, null);
    }

    private void showIcon() {
        if (icon == null) {
            return;
        }
        // getIntrinsicWidth returns -1 for drawables without a size, such as colour drawables, and
        // the Math.max below clamps that to 0.
        int width = iconWidth > 0 ? iconWidth : icon.getIntrinsicWidth();
        int height = iconHeight > 0 ? iconHeight : icon.getIntrinsicHeight();
        // Unlike setCompoundDrawablesWithIntrinsicBounds, setCompoundDrawables uses the drawable's
        // current bounds, so they are set first.
        icon.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        // For example, iconDirection 3 puts the icon in the right slot and passes null for the
        // other three, which removes an icon shown on another side.
        setCompoundDrawables(iconDirection == LEFT ? icon : null, iconDirection == TOP ? icon : null,
                iconDirection == RIGHT ? icon : null, iconDirection == BOTTOM ? icon : null);
    }
}
