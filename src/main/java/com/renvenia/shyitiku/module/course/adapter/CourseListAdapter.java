/*
 * Class list row per CourseBean: a rounded thumbnail plus the title and the price prefixed with
 * "￥".
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/**
 * DESCPRITION: 班级列表
 */
public class CourseListAdapter extends MyQuickAdapter<CourseBean,BaseViewHolder> {

    public CourseListAdapter() {
        super(R.layout.item_banji_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView img = helper.getView(R.id.img_banji);
        // The radius 8 is passed straight through with no dp2px conversion.
        ImageLoadUtil.loadImgRadius(mContext,item.thumb,img,8,0);
        helper.setText(R.id.tv_banji_title,item.title)
                .setText(R.id.tv_banji_money,"￥" + item.price);
    }
}
