/*
 * Lists course titles numbered from one.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class GoodListAdapter extends MyQuickAdapter<GoodsCourseListBean.CourseBean, BaseViewHolder> {

    public GoodListAdapter() {
        super(R.layout.item_course_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCourseListBean.CourseBean bean) {
        // Addition runs left to right, so position + 1 is summed before the join: position 0 gives
        // "1、" followed by the title.
        helper.setText(R.id.item_cl_title, helper.getAdapterPosition() + 1 + "、" + bean.title);
    }
}
