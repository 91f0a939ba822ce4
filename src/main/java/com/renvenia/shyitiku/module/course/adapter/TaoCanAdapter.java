/*
 * Binds a vertical step line where each item is a numeric string giving its index. The top
 * connector is hidden for "0" and the bottom one for "5", so the items "0" to "5" join into one
 * unbroken line open at both ends.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class TaoCanAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    public TaoCanAdapter() {
        super(R.layout.item_tao_can_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.view_line_bottom, Integer.parseInt(item) != 5);
        helper.setVisible(R.id.view_line_top, Integer.parseInt(item) != 0);

    }

}
