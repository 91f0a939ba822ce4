/*
 * Binds the week of sign-in days. Each day shows its point gain with a leading "+", and its short
 * date. A status of "0" gives gray backgrounds with dark text. Any other status gives the red
 * style, with white date text and red point text. For example, nums "5" with status "1" shows "+5"
 * on round_red.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * All six style calls test status the same way, so the card, the badge and both texts always
 * switch together.
 */
public class SigndAdapter extends MyQuickAdapter<IntegralTaskBean.WeekBean, BaseViewHolder> {
    public SigndAdapter() {
        super(R.layout.item_sign_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.WeekBean item) {
        helper.setText(R.id.tv_nums, "+" + item.nums)
                .setText(R.id.tv_date, item.short_date)
                .setBackgroundRes(R.id.crad_view, item.status.equals("0") ? R.drawable.round_gray_4 : R.drawable.round_red_4)
                .setBackgroundRes(R.id.tv_nums, item.status.equals("0") ? R.drawable.round_gray : R.drawable.round_red)
                .setTextColor(R.id.tv_date, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_888) : mContext.getResources().getColor(R.color.white))
                .setTextColor(R.id.tv_nums, item.status.equals("0") ? mContext.getResources().getColor(R.color.color_33) : mContext.getResources().getColor(R.color.color_E61E24))
        ;

    }
}
