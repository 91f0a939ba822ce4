/*
 * Scrolls itself with a Runnable that reposts itself every 16 ms, about once per frame, while the
 * running flag is set. start() clears any earlier loop before arming a new one. Detaching from the
 * window stops the loop, so no posted callback outlives the view. Both touch handlers return true,
 * so every touch is consumed without effect.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly and without end once start() is called (the lucky-draw
 * winners; its adapter repeats the rows). Touching it does nothing.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long DELAY = 16;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Moves 2 px on both axes per tick, about 125 px per second. RecyclerView ignores
                // the axis its layout manager cannot scroll.
                scrollBy(2, 2);
                postDelayed(this, DELAY);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        running = true;
        postDelayed(poll, DELAY);
    }

    private void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
