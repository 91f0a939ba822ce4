/*
 * Feeds a RecyclerView an endless loop of lucky-draw records. getItemCount reports
 * Integer.MAX_VALUE, and onBindViewHolder maps each position back into the list by modulo, so
 * scrolling never reaches an end. The holder looks up its three TextViews once when it is created,
 * and binding only sets their text.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RecordsBean;

import java.util.List;

/***
 * 描述：无限滚动
 */
public class LuckAdapter extends RecyclerView.Adapter<LuckAdapter.BaseViewHolder> {

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView item_luck_name;
        TextView item_luck_jifen;
        TextView item_luck_time;

        public BaseViewHolder(View itemView) {
            super(itemView);
            item_luck_name = itemView.findViewById(R.id.item_luck_name);
            item_luck_jifen = itemView.findViewById(R.id.item_luck_jifen);
            item_luck_time = itemView.findViewById(R.id.item_luck_time);
        }
    }
    /**
     * The list is kept by reference, not copied, so the modulo uses the list's size at bind time.
     */
    private final List<RecordsBean> mData;

    public LuckAdapter(List<RecordsBean> mData) {
        this.mData = mData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_luck_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        // The position wraps by list size, e.g. with 3 records position 7 reads index 1, so rows
        // repeat in order.
        RecordsBean str = mData.get(i % mData.size());
        holder.item_luck_name.setText(str.nickname);
        // The prize title comes from the nested lucky object.
        holder.item_luck_jifen.setText(str.lucky.title);
        holder.item_luck_time.setText(str.created_at);

    }

    @Override
    public int getItemCount() {
        // 列表为空时不显示条目，避免取模时除以零
        return mData == null || mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

}
