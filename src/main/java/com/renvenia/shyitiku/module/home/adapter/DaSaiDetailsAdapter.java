/*
 * Binds one row of a contest ranking. The rank comes from the row's adapter position, not from the
 * bean, so the list must already be in rank order. The first three rows get medal images and a
 * highlight color; the rest show a number. The time is formatted through TimeUtil.secondToTime
 * from the bean's times value.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.TimeUtil;

public class DaSaiDetailsAdapter extends MyQuickAdapter<DaSaiBean.RanksBean, BaseViewHolder> {

    public DaSaiDetailsAdapter() {
        super(R.layout.item_kspm_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaSaiBean.RanksBean bean) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Positions 0, 1 and 2 get the one, two and three images. From position 3 on no image is
        // set, and the view is hidden just after.
        if (helper.getAdapterPosition() == 0) {
            iv_img.setImageResource(R.mipmap.one);
        } else if (helper.getAdapterPosition() == 1) {
            iv_img.setImageResource(R.mipmap.two);
        } else if (helper.getAdapterPosition() == 2) {
            iv_img.setImageResource(R.mipmap.three);
        }
        iv_img.setVisibility(helper.getAdapterPosition() > 2 ? View.GONE : View.VISIBLE);
        // The number is the position plus one and shows only after the third row. For example,
        // position 4 gives "5" in color_33, while positions 0 to 2 color name, time and score with
        // color_F54F29.
        helper.setText(R.id.tv_ds_paiming, "" + (helper.getAdapterPosition() + 1))
                .setVisible(R.id.tv_ds_paiming, helper.getAdapterPosition() > 2)
                .setText(R.id.tv_ds_username, bean.nickname)
                .setTextColor(R.id.tv_ds_username, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) :
                        mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_time, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) :
                        mContext.getResources().getColor(R.color.color_F54F29))
                .setTextColor(R.id.tv_ds_score, helper.getAdapterPosition() + 1 > 3 ? mContext.getResources().getColor(R.color.color_33) :
                        mContext.getResources().getColor(R.color.color_F54F29))
                .setText(R.id.tv_ds_time, TimeUtil.secondToTime(bean.times, 2))
                .setText(R.id.tv_ds_score, bean.score);
    }
}
