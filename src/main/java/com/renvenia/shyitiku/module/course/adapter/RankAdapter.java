/*
 * Binds the invite ranking list, deriving all rank decoration from the row's adapter position
 * rather than from the data. The first three positions show medal images and no rank number. Later
 * positions show a number and hide the medal. Background colours alternate by even and odd
 * position.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RankAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {
    public RankAdapter() {
        super(R.layout.item_ranking_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        // The rank is position + 1 only past the top three: position 3 shows "4", and positions 0
        // to 2 show no text. Position 0 gets first, 1 gets second, and any other position gets
        // third, though that image is hidden past position 2. Even positions are white and odd
        // ones color_FCF1E8.
        helper.setText(R.id.item_rl_title, item.nickname)
                .setText(R.id.item_rl_num, item.invite)
                .setText(R.id.item_rl_rank, helper.getAdapterPosition() > 2 ? helper.getAdapterPosition() + 1 + "" : "")
                .setVisible(R.id.item_rl_img,helper.getAdapterPosition() > 2?false:true)
                .setBackgroundRes(R.id.item_rl_img,helper.getAdapterPosition() == 0?R.mipmap.first:helper.getAdapterPosition() == 1?R.mipmap.second:R.mipmap.third)
                .setBackgroundColor(R.id.rl_rl_back, helper.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_FCF1E8));

    }
}
