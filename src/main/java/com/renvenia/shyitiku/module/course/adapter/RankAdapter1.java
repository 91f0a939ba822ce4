/*
 * Binds ranking rows whose visible rank begins at 4. Each row shows the position plus 4, so
 * position 0 displays "4" and position 5 displays "9". Backgrounds alternate, with even positions
 * in color_f7 and odd ones in white.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RankAdapter1 extends MyQuickAdapter<RankListBean.DataBean, BaseViewHolder> {
    public RankAdapter1() {
        super(R.layout.item_ranking_list_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankListBean.DataBean item) {
        helper.setText(R.id.item_rl_title, item.nickname)
                .setText(R.id.item_rl_num, item.invite)
                .setText(R.id.item_rl_rank, (helper.getAdapterPosition() + 4) + "")
                .setBackgroundColor(R.id.rl_rl_back, helper.getAdapterPosition() % 2 == 0 ? mContext.getResources().getColor(R.color.f7) : mContext.getResources().getColor(R.color.white));

    }
}
