/*
 * Binds a course card: a rounded thumbnail loaded through ImageLoadUtil, the title, price as the
 * shown amount and money struck through.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class CourseAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ImageView img_shijuan = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, bean.thumb, img_shijuan, 8, 0);
        // The span runs from 0 to the full length of the same string, so for money "99" it covers
        // all three characters of "￥99".
        helper.setText(R.id.tv_shijuan_title, bean.title)
                .setText(R.id.tv_money, "￥" + bean.price)
                .setText(R.id.tv_lingqu, FontUtils.setStrikethroughSpan("￥" + bean.money, 0, ("￥" + bean.money).length()));
    }
}
