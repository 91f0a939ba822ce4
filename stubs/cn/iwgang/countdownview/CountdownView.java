package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for CountdownView (cn.iwgang.countdownview; the library is not served): a text view
 * that counts down to zero once a second, showing "d天 HH:mm:ss" (days only when there are any),
 * and tells the OnCountdownEndListener when it reaches zero.
 */
public class CountdownView extends TextView {
    private long mEndAt;
    private boolean mRunning;
    private OnCountdownEndListener mOnCountdownEndListener;
    private final Runnable mTick = this::tick;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down from {@code millis} milliseconds; like the library, ignores a time <= 0. */
    public void start(long millis) {
        if (millis <= 0) {
            return;
        }
        removeCallbacks(mTick);
        mEndAt = SystemClock.elapsedRealtime() + Math.max(0, millis);
        mRunning = true;
        tick();
    }

    public long getRemainTime() {
        return Math.max(0, mEndAt - SystemClock.elapsedRealtime());
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    private void tick() {
        long remain = getRemainTime();
        long seconds = (remain + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "天 " + time : time);
        if (remain == 0) {
            mRunning = false;
            if (mOnCountdownEndListener != null) {
                mOnCountdownEndListener.onEnd(this);
            }
        } else {
            postDelayed(mTick, (remain - 1) % 1000 + 1);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
