/*
 * Lists ItemBean entries as check boxes and writes each box's checked state back into the bean's
 * flag when the box is tapped.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class JiuCuoAdapter extends MyQuickAdapter<ItemBean, BaseViewHolder> {
    public JiuCuoAdapter() {
        super(R.layout.item_jiucuo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean item) {
        CheckBox cb_jiucuo = helper.getView(R.id.cb_jiucuo);
        cb_jiucuo.setText(item.name);
        // The box is set from flag on every bind and its listener is replaced each time, so a
        // recycled box always writes to the item it currently shows.
        cb_jiucuo.setChecked(item.flag);
        cb_jiucuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.flag = cb_jiucuo.isChecked();
            }
        });
    }
}
