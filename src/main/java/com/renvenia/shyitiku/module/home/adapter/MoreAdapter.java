/*
 * Binds PutGoodsBean goods into item_more_layout rows showing the item's thumb image, its title, a
 * red "活动价¥" price line and a fixed "去抢购" button, with the recommend tag hidden on every row.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class MoreAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView ivLnztImg = helper.getView(R.id.iv_lnzt_img);
        // Loads item.thumb without rounding, with img_lnzt as the placeholder.
        ImageLoadUtil.loadImg(mContext, item.thumb, ivLnztImg, R.mipmap.img_lnzt);
        ((ConstraintLayout) helper.getView(R.id.cl_back)).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价¥" + item.money)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);
        RTextView tvLtztStatus = helper.getView(R.id.textView4);
        tvLtztStatus.setText("去抢购");
        // The button gets a flat color_EC4124 background color instead of a drawable resource.
        tvLtztStatus.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_EC4124));
    }
}
