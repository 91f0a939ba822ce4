/*
 * Shows one RandomBean per row: the title, ntitle, a daily check-in count with the number
 * coloured, and a button whose text and style depend on is_join.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class ShuaTiAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public ShuaTiAdapter() {
        super(R.layout.item_shuati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        helper
                .setText(R.id.item_shuati_title, item.title)
                .setText(R.id.item_shuati_count, FontUtils.setTextColor("今日打卡" + item.join_num + "人", mContext.getResources().getColor(R.color.color_F65732), 4, ("今日打卡" + item.join_num).length()))
                .setText(R.id.tv_shuati, item.ntitle)
                .setText(R.id.item_shuati_click, item.is_join.equals("0") ? "加入" : "打卡")
                .setTextColor(R.id.item_shuati_click, Color.parseColor(item.is_join.equals("0") ? "#5470FB" : "#FFFFFF"))
                .setBackgroundRes(R.id.item_shuati_click, item.is_join.equals("0") ? R.drawable.stroke_blue_28 : R.drawable.drawable_blue_18);
    }
}
