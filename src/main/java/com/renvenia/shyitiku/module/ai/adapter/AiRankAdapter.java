/*
 * Fills one ranking row per entry: the app logo as a round avatar, the two day counts with
 * enlarged numbers, the user name and a 1-based rank. A medal image shows on the first three rows
 * only.
 */
package com.renvenia.shyitiku.module.ai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class AiRankAdapter extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {

    public AiRankAdapter() {
        super(R.layout.item_ai_rank_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_ai_header);
        TextView tv_day1 = helper.getView(R.id.item_ai_day);
        TextView tv_day2 = helper.getView(R.id.item_ai_day1);
        ImageLoadUtil.loadCircleImg(mContext,R.mipmap.ic_logo,imageView,0);
        // The span from 0 to the length of nums covers just the number, so in "7天" only "7" gets
        // 18sp. nums and total must be non-null.
        tv_day1.setText(FontUtils.setTextSize(item.nums+"天", DensityUtil.sp2px(mContext,18.0F),0,item.nums.length()));
        tv_day2.setText(FontUtils.setTextSize(item.total+"天", DensityUtil.sp2px(mContext,18.0F),0,item.total.length()));
        // Position plus one is added as an int before it becomes text, so row 0 reads "1".
        // Positions 0 and 1 get their own medals, 2 gets the third, and from 3 on the image is
        // hidden.
        helper.setText(R.id.tv_rank,helper.getAdapterPosition()+1+"")
                .setText(R.id.item_ai_name,item.username)
                .setImageResource(R.id.tv_rank_img,helper.getAdapterPosition() == 0?R.mipmap.img_ai_rank_one:helper.getAdapterPosition() == 1 ?R.mipmap.img_ai_rank_two:R.mipmap.img_ai_rank_three)
                .setVisible(R.id.tv_rank_img,helper.getAdapterPosition()<=2);
    }
}
