/*
 * Binds one selectable attribute of a goods item: its title and a check box that mirrors isChoose.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class CourseTypeAdapter extends MyQuickAdapter<GoodsDetailsBean.AttrsBean, BaseViewHolder> {

    public CourseTypeAdapter() {
        super(R.layout.item_coruse_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsBean.AttrsBean bean) {
        // This adapter never writes isChoose, so the box changes only when the flag changes and
        // the row is rebound.
        helper.setText(R.id.item_couse_type_title, bean.title)
                .setChecked(R.id.cb_jiucuo, bean.isChoose);
    }
}
