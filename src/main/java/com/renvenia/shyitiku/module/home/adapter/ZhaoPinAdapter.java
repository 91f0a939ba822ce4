/*
 * Binds one news entry, showing only its title in a single text view.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class ZhaoPinAdapter extends MyQuickAdapter<NewsBean, BaseViewHolder> {

    public ZhaoPinAdapter() {
        super(R.layout.item_zhaopin_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsBean item) {
        holder.setText(R.id.tv_new_content, item.title);
    }
}
