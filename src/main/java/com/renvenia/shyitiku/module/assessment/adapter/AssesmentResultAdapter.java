/*
 * Binds one result row of ItemBean with its name and score, and registers rtv_status as a
 * child-click id. The hosting screen's item-child-click listener then receives taps on that
 * button.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

//评估结果页面
public class AssesmentResultAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {

    public AssesmentResultAdapter(){
        super(R.layout.item_assesment_result_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.tv_desc,item.name)
                .addOnClickListener(R.id.rtv_status)
            .setText(R.id.tv_score,item.score);
    }
}
