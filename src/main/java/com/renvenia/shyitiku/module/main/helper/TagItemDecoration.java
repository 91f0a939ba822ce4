package com.renvenia.shyitiku.module.main.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.module.main.adapter.TagsMgrAdapter;

/**
 * Puts space (px) between the tags of the grid: half on each side of every tag, so neighbours are
 * a whole space apart. Title rows get none.
 */
public class TagItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public TagItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int type = holder == null ? 0 : holder.getItemViewType();
        if (type == TagsMgrAdapter.TYPE_MY_TAG || type == TagsMgrAdapter.TYPE_OTHER_TAG) {
            int half = space / 2;
            outRect.set(half, half, half, half);
        }
    }
}
