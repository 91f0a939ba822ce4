/*
 * Draws each String row of item_wireman_layout as one slice of a stacked card; the item value is
 * never shown, and only the row's position picks the spacer and background.
 */
package com.renvenia.shyitiku.module.wireman.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class WiremanAdapter extends MyQuickAdapter<String,BaseViewHolder> {

    public WiremanAdapter() {
        super(R.layout.item_wireman_layout);
    }



    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout li_back=helper.getView(R.id.li_back);
        View v_top=helper.getView(R.id.v_top);
        v_top.setVisibility(helper.getAdapterPosition()==0?View.GONE:View.VISIBLE);
        // Row 0 takes the top image and drops v_top, row 4 takes the bottom image, and every other
        // row takes the center image.
        li_back.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.mipmap.img_wireman_top : helper.getAdapterPosition()==4? R.mipmap.img_wireman_bottom:R.mipmap.img_wireman_center);

    }
}
