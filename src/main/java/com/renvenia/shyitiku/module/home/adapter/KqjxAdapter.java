/*
 * Binds CommonTypeBean entries into item_kqjx_layout cards that show name and names, and styles
 * only the card at adapter position 0 differently.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class KqjxAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {
    public KqjxAdapter() {
        super(R.layout.item_kqjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean item) {
        // Position 0 gets "开始学习" and the img_kqjx_item0 background, and every other position gets
        // "点击查看" and img_kqjx_item. Both are set on each bind so a recycled first row does not
        // keep its look.
        helper.setText(R.id.item_xjc_name, item.name)
                .setText(R.id.item_xjc_name1, item.names)
                .setText(R.id.item_xjc_click, helper.getAdapterPosition() == 0 ? "开始学习" : "点击查看")
                .setBackgroundRes(R.id.item_xjc_img, helper.getAdapterPosition() == 0 ? R.mipmap.img_kqjx_item0 : R.mipmap.img_kqjx_item);
    }
}
