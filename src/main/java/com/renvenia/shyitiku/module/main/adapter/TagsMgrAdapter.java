/*
 * Lays the chosen subjects and the groups of other subjects out as one flat adapter list. Position
 * 0 is the chosen-subjects title, positions 1 to mine.size() are the chosen subjects, and after
 * them each group takes one title position followed by its tags. getItemViewType and locate walk
 * the groups with the same arithmetic, which turns every bind, click and drag back into a list and
 * an index. Taps and drags change the lists directly, notify the RecyclerView, and send a status
 * text to the click listener.
 */
package com.renvenia.shyitiku.module.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.module.main.entry.TagsEntry;
import com.renvenia.shyitiku.module.main.helper.ItemDragHelperCallback;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.Collections;
import java.util.List;

/**
 * The subject picker: the chosen subjects ("mine") first, then each group of the other subjects.
 * Tapping a chosen subject gives it back to the first group (one always stays), tapping another
 * subject adds it to the chosen ones, and a long press drags a chosen subject to a new place. The
 * lists given to refreshList are changed in place: the screen reads them back on 确定, the first
 * chosen subject becoming the current one.
 */
public class TagsMgrAdapter extends RecyclerView.Adapter<TagsMgrAdapter.TagHolder>
        implements ItemDragHelperCallback.OnItemMoveListener {

    /** title row of the chosen subjects */
    public static final int TYPE_MY_TITLE = 1001;
    /** a chosen subject, one grid cell */
    public static final int TYPE_MY_TAG = 1002;
    /** title row of a group of other subjects */
    public static final int TYPE_OTHER_TITLE = 1003;
    /** another subject, one grid cell */
    public static final int TYPE_OTHER_TAG = 1004;

    private final Context context;
    private final ItemTouchHelper itemTouchHelper;
    private final int space;
    private List<CommonTypeBean> mine;
    private List<TagsEntry> others;
    private PlayListTagItemClickListener listener;

    public interface PlayListTagItemClickListener {
        void onMyTagClick(String s);

        void onOtherTagClick(String s);
    }

    /**
     * spanCount is the grid's column count and space the gap between tags (px); margin is the
     * list's own side margin, which the screen sets.
     */
    public TagsMgrAdapter(Context context, ItemTouchHelper itemTouchHelper, int spanCount, int space, int margin) {
        this.context = context;
        this.itemTouchHelper = itemTouchHelper;
        this.space = space;
    }

    public void setPlayListTagItemClickListener(PlayListTagItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The lists are kept as given, so the caller sees every change. others and each group's tags
     * must be non-null and allow adding and removing.
     */
    public void refreshList(List<CommonTypeBean> mine, List<TagsEntry> others) {
        this.mine = mine;
        this.others = others;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before refreshList the list is empty. After it, others is read with no null check.
        if (mine == null) {
            return 0;
        }
        // Example: two chosen subjects and groups of 3 and 1 tags give 1 + 2 + (1 + 3) + (1 + 1) =
        // 9 rows. A group with no tags still counts its title.
        int count = 1 + mine.size();
        for (TagsEntry entry : others) {
            count += 1 + entry.tags.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_MY_TITLE;
        }
        if (position <= mine.size()) {
            return TYPE_MY_TAG;
        }
        // rest is the offset past the chosen subjects. In the example above, position 7 gives rest
        // 4. The first group does not hold it (4 > 3), rest drops by 4 to 0, so it is the second
        // group's title.
        int rest = position - 1 - mine.size();
        for (TagsEntry entry : others) {
            if (rest == 0) {
                return TYPE_OTHER_TITLE;
            }
            if (rest <= entry.tags.size()) {
                return TYPE_OTHER_TAG;
            }
            rest -= 1 + entry.tags.size();
        }
        return TYPE_OTHER_TAG;
    }

    /**
     * The group and the index in it of an other-subject position; index -1 is the group's title.
     */
    private int[] locate(int position) {
        // Same walk as getItemViewType, where rest 0 gives index -1, the title. Position 8 in the
        // example gives rest 5, minus 4 for the first group leaves 1, so the result is {1, 0}.
        int rest = position - 1 - mine.size();
        for (int i = 0; i < others.size(); i++) {
            if (rest <= others.get(i).tags.size()) {
                return new int[]{i, rest - 1};
            }
            rest -= 1 + others.get(i).tags.size();
        }
        return new int[]{others.size() - 1, -1};
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean title = viewType == TYPE_MY_TITLE || viewType == TYPE_OTHER_TITLE;
        int layout = title ? R.layout.item_tags_title_layout : R.layout.item_tags_layout;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        if (title) {
            // Half of space on each side of a title matches the half space TagItemDecoration puts
            // around each tag, so titles line up with the tag edges.
            view.setPadding(space / 2, view.getPaddingTop(), space / 2, view.getPaddingBottom());
        }
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(final TagHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_MY_TITLE:
                holder.title.setText("我的科目");
                holder.hint.setText("第一个为当前科目,点击移除,长按拖动排序");
                break;
            case TYPE_OTHER_TITLE:
                holder.title.setText(others.get(locate(position)[0]).category);
                holder.hint.setText("点击添加");
                break;
            case TYPE_MY_TAG:
                final CommonTypeBean myTag = mine.get(position - 1);
                holder.tag.setText(myTag.name);
                holder.tag.setBackgroundColorNormal(Color.parseColor("#5579FD"));
                holder.tag.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // drags move rows with notifyItemMoved and do not rebind them.
                        removeMine(holder.getAdapterPosition());
                    }
                });
                holder.tag.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Drags start only here, because ItemDragHelperCallback turns off
                        // ItemTouchHelper's own long-press drag.
                        itemTouchHelper.startDrag(holder);
                        return true;
                    }
                });
                break;
            default:
                int[] at = locate(position);
                holder.tag.setText(others.get(at[0]).tags.get(at[1]).name);
                holder.tag.setBackgroundColorNormal(Color.parseColor("#F5F6FA"));
                holder.tag.setTextColor(Color.parseColor("#272728"));
                holder.tag.setOnLongClickListener(null);
                holder.tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addMine(holder.getAdapterPosition());
                    }
                });
                break;
        }
    }

    private void removeMine(int position) {
        // getAdapterPosition returns NO_POSITION while the row has no current place, and the tap
        // is then dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CommonTypeBean bean = mine.get(position - 1);
        // One chosen subject must remain, an isResident subject stays, and a first group must
        // exist to take the subject back. In any of these cases only the 至少保留一个科目 message is sent.
        if (mine.size() <= 1 || bean.isResident || others.isEmpty()) {
            if (listener != null) {
                listener.onMyTagClick("至少保留一个科目");
            }
            return;
        }
        mine.remove(bean);
        // The subject goes to the head of the first group, whatever group it came from. Every
        // later position shifts, so the whole list is refreshed.
        others.get(0).tags.add(0, bean);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onMyTagClick("已移除" + bean.name);
        }
    }

    private void addMine(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int[] at = locate(position);
        // at[1] is the index within the group. The subject joins the end of mine, and a group left
        // empty keeps its title row.
        CommonTypeBean bean = others.get(at[0]).tags.remove(at[1]);
        mine.add(bean);
        notifyDataSetChanged();
        if (listener != null) {
            listener.onOtherTagClick("已添加" + bean.name);
        }
    }

    @Override
    public boolean canDrag(int position) {
        // The NO_POSITION check is needed because getItemViewType(-1) falls into the
        // chosen-subject range and would report a chosen tag.
        return position != RecyclerView.NO_POSITION && getItemViewType(position) == TYPE_MY_TAG;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both ends must be chosen subjects, so a drag never crosses into a title or a group.
        if (!canDrag(fromPosition) || !canDrag(toPosition)) {
            return false;
        }
        // Adjacent swaps carry the item one step at a time and shift the others by one. Forward
        // from 1 to 3 swaps indices (0,1) then (1,2), so the first subject ends up third. Backward
        // from 3 to 1 swaps (2,1) then (1,0).
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mine, i - 1, i);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mine, i - 1, i - 2);
            }
        }
        // Only a move notice is sent, because a full refresh would rebind every row, including the
        // one being dragged. Returning true tells ItemTouchHelper the move happened.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    public static class TagHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView hint;
        RTextView tag;

        TagHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an id the inflated layout lacks, so each bind touches
            // only the views of its own row type.
            title = itemView.findViewById(R.id.item_tv_title);
            hint = itemView.findViewById(R.id.item_tv_hint);
            tag = itemView.findViewById(R.id.item_rtv_tag);
        }
    }
}
