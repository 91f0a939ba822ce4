/*
 * Binds one day cell of a horizontal week strip, sizing each cell to a quarter of the screen width
 * and highlighting the day whose flag is set.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class TopAdapter extends MyQuickAdapter<EveryDayBean.WeekBean, BaseViewHolder> {

    public TopAdapter() {
        super(R.layout.item_date_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, EveryDayBean.WeekBean item) {
        // Width is reset on every bind, so a 1080-pixel-wide screen gives 270-pixel cells and four
        // cells fill the row.
        RelativeLayout rl_data = holder.getView(R.id.rl_data);
        // 获取 LayoutParams 对象
        ViewGroup.LayoutParams params = rl_data.getLayoutParams();
        // 设置宽度
        params.width = DensityUtil.getScreenWidth(mContext) / 4;
        // 重新设置 LayoutParams 对象
        rl_data.setLayoutParams(params);
        // A set flag turns the week and date text to the same accent colour and shows the bottom
        // marker; otherwise the two texts take different grey tones.
        holder.setText(R.id.tv_week, item.week)
                .setTextColor(R.id.tv_week, item.flag == true ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_272728))
                .setText(R.id.tv_date, item.short_date)
                .setTextColor(R.id.tv_date, item.flag == true ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_A9A9B3))
                .setVisible(R.id.iv_bottom, item.flag);
    }
}
