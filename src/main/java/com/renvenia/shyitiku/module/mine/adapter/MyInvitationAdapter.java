/*
 * Lists points log entries in the same row layout as the income list.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class MyInvitationAdapter extends MyQuickAdapter<IntegralBean.LogsBean.DataBean, BaseViewHolder> {

    public MyInvitationAdapter() {
        super(R.layout.item_my_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.LogsBean.DataBean item) {
        helper.setText(R.id.item_my_invitation_name, item.title)
                .setText(R.id.item_my_invitation_time, item.created_at)
                .setText(R.id.item_my_invitation_count, item.type.equals("1")?"+"+item.nums:"-"+item.nums);
    }
}
