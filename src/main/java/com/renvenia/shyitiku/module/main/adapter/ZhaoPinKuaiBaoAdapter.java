/*
 * Binds each NewsBean to one row of item_zhaopin_kuaibao_layout.
 */
package com.renvenia.shyitiku.module.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * The recruitment news list (招聘快报): title and date of each article.
 */
public class ZhaoPinKuaiBaoAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public ZhaoPinKuaiBaoAdapter() {
        super(R.layout.item_zhaopin_kuaibao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        // created_at is shown as it comes, with no formatting. Both texts are set on every bind,
        // so a recycled row shows only this item.
        helper.setText(R.id.item_tv_title, item.title)
                .setText(R.id.item_tv_time, item.created_at);
    }
}
