/*
 * Draws tab rows whose styling follows each CommonTypeBean's isChoose flag.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class SanTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanTabAdapter() {
        super(R.layout.item_san_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // When isChoose is true, the tab gets the red background, white text and bold type. When
        // it is false, the tab gets round_white_6, #212B33 text and normal weight. Moving the
        // selection means changing both flags and rebinding both rows.
        helper.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title, item.isChoose ? R.drawable.drawable_san_hong : R.drawable.round_white_6)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose ? "#FFFFFF" : "#212B33"))
                .setTypeface(R.id.item_xjc_tab_title, Typeface.create(Typeface.DEFAULT, item.isChoose ? Typeface.BOLD : Typeface.NORMAL));
    }
}
