/*
 * Shows each string of the list in the item_ai_title text view of an item_ai_layout row.
 */
package com.renvenia.shyitiku.module.ai.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class AiAdapter extends  MyQuickAdapter<String, BaseViewHolder>{

    public AiAdapter() {
        super(R.layout.item_ai_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_ai_title, item);
    }
}
