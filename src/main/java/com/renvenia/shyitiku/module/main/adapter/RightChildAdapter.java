package com.renvenia.shyitiku.module.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * The subjects of one group in the exam pickers; the row of the stored subject is selected.
 */
public class RightChildAdapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {

    public RightChildAdapter() {
        super(R.layout.item_right_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        helper.setText(R.id.item_child_right, item.title);
        // Set both ways on every bind, so a recycled row never keeps an old highlight.
        TextView textView = helper.getView(R.id.item_child_right);
        textView.setSelected(item.flag);
    }
}
