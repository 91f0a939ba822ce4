/*
 * Renders each test type as a row from item_right_child_layout2, showing its title and marking the
 * row selected when the item's flag is true.
 */
package com.renvenia.shyitiku.module.badayuan.adpater;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RightChildAdapterTwo extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public RightChildAdapterTwo() {
        super(R.layout.item_right_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChooseTestTypeBean.TypeBean item) {
        baseViewHolder.setText(R.id.item_child_right, item.title);
        TextView textView = baseViewHolder.getView(R.id.item_child_right);
        // The selected state is set from flag on every bind, so a recycled row never keeps the
        // previous item's highlight.
        textView.setSelected(item.flag);
    }
}
