/*
 * Fills rows with a CommonTypeBean's name and names fields, plus an action label that differs for
 * the first row.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class SanAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public SanAdapter() {
        super(R.layout.item_san_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, helper.getAdapterPosition() == 0 ? "开始学习" : "点击查看");
    }
}
