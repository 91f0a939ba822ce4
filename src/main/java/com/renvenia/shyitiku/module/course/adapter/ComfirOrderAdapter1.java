/*
 * Inflates item_confirm_order_layout1 once per String item; convert leaves each row as the layout
 * defines it.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * DESCPRITION: 订单确定
 */
public class ComfirOrderAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

    public ComfirOrderAdapter1(){
        super(R.layout.item_confirm_order_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
