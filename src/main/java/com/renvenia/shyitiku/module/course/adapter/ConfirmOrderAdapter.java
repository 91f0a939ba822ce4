/*
 * Order confirmation row per CourseBean. It shows title, column_name, the price prefixed with a
 * full-width "￥", and the thumb image in iv_img.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/**
 * DESCPRITION: 订单确定
 */
public class ConfirmOrderAdapter extends MyQuickAdapter<CourseBean, BaseViewHolder> {

    public ConfirmOrderAdapter(){
        super(R.layout.item_confirm_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        helper.setText(R.id.item_tv_order_title,item.title)
                .setText(R.id.item_tv_zhiwei,item.column_name)
                .setText(R.id.item_tv_money,"￥" + item.price);
        ImageLoadUtil.loadImg(mContext, item.thumb, img,0);
    }
}
