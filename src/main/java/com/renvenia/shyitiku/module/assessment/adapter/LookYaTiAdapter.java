/*
 * Binds one LookYaTiBean entry with its title, the total as "总题:" plus nums, and a fixed 开始做题
 * label. No click ids are registered here.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class LookYaTiAdapter extends MyQuickAdapter<LookYaTiBean, BaseViewHolder> {
    public LookYaTiAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookYaTiBean item) {
        helper.setText(R.id.tv_gufen_name, item.title)
                .setText(R.id.tv_gufen_count, "总题:" + item.nums)
                .setText(R.id.tv_gufen_click, "开始做题");
    }
}
