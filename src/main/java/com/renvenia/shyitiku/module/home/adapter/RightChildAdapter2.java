/*
 * Binds one selectable title per row for ChooseTestTypeBean.TypeBean items, showing each item's
 * flag as the view's selected state.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RightChildAdapter2 extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter2() {
        super(R.layout.item_right_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChooseTestTypeBean.TypeBean left) {
        helper.setText(R.id.item_child_right, left.title);
        // The selected state is set again on every bind, whether flag is true or false, so a
        // recycled row never keeps the selection of an earlier item.
        TextView textView = helper.getView(R.id.item_child_right);
        textView.setSelected(left.flag); //标记是否选中
    }
}
