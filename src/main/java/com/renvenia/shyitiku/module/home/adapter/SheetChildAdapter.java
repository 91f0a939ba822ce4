/*
 * Colors answer-sheet cells by their type. A "1" cell gets a color_10A673 fill and a "0" cell a
 * color_FF302F fill, both with white text.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class SheetChildAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    /**
     * Holds only the view of the cell bound most recently, because convert reassigns it on every
     * call.
     */
    RTextView rtv_xuanxiang;

    public SheetChildAdapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // Types other than "1" and "0" change no colors here, so the view keeps the colors it
        // already had.
        if (item.type.equals("1")) {
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_10A673));
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
        } else if (item.type.equals("0")) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_FF302F));
        }
    }
}
