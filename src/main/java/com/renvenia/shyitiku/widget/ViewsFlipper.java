/*
 * Turns adapter items into children by having the adapter create and bind one holder per position.
 * ViewFlipper then cycles through them every 3000 ms once flipping starts. The observer registered
 * in setAdapter rebuilds every child on any change, whatever range the change covers. Orientation
 * only chooses the slide animations.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewFlipper fed by a list adapter: one row per item, shown one at a time; startFlipping moves
 * to the next row every few seconds. Rows are rebuilt whenever the adapter's data changes.
 */
public class ViewsFlipper extends ViewFlipper {

    /**
     * Length of each slide in ms, well inside the 3000 ms flip interval.
     */
    private static final long DURATION = 500;

    private RecyclerView.Adapter adapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            fill();
        }
    };

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Goes through this class's setOrientation, so the horizontal slide animations are
        // installed by default.
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * LinearLayout.VERTICAL (1): rows roll up from below; otherwise they slide in from the right.
     */
    public void setOrientation(int orientation) {
        boolean vertical = orientation == LinearLayout.VERTICAL;
        // Offsets are fractions of the view's own size. The incoming row starts one full width, or
        // height, away and ends at 0. The outgoing row moves from 0 to -1, off the opposite edge.
        setInAnimation(slide(vertical, 1f, 0f));
        setOutAnimation(slide(vertical, 0f, -1f));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            // Detaches from the previous adapter so its changes stop rebuilding this view.
            // Registering the same observer twice on one adapter would throw
            // IllegalStateException.
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        // Each rebuild discards every old row and creates fresh holders; none is recycled.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is read per position, so adapters with mixed row layouts still build
            // the right holder for each item.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    private Animation slide(boolean vertical, float from, float to) {
        Animation animation = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(DURATION);
        return animation;
    }
}
