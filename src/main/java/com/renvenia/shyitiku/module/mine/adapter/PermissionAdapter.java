/*
 * Binds each ItemBean to item_permission_layout, putting its name into textView16 and its score
 * into tv_desc, with no other logic or click handling.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class PermissionAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public PermissionAdapter() {
        super(R.layout.item_permission_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        helper.setText(R.id.textView16, item.name)
                .setText(R.id.tv_desc, item.score);
    }
}
