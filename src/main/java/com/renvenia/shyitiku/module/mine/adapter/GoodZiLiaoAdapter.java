/*
 * Binds MindMapBean rows with a numbered title and forwards taps on the status view.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/***
 * 描述：我的好资料适配器
 */
public class GoodZiLiaoAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public GoodZiLiaoAdapter() {
        super(R.layout.item_good_ziliao_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        // The title joins index and title with the Chinese list separator, e.g. index 3 and title
        // Notes give 3、Notes. Taps on item_m_status go to the item-child click listener.
        helper.setText(R.id.item_m_title,  item.index+"、"+item.title)
                .addOnClickListener(R.id.item_m_status);
    }
}
