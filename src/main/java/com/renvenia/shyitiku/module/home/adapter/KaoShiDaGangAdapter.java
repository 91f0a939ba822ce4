/*
 * Binds each PutGoodsBean into an item_more_layout1 row: a rounded cover image, title, label text,
 * a price line and a fixed "去抢购" button on a gradient. The price line is written twice. The helper
 * chain sets it as plain text first, and then a spanned version built from the desc field replaces
 * it, so that second setText decides what shows.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class KaoShiDaGangAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    /**
     * Rebuilt from item.money at the start of each convert call, so it carries nothing over from
     * one row to the next.
     */
    private String desc = "";

    public KaoShiDaGangAdapter() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc = "活动价¥" + item.money;
        ImageView ivLnztImg = helper.getView(R.id.iv_lnzt_img);
        // The cover loads the same fixed remote image on every row, not a per-item one, with
        // corners rounded by 4dp converted to pixels and img_lnzt as the placeholder.
        ImageLoadUtil.loadImgRadius(mContext, "https://static.example/app/no_txt.jpg", ivLnztImg, DensityUtil.dp2px(mContext, 4f), R.mipmap.img_lnzt);
        ((ConstraintLayout) helper.getView(R.id.cl_back)).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价¥" + item.money)
                .setText(R.id.labels, item.desc)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);
        TextView tvLntzDesc = helper.getView(R.id.tv_lnzt_desc);
        // Styles the range from index 4 to the end, which skips the four-character "活动价¥" prefix.
        // For example, money 99 gives "活动价¥99" of length 6, so only "99" in 4..6 gets the 16dp
        // size.
        tvLntzDesc.setText(FontUtils.setTextBlodAndSize(desc, DensityUtil.dp2px(mContext, 16f), 4, desc.length()));
        RTextView tvLtztStatus = helper.getView(R.id.textView4);
        tvLtztStatus.setText("去抢购");
        tvLtztStatus.setBackgroundResource(R.drawable.drawable_gradient_orange3);
    }
}
