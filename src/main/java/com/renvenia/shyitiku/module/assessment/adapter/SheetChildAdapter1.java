/*
 * Draws one labelled cell for an ItemBean child, and the cell's style depends only on whether its
 * type is empty.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class SheetChildAdapter1 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public SheetChildAdapter1() {
        super(R.layout.item_datika_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        RTextView rtv = helper.getView(R.id.rtv_xuanxiang);
        rtv.setText(item.name);
        // A null or empty type gives a white cell with a color_B9BAC1 border and color_272728
        // text. Any other value fills the cell and its border with color_FF302F and turns the text
        // white.
        rtv.setBackgroundColorNormal(TextUtils.isEmpty(item.type)?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.color_FF302F));
        rtv.setBorderColorNormal(TextUtils.isEmpty(item.type)?mContext.getResources().getColor(R.color.color_B9BAC1):mContext.getResources().getColor(R.color.color_FF302F));
        rtv.setTextColor(TextUtils.isEmpty(item.type)?mContext.getResources().getColor(R.color.color_272728):mContext.getResources().getColor(R.color.white));
    }

}
