/*
 * Binds each PointListBean to one row of item_knowledge_layout, showing its title and a
 * learning-status label whose text and color are both picked from the string is_learning.
 */
package com.renvenia.shyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class KnowledgeAdapter extends MyQuickAdapter<PointListBean, BaseViewHolder> {

    public KnowledgeAdapter() {
        super(R.layout.item_knowledge_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointListBean item) {

        // An is_learning of "-1" gives 未学 in color_66, "0" gives 再复习 in red, and any other string
        // gives 已学会 in color_1AB07D. is_learning must not be null, because equals is called on it.
        helper.setText(R.id.item_kl_title, item.title)
                .setText(R.id.item_kl_status, item.is_learning.equals("-1") ? "未学" :
                        item.is_learning.equals("0") ? "再复习" : "已学会")
                .setTextColor(R.id.item_kl_status, item.is_learning.equals("-1") ?
                        mContext.getResources().getColor(R.color.color_66) :
                        item.is_learning.equals("0") ? mContext.getResources().getColor(R.color.red) :
                                mContext.getResources().getColor(R.color.color_1AB07D));
    }
}
