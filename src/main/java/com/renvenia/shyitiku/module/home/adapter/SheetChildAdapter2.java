/*
 * Colors answer-sheet cells with one of two schemes, picked per item by isJieXi. Unlike
 * SheetChildAdapter, every path sets both the text color and the fill color.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class SheetChildAdapter2 extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    /**
     * Points at the view of the cell bound most recently, and is reassigned on each convert call.
     */
    RTextView rtv_xuanxiang;

    public SheetChildAdapter2() {
        super(R.layout.item_datika_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBean.ChildrenBean item) {
        rtv_xuanxiang = helper.getView(R.id.rtv_xuanxiang);
        rtv_xuanxiang.setText(item.name);
        // With isJieXi set, type "1" gets the green fill and every other type, "-1" included, gets
        // the red one, all with white text.
        if (item.isJieXi) {
            rtv_xuanxiang.setTextColorNormal(mContext.getResources().getColor(R.color.white));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("1") ?
                    mContext.getResources().getColor(R.color.color_10A673) :
                    mContext.getResources().getColor(R.color.color_FF302F));
        } else {
            // Without isJieXi, only type "-1" stands out as white on orange. For example, type "0"
            // shows dark text on white.
            rtv_xuanxiang.setTextColorNormal(item.type.equals("-1") ?
                    mContext.getResources().getColor(R.color.white) :
                    mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang.setBackgroundColorNormal(item.type.equals("-1") ?
                    mContext.getResources().getColor(R.color.color_FD7834) :
                    mContext.getResources().getColor(R.color.white));
        }
    }
}
