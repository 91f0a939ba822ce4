/*
 * Fills each purchased-goods order row from GoodsOrdersBean.DataBean with the order title and a
 * date line.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class GoodOrdersAdapter extends MyQuickAdapter<GoodsOrdersBean.DataBean, BaseViewHolder> {

    public GoodOrdersAdapter() {
        super(R.layout.item_good_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrdersBean.DataBean item) {
        // The date line puts 购买日期 (purchase date) in front of created_at and shows the server
        // string as received.
        helper.setText(R.id.item_zl_name, item.title)
                .setText(R.id.item_zl_look_count, "购买日期:"+item.created_at);
    }
}
