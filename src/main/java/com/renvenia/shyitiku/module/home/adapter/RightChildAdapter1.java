/*
 * Lists selectable test types as single text rows whose selected state follows each item's flag.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RightChildAdapter1 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter1() {
        super(R.layout.item_right_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.item_child_right, item.title);
        TextView textView = helper.getView(R.id.item_child_right);
        // The view's selected state changes only here, so after flag is flipped the row must be
        // rebound before the change appears.
        textView.setSelected(item.flag);
    }
}
