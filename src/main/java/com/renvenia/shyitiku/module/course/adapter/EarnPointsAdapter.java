/*
 * Binds rows of the points-earning task list. Each row shows a round thumbnail, title, point count
 * and description, plus an action label chosen from the task id. The label's colour comes from the
 * doX flag alone: gray when doX is "1", blue otherwise.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class EarnPointsAdapter extends MyQuickAdapter<IntegralTaskBean.ListBean, BaseViewHolder> {
    public EarnPointsAdapter() {
        super(R.layout.item_earn_points_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskBean.ListBean item) {
        ImageView item_iv_img = helper.getView(R.id.item_iv_img);
        // Passes 0 as the placeholder resource, so no placeholder image is given.
        ImageLoadUtil.loadCircleImg(mContext, item.thumb, item_iv_img, 0);
        helper.setText(R.id.item_tv_title, item.title)
                .setText(R.id.item_rtv_interal, item.nums)
                .setText(R.id.item_tv_desc, item.desc)
                .setText(R.id.item_rtv_status, getStatus(item))
                .setTextColor(R.id.item_rtv_status, item.doX.equals("1") ? mContext.getResources().getColor(R.color.color_999) : mContext.getResources().getColor(R.color.color_5579FD));

    }

    /**
     * Only ids "1" and "2" check doX, switching between done and to-do labels. The other known ids
     * always show their fixed action, and unknown ids give an empty label. For example, id "3"
     * with doX "1" shows "去邀请" in gray.
     */
    private String getStatus(IntegralTaskBean.ListBean item) {
        switch (item.id) {
            case "1":
            case "2":
                return item.doX.equals("1") ? "已完成" : "去完成";
            case "3":
                return "去邀请";
            case "4":
            case "5":
                return "去分享";
            case "6":
                return "去购买";
            default:
                return "";
        }
    }
}
