/*
 * Renders CommonTypeBean tabs in item_san_tab_layout, where the item's isChoose flag alone decides
 * how the title looks.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class KqjxTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public KqjxTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // A selected tab gets the choosed drawable, white text and bold type, and an unselected
        // one gets round_white_6, #212B33 text and normal weight. All four properties are set each
        // time, so flipping isChoose and refreshing the row fully switches its style.
        helper.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_kqjx_choosed_6 : R.drawable.round_white_6)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
