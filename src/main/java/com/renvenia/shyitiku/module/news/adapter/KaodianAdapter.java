/*
 * Binds each NewsBean to a row of item_news1_layout and shows only its title; MyQuickAdapter
 * supplies the item list and the click handling.
 */
package com.renvenia.shyitiku.module.news.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class KaodianAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public KaodianAdapter() {
        super(R.layout.item_news1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean item) {
        helper.setText(R.id.item_news_title, item.title);

    }
}
