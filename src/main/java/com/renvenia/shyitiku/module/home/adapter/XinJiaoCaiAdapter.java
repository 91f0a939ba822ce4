/*
 * Binds one course card from a CommonTypeBean: two name lines, a drawable resource id as its
 * image, and an action label.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class XinJiaoCaiAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public XinJiaoCaiAdapter() {
        super(R.layout.item_xinjiaocai_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonTypeBean item) {
        // The first row gets a different action label from all later rows, decided by adapter
        // position at bind time.
        holder.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, holder.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, item.img);
    }
}
