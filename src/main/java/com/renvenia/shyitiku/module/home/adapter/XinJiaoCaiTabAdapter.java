/*
 * Binds one tab label whose background, text colour and weight all follow isChoose.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class XinJiaoCaiTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public XinJiaoCaiTabAdapter() {
        super(R.layout.item_xjc_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {

        // A chosen tab gets the first drawable, white text and bold type; an unchosen one gets the
        // second drawable, dark text and normal weight, and all three are reset on each bind so a
        // recycled label carries nothing over.
        holder.setText(R.id.item_xjc_tab_title, item.name)
                .setBackgroundRes(R.id.item_xjc_tab_title,item.isChoose? R.drawable.drawable_xinjiaocai_one:R.drawable.drawable_xinjiaocai_two)
                .setTextColor(R.id.item_xjc_tab_title, Color.parseColor(item.isChoose?"#FFFFFF":"#212B33"))
                .setTypeface(R.id.item_xjc_tab_title,Typeface.create(Typeface.DEFAULT,item.isChoose?Typeface.BOLD:Typeface.NORMAL));

    }
}
