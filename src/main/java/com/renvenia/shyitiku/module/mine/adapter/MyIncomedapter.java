/*
 * Lists income and spending records from RebateBean with a title, a time and a signed amount.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class MyIncomedapter extends MyQuickAdapter<RebateBean.ListsBean.DataBean, BaseViewHolder> {

    public MyIncomedapter() {
        super(R.layout.item_my_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateBean.ListsBean.DataBean item) {
        helper.setText(R.id.item_my_invitation_name, item.title)
                .setText(R.id.item_my_invitation_time, item.created_at)
                .setText(R.id.item_my_invitation_count, item.type.equals("0")?"+"+item.price:"-"+item.price)
                .setTextColor(R.id.item_my_invitation_count,item.type.equals("0")?mContext.getResources().getColor(R.color.color_039966):mContext.getResources().getColor(R.color.color_FF4355));
    }
}
