/*
 * Reserves space under rows in getItemOffsets and paints the line into that space in onDraw, which
 * runs before the rows are drawn. Both methods use the same position test, so a line appears only
 * where space was made. Rows without an adapter position, such as those being removed, and the
 * final item get neither the space nor the line.
 */
package com.renvenia.shyitiku.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and height (px) under every row of a vertical list but the last,
 * optionally inset from the left and right (px).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int left;
    private final int right;

    public DividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public DividerDecoration(int color, int height, int left, int right) {
        paint.setColor(color);
        this.height = height;
        this.left = left;
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Comparing with state.getItemCount() - 1 leaves out the last item: with 5 items, only
        // positions 0 to 3 get the offset.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int start = parent.getPaddingLeft() + left;
        int end = parent.getWidth() - parent.getPaddingRight() - right;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // RecyclerView places the decoration inset outside the child's margins, so adding
            // bottomMargin starts the line exactly where the reserved space begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(start, top, end, top + height, paint);
        }
    }
}
