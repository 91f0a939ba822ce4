/*
 * Binds each MindMapBean into an item_social_layout row and styles the row by its adapter
 * position. Row 0 acts as a header: it hides the icon and the v_top spacer, shows v_top2, uses the
 * top background and gets its own button label. Every other row shows the icon and v_top.
 */
package com.renvenia.shyitiku.module.wireman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class SocialWorkerAdapter extends MyQuickAdapter<MindMapBean,BaseViewHolder> {

    public SocialWorkerAdapter() {
        super(R.layout.item_social_layout);
    }



    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        LinearLayout li_back=helper.getView(R.id.li_back);
        ImageView item_social_icon=helper.getView(R.id.item_social_icon);
        View v_top=helper.getView(R.id.v_top);
        View v_top2=helper.getView(R.id.v_top2);
        v_top.setVisibility(helper.getAdapterPosition()==0?View.GONE:View.VISIBLE);
        v_top2.setVisibility(helper.getAdapterPosition()==0?View.VISIBLE:View.GONE);
        item_social_icon.setVisibility(helper.getAdapterPosition()==0?View.GONE:View.VISIBLE);
        // Only index 4 gets the bottom image, so in a seven-row list rows 5 and 6 fall back to the
        // center image.
        li_back.setBackgroundResource(helper.getAdapterPosition() == 0 ? R.mipmap.img_wireman_top : helper.getAdapterPosition()==4? R.mipmap.img_wireman_bottom:R.mipmap.img_wireman_center);
        helper.setText(R.id.item_social_title,item.title)
                .setBackgroundRes(R.id.item_social_img,item.image)
                .setText(R.id.item_social_click,helper.getAdapterPosition()==0?"去做题":"开始学习");

    }
}
