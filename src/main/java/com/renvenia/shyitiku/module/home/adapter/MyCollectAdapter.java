/*
 * Binds CollectBean.DataBean favorites into item_my_collect_layout rows showing the question
 * title, the paper name and the creation time.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class MyCollectAdapter extends MyQuickAdapter<CollectBean.DataBean, BaseViewHolder> {

    public MyCollectAdapter() {
        super(R.layout.item_my_collect_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        // item.question must not be null, because its title is read directly.
        helper.setText(R.id.tv_sc_name, item.question.title)
                .setText(R.id.tv_sc_desc, item.paper_name)
                .setText(R.id.tv_collect_time, item.created_at);
        // Registers rtv_collect_jx with the adapter's item-child click callback, so the screen
        // holding the adapter handles taps on that button.
        helper.addOnClickListener(R.id.rtv_collect_jx);
    }
}
