/*
 * Draws each tab label from a CommonTypeBean. The chosen tab is larger, bold and colored, with its
 * bottom indicator visible; the others use 15sp normal black text.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class JingZhunTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public JingZhunTabAdapter() {
        super(R.layout.item_jingzhun_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        TextView tvTabTitle = helper.getView(R.id.item_jing_tab_title);
        tvTabTitle.setText(item.shortName);
        // setTextSize with a bare number uses sp units, so the chosen tab is 18sp and the rest are
        // 15sp.
        tvTabTitle.setTextSize(item.isChoose ? 18 : 15);
        tvTabTitle.setTextColor(Color.parseColor(item.isChoose ? "#AF5A2A" : "#000000"));
        tvTabTitle.setTypeface(null, item.isChoose ? Typeface.BOLD : Typeface.NORMAL);
        helper.setVisible(R.id.item_jing_bottom,item.isChoose);
    }
}
