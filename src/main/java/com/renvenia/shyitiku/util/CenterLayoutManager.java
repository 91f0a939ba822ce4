package com.renvenia.shyitiku.util;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll brings the target item to the middle of the list
 * (tab strips keep the chosen tab centred). speed scales the scroll time per pixel: 0.5f is
 * half as fast as the default.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private final float speed;

    public CenterLayoutManager(Context context, float speed) {
        super(context);
        this.speed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return super.calculateSpeedPerPixel(displayMetrics) / (speed <= 0 ? 1f : speed);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
