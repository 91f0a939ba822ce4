/*
 * Binds one tab per ColumnListBean, showing column_name and styling the tab by its flag.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class CourseTabAdapter extends MyQuickAdapter<ColumnListBean, BaseViewHolder> {


    public CourseTabAdapter() {
        super(R.layout.item_course_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnListBean item) {
        // A true flag gives white text on the 5579FD blue and a false flag gives 66 gray text on
        // white. Both text and background are set on every bind, so a recycled row never keeps the
        // previous item's highlight.
        helper.setText(R.id.item_course_tab_title, item.column_name)
                .setTextColor(R.id.item_course_tab_title, item.flag ? mContext.getResources().getColor(R.color.white)
                                : mContext.getResources().getColor(R.color.color_66))
               .setBackgroundColor(R.id.item_course_tab_title, item.flag ? mContext.getResources().getColor(R.color.color_5579FD)
                       : mContext.getResources().getColor(R.color.white));
    }
}
