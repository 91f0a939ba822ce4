/*
 * Turns a RecyclerView into a horizontal tab strip backed by a list of type beans, where each
 * bean's flag marks the selected tab. init attaches a centring layout manager and an adapter that
 * styles each row from that flag. A click sets flag on the tapped position only, redraws the rows
 * and scrolls the tab into view. It then reports the bean's id as text to the callback.
 * notifilyChangeData swaps in a new list, and the click handler then uses that list because it
 * reads the field.
 */
package com.renvenia.shyitiku.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.util.CenterLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CusTabLayout {

    private Context context;
    /**
     * These are resource ids, not colour values. The first pair colours the bottom indicator and
     * the pair ending in 1 colours the title; the shorter constructor keeps these defaults.
     */
    private int selectColor = R.color.color_5579FD;
    private int unSelectColor = R.color.white;

    private int selectColor1 = R.color.color_5579FD;
    private int unSelectColor1 = R.color.color_272728;

    private RecyclerView rv;
    private BaseQuickAdapter adapter;
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();

    public CusTabLayout(Context activity, RecyclerView rv, List<ChooseTestTypeBean.TypeBean> list,
                        int selectColor, int unSelectColor, int selectColor1, int unSelectColor1,
                        OnItemClickListener onItemClickListener) {
        this.context = activity;
        this.rv = rv;
        this.list = list;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;

        this.selectColor1 = selectColor1;
        this.unSelectColor1 = unSelectColor1;

        this.onItemClickListener = onItemClickListener;
        init();
    }

    public CusTabLayout(Context activity, RecyclerView rv, List<ChooseTestTypeBean.TypeBean> list,
                        OnItemClickListener onItemClickListener) {
        this.context = activity;
        this.rv = rv;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        init();
    }

    public void notifilyChangeData(List<ChooseTestTypeBean.TypeBean> list) {
        this.list = list;
        adapter.setNewData(this.list);
    }

    private void init() {
        CenterLayoutManager layoutManager = new CenterLayoutManager(context, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter = new BaseQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder>(R.layout.item_tab_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean bean) {
                RTextView rtvBottom = helper.getView(R.id.rtv_bottom);
                // Unselected rows hide the indicator, so unSelectColor only affects a view that is
                // gone.
                rtvBottom.setBackgroundColorNormal(bean.flag ? mContext.getResources().getColor(selectColor) : mContext.getResources().getColor(unSelectColor));
                rtvBottom.setVisibility(bean.flag ? View.VISIBLE : View.GONE);
                helper.setText(R.id.tv_name, bean.title)
                        .setTextColor(R.id.tv_name, bean.flag ? mContext.getResources().getColor(selectColor1) : mContext.getResources().getColor(unSelectColor1));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped bean stays flagged, which leaves a single selected tab whatever
                // the earlier state was.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).flag = position == i;
                }
                // The listener's own adapter parameter shadows the field, so the outer instance is
                // named explicitly.
                CusTabLayout.this.adapter.notifyDataSetChanged();
                // smoothScrollToPosition takes a state argument, so a new empty State is passed.
                layoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);
                if (null != onItemClickListener) {
                    // String concatenation turns the id into text before it reaches the callback.
                    onItemClickListener.onClickListener(list.get(position).id + "");
                }
            }
        });
        rv.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickListener(String id);
    }

}
