package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieChart (not served): draws the slices of its PieData clockwise
 * from the rotation angle, with gaps between them, an optional hole with a see-through ring and
 * centre text, slice labels and values, and a legend row underneath; opens with an animation; a
 * tap (if allowed) moves the slice under it out. Turning the pie by touch is not offered (both
 * screens switch it off).
 */
public class PieChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircle = new RectF();

    private PieData mData;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private boolean mDrawEntryLabels = true;
    private float mRotationAngle = 270f;
    private boolean mHighlightPerTap = true;
    private final float[] mExtraOffsets = new float[4];
    private float mPhase = 1f;
    private int mHighlighted = -1;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    // ---- settings ----

    public void setData(PieData data) {
        mData = data;
        mHighlighted = -1;
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    /**
     * Enabling it changes nothing on screen: this stub never draws the Description, while
     * MPAndroidChart draws its text in a corner of the chart.
     */
    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    /**
     * This body is empty. MPAndroidChart uses the coefficient to slow a pie that is spinning after
     * a fling, but this stub never turns the pie by touch, so the value is dropped.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /**
     * This body is empty. In MPAndroidChart this turns drag-to-rotate on or off, but this stub
     * never rotates on touch, so both true and false act like false.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Highlights the given slices; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        // Only the x (slice index) of the first Highlight is kept, so at most one slice moves out.
        // MPAndroidChart highlights every Highlight in the array.
        mHighlighted = highs == null || highs.length == 0 ? -1 : highs[0].getX();
        invalidate();
    }

    /** The slices grow from nothing to their full angles over {@code durationMillis}. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ---- drawing ----

    private float legendHeight() {
        return mLegend.isEnabled() && mData != null ? sp(mLegend.getTextSize()) * 1.6f + dp(mLegend.getYOffset()) : 0f;
    }

    /** Places mCircle and returns the pie's radius. */
    private float layoutCircle() {
        float left = getPaddingLeft() + dp(mExtraOffsets[0]);
        float top = getPaddingTop() + dp(mExtraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(mExtraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(mExtraOffsets[3]) - legendHeight();
        float shift = mData == null ? 0f : dp(mData.getSelectionShift());
        float radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        mCircle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = layoutCircle();
        if (mData == null || radius <= 0f) {
            return;
        }
        List<PieEntry> entries = mData.getEntries();
        float sum = mData.getSum();
        float angle = mRotationAngle;
        float gap = dp(mData.getSliceSpace()) / radius * (float) (180 / Math.PI);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum == 0f ? 0f : entries.get(i).getValue() / sum * 360f * mPhase;
            RectF oval = mCircle;
            if (i == mHighlighted) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float shift = dp(mData.getSelectionShift());
                oval = new RectF(mCircle);
                oval.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mData.getColor(i));
            float drawn = entries.size() > 1 ? Math.max(0f, sweep - gap) : sweep;
            canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, mPaint);
            angle += sweep;
        }
        float cx = mCircle.centerX();
        float cy = mCircle.centerY();
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadius / 100f, mPaint);
        }
        drawSliceTexts(canvas, entries, sum, radius);
        if (mDrawHole && mDrawCenterText && mCenterText.length() > 0) {
            int width = (int) (radius * mHoleRadius / 100f * 2f * 0.8f);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(sp(12f));
            StaticLayout layout = StaticLayout.Builder.obtain(mCenterText, 0, mCenterText.length(), mTextPaint, Math.max(1, width))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        drawLegend(canvas, entries);
    }

    private void drawSliceTexts(Canvas canvas, List<PieEntry> entries, float sum, float radius) {
        boolean values = mData.isDrawValues();
        if (!values && !mDrawEntryLabels || sum == 0f) {
            return;
        }
        float middle = mDrawHole ? radius * (1f + mHoleRadius / 100f) / 2f : radius * 0.7f;
        float angle = mRotationAngle;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (PieEntry entry : entries) {
            float sweep = entry.getValue() / sum * 360f * mPhase;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = mCircle.centerX() + (float) Math.cos(mid) * middle;
            float y = mCircle.centerY() + (float) Math.sin(mid) * middle;
            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(sp(13f));
                canvas.drawText(entry.getLabel(), x, y, mTextPaint);
                y += mTextPaint.getTextSize();
            }
            if (values) {
                float value = mUsePercentValues ? entry.getValue() / sum * 100f : entry.getValue();
                mTextPaint.setColor(mData.getValueTextColor());
                mTextPaint.setTextSize(sp(mData.getValueTextSize()));
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
                canvas.drawText(text, x, y, mTextPaint);
            }
            angle += sweep;
        }
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries) {
        if (!mLegend.isEnabled()) {
            return;
        }
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(sp(mLegend.getTextSize()));
        float form = mTextPaint.getTextSize() * 0.8f;
        float space = dp(mLegend.getXEntrySpace());
        float total = 0f;
        for (PieEntry entry : entries) {
            total += form + dp(4) + mTextPaint.measureText(String.valueOf(entry.getLabel())) + space;
        }
        total -= space;
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - total;
                break;
            default:
                x = getPaddingLeft();
        }
        float baseline = getHeight() - getPaddingBottom() - dp(mLegend.getYOffset()) - mTextPaint.descent();
        float formCenter = baseline - mTextPaint.getTextSize() / 3f;
        for (int i = 0; i < entries.size(); i++) {
            mPaint.setColor(mData.getColor(i));
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, formCenter, form / 2f, mPaint);
            } else {
                canvas.drawRect(x, formCenter - form / 2f, x + form, formCenter + form / 2f, mPaint);
            }
            x += form + dp(4);
            String label = String.valueOf(entries.get(i).getLabel());
            canvas.drawText(label, x, baseline, mTextPaint);
            x += mTextPaint.measureText(label) + space;
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mHighlightPerTap || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            mHighlighted = index == mHighlighted ? -1 : index;
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        float radius = layoutCircle();
        float dx = x - mCircle.centerX();
        float dy = y - mCircle.centerY();
        double distance = Math.hypot(dx, dy);
        if (distance > radius || (mDrawHole && distance < radius * mHoleRadius / 100f)) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float sum = mData.getSum();
        float start = 0f;
        List<PieEntry> entries = mData.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            start += sum == 0f ? 0f : entries.get(i).getValue() / sum * 360f;
            if (angle < start) {
                return i;
            }
        }
        return -1;
    }
}
