/*
 * Renders each ChooseTestTypeBean.TypeBean as a titled rtv_title tab in item_toolbar_layout, with
 * its icon picked from the item's flag.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class Toolbardapter extends MyQuickAdapter<ChooseTestTypeBean.TypeBean, BaseViewHolder> {
    public Toolbardapter() {
        super(R.layout.item_toolbar_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseTestTypeBean.TypeBean item) {
        RTextView tab = helper.getView(R.id.rtv_title);
        tab.setText(item.title);
        // A true flag sets round_white_bg and a false flag sets round_red_bg, so changing flag and
        // rebinding the row swaps the tab's icon.
        tab.setIconNormal(item.flag?mContext.getResources().getDrawable(R.drawable.round_white_bg):mContext.getResources().getDrawable(R.drawable.round_red_bg));
    }
}
