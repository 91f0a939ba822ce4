/*
 * Fills each item_yatilist_layout row with only the KnowBean's title, set on rtv_title.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class YaTiListdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {
    public YaTiListdapter() {
        super(R.layout.item_yatilist_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        helper.setText(R.id.rtv_title,item.title);
    }
}
