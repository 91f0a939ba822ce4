/*
 * Binds one answer-sheet cell whose text and fill colours show the question's state, read from its
 * type string.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class ZuoTiSheetAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    /**
     * Holds the view of the last bound cell; reassigned on each convert.
     */
    RTextView rtv_xuanxiang;

    public ZuoTiSheetAdapter() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = holder.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // type must be non-null: "-1" gives dark text on white, "1" white text on green, and any
        // other value white text on red.
        rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ? mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.white));
        if (item.type.equals("-1")) {
            rtv_xuanxiang.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
        } else {
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
        }
    }
}
