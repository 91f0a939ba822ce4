/*
 * Draws a ring or arc progress indicator made of a background arc and a progress arc that share
 * one bounding rectangle. The constructor reads styled attributes into two stroke paints, the
 * angles and the starting progress. onMeasure derives the rectangle from the padded size. When two
 * or more gradient colours are held, it also puts a vertical linear gradient on the progress
 * paint. onDraw paints both arcs, and the setters change progress, widths or colours before
 * calling invalidate.
 */
package com.renvenia.shyitiku.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import com.renvenia.shyitiku.R;

public class CircleProgressView extends View {
//    用于定义的圆弧的形状和大小的界限
    private RectF mRectF;
//    圆弧绘制的画笔
    private Paint mProgPaint;
//    背景弧的画笔（与圆弧同心）
    private Paint mBackPaint;
//    渐变色颜色数组
    private int[] mColorArray;
//    当前进度
    private int mProgress;
//    背景弧的起始角度（默认为0°）
    private int backStartAngle;
//    圆弧的起始角度（默认为275°）
    private int progStartAngle;
//    圆弧扫过的角度(默认为360°)
    private int sweepAngle;

    public CircleProgressView(Context context) {
        this(context,null);
    }

    public CircleProgressView(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        // 圆弧扫过的角度
        sweepAngle = ta.getInteger(9, 360);
        // 背景圆弧的起始角度
        backStartAngle = ta.getInteger(1,0);
        //开始画圈的角度
        progStartAngle = ta.getInteger(6,275);
        //背景圆弧画笔
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);        //描边
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);       //圆弧首尾处是圆角
        mBackPaint.setAntiAlias(true);                  //抗锯齿
        mBackPaint.setDither(true);                     //防抖动（增加颜色的清晰度）
        mBackPaint.setStrokeWidth(ta.getDimension(2,5f));//背景圆环的宽度
        mBackPaint.setColor(ta.getColor(0, Color.LTGRAY)); //背景圆环的颜色
        //进度圆弧画笔
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);        //描边
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);       //圆弧首尾处是圆角
        mProgPaint.setAntiAlias(true);                  //抗锯齿
        mProgPaint.setDither(true);                     //防抖动（增加颜色的清晰度）
        mProgPaint.setStrokeWidth(ta.getDimension(8, 10f));//进度圆环的宽度
        mProgPaint.setColor(ta.getColor(4, Color.BLUE)); //进度圆环的颜色
        int startColor = ta.getColor(7, Color.WHITE);
        int endColor = ta.getColor(5, Color.WHITE);
        // White is the default for both ends, so a gradient is kept only when both colours are set
        // to something other than white; choosing white for either end leaves a single-colour arc.
        if ((startColor != Color.WHITE) && (endColor != Color.WHITE)) {
            mColorArray = new int[]{startColor, endColor};
        } else {
            mColorArray = null;
        }
        //设置初始进度
        mProgress = ta.getInteger(3, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth()-getPaddingLeft()-getPaddingRight();
        int height = getMeasuredHeight()-getPaddingTop()-getPaddingBottom();
        // A half-circle uses only the width. With width 200, no padding and a back stroke of 5,
        // realWidth is 195, left and top are 2, right is 197 and bottom is 2 - 200 + 390 = 192;
        // height is ignored.
        if (sweepAngle == 180) {
            int realWidth = (int) (width - mBackPaint.getStrokeWidth());
            int rectLeft = getPaddingLeft()+((width - realWidth) / 2);
            int rectTop = getPaddingTop()+((width - realWidth) / 2);
            int rectRight = rectLeft + realWidth;
            int rectBottom = rectTop - width + realWidth * 2;
            mRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        } else {
            // The side of the square is the smaller of width and height minus the thicker stroke,
            // centred in the padded area. Width 200, height 300 and strokes 5 and 10 give the
            // rectangle (5, 55, 195, 245).
            int realWidth = (int) ((width > height ? height : width) - (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint.getStrokeWidth() : mProgPaint.getStrokeWidth()));
            int rectLeft = getPaddingLeft()+((width - realWidth) / 2);
            int rectTop = getPaddingTop()+((height - realWidth) / 2);
            int rectRight = rectLeft + realWidth;
            int rectBottom = rectTop + realWidth;
            mRectF = new RectF(rectLeft, rectTop, rectRight, rectBottom);
        }
        //        执行梯度变化
        if ((mColorArray != null) && (mColorArray.length > 1)) {
            LinearGradient mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mShader);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景圆弧
        canvas.drawArc(mRectF,backStartAngle,sweepAngle,false,mBackPaint);
        //绘制圆弧
        canvas.drawArc(mRectF, progStartAngle, (sweepAngle*mProgress)/100, false, mProgPaint);
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgress(int progress, long duration) {
        // A zero or negative duration skips animation and sets the value at once.
        if (duration <= 0) {
            setProgress(progress);
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofInt(mProgress, progress);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (Integer) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // The overshoot interpolator carries the animated value past the target before it
            // settles. For a target of 100, mProgress can briefly exceed 100, and the arc then
            // sweeps beyond sweepAngle.
            valueAnimator.setInterpolator(new OvershootInterpolator());
            valueAnimator.setDuration(duration);
            valueAnimator.start();
        }
    }

    public void setBackWidth(int width) {
        // Only invalidate is called, so the rectangle keeps the inset computed from the old stroke
        // widths until the next measure pass.
        mBackPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackColor(int color) {
        // The argument is a colour resource id, which is resolved through the context.
        mBackPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int width) {
        mProgPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(int color) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), color));
        // The gradient colours are dropped too, so a later onMeasure keeps the solid colour.
        mColorArray = null;
        mProgPaint.setShader(null);
        invalidate();
    }

    public void setProgColor(int startColor, int endColor) {
        // The colours are kept in mColorArray so that the next onMeasure rebuilds the gradient
        // against the real measured width, which is still 0 before the first measure.
        mColorArray = new int[]{ContextCompat.getColor(getContext(), startColor),ContextCompat.getColor(getContext(), endColor)};
        LinearGradient mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mShader);
        invalidate();
    }

    public void setProgColor(int[] colorsId) {
        // A null array or one with a single entry is ignored, and the current colour or gradient
        // stays in place.
        if ((colorsId != null) && (colorsId.length >= 2)) {
            mColorArray = new int[colorsId.length];
            for (int i = 0 ;i < colorsId.length; i++) {
                mColorArray[i] = ContextCompat.getColor(getContext(), colorsId[i]);
            }
            LinearGradient mShader = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mShader);
            invalidate();
        }
    }
}
