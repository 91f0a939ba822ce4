/*
 * Shows each String in the list as the item_pm_name text of an item_paiming_layout row, with no
 * other binding or state.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class PaiMingAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public PaiMingAdapter() {
        super(R.layout.item_paiming_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_pm_name, item);
    }


}
