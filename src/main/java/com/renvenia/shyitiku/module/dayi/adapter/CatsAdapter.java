/*
 * Shows each CatsBean as one row of item_cats_layout1, with its title in item_cats_name; no click
 * handlers are registered here.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CatsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class CatsAdapter extends MyQuickAdapter<CatsBean, BaseViewHolder> {
    public CatsAdapter() {
        super(R.layout.item_cats_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatsBean item) {
        helper.setText(R.id.item_cats_name,item.title);
    }
}
