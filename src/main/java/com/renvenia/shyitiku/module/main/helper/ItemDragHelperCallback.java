package com.renvenia.shyitiku.module.main.helper;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user drag a tag to another place among the chosen tags. The list's adapter does the
 * move (OnItemMoveListener); the adapter starts the drag itself on a long press.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        /**
         * Whether the item may go from one adapter position to the other; if so it has moved.
         */
        boolean onItemMove(int fromPosition, int toPosition);

        /**
         * Whether the row at this adapter position may be dragged.
         */
        boolean canDrag(int position);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof OnItemMoveListener
                && ((OnItemMoveListener) adapter).canDrag(viewHolder.getAdapterPosition())) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof OnItemMoveListener
                && ((OnItemMoveListener) adapter).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
