/*
 * Binds one wrong-question set with its title and error count, and exposes two buttons as
 * child-click targets.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class WrongQuestionsAdapter extends MyQuickAdapter<MyErrorBean.ListBean.ChildsBean, BaseViewHolder> {

    public WrongQuestionsAdapter() {
        super(R.layout.item_wrong_questions_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyErrorBean.ListBean.ChildsBean item) {
        holder.setText(R.id.tv_rq_name, item.title).setText(R.id.tv_count, "错题数:" + item.errors);
        // Both buttons report through the adapter's child-click listener, which tells them apart
        // by view id.
        holder.addOnClickListener(R.id.tv_chongzuo);
        holder.addOnClickListener(R.id.tv_jiexi);
    }
}
