/*
 * Binds PutGoodsBean goods into item_more_layout1 rows with a rounded thumb image, title, desc
 * label, a price line and a "去抢购" button on a gradient background. The helper chain first sets the
 * price as plain text. A spanned version built from the desc field then overwrites it, so that
 * second setText decides what shows.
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

public class MoreAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    /**
     * Reassigned from item.money at the top of each convert and never read across binds.
     */
    private String desc = "";
    public MoreAdapter1() {
        super(R.layout.item_more_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        desc = "活动价¥" + item.money;
        ImageView ivLnztImg = helper.getView(R.id.iv_lnzt_img);
        // Corners are rounded by 4dp converted to pixels, and img_lnzt is the placeholder.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, ivLnztImg,DensityUtil.dp2px(mContext,4f), R.mipmap.img_lnzt);
        ((ConstraintLayout) helper.getView(R.id.cl_back)).setBackground(mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg));
        helper.setText(R.id.tv_lnzt_name, item.title)
                .setText(R.id.tv_lnzt_desc, "活动价¥" + item.money)
                .setText(R.id.labels,item.desc)
                .setTextColor(R.id.tv_lnzt_desc, mContext.getResources().getColor(R.color.color_EC4124))
                .setVisible(R.id.tv_lnzt_tuijian, false);
        TextView tvLntzDesc = helper.getView(R.id.tv_lnzt_desc);
        // Spans index 4 to the end, past the four-character prefix. For example, money 25 gives
        // "活动价¥25", and only "25" is enlarged to 16dp.
        tvLntzDesc.setText(FontUtils.setTextBlodAndSize(desc,DensityUtil.dp2px(mContext,16f),4,desc.length()));
        RTextView tvLtztStatus = helper.getView(R.id.textView4);
        tvLtztStatus.setText("去抢购");
        tvLtztStatus.setBackgroundResource(R.drawable.drawable_gradient_orange3);
    }
}
