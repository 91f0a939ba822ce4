/*
 * Turns a horizontal RecyclerView into a single-select tab strip of CateBean categories. The
 * constructor stores the list and listener, then init sets a centering layout manager and an
 * adapter whose rows color their title and bottom bar from each item's flag. A tap sets flag on
 * the tapped item only, redraws the rows, scrolls toward that position, and reports the item's id
 * as a string.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.util.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class NewsTabLayout {
    private RecyclerView rv;
    private List<CateBean> list = new ArrayList<>();
    private BaseQuickAdapter adapter;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public NewsTabLayout(Context context, RecyclerView rv, List<CateBean> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.rv = rv;
        // Flags are later written on these same bean objects, so the caller's list reflects the
        // selection.
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        init();
    }

    /**
     * Replaces both the list the click handler walks and the adapter's rows, keeping the two in
     * step.
     */
    public void notifilyChangeData(List<CateBean> list) {
        this.list = list;
        adapter.setNewData(list);
    }

    private void init() {
        final CenterLayoutManager layoutManager = new CenterLayoutManager(context, .5f);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<CateBean, BaseViewHolder>(R.layout.item_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, CateBean item) {

                RTextView rt = helper.getView(R.id.rtv_bottom);
                rt.setBackgroundColorNormal(item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_F8F8F8));
                helper.setText(R.id.tv_name, item.cat_title).setTextColor(R.id.tv_name, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping position 2 of four items leaves flags false, false, true, false.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).flag = i == position;
                }
                // Every row is rebound, since both the old and new selection change color.
                NewsTabLayout.this.adapter.notifyDataSetChanged();
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);
                if (onItemClickListener != null) {
                    // Concatenating with an empty string turns the id into the String the callback
                    // takes.
                    onItemClickListener.onClickListener(list.get(position).id + "");
                }
            }
        });
        rv.setAdapter(adapter);
        adapter.setNewData(list);
    }

    public interface OnItemClickListener {
        void onClickListener(String id);
    }
}
