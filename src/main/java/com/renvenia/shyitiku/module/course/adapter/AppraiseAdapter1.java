/*
 * Same review row as AppraiseAdapter, but inflated from item_appraise_layout1 with
 * img_default_header as the avatar default. Both layouts must define item_appraise_img,
 * item_appraise_name and item_appraise_desc, because the ids are shared.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AppraiseBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/**
 * DESCPRITION: 精彩评价
 */
public class AppraiseAdapter1 extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter1() {
        super(R.layout.item_appraise_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {
        ImageView img = helper.getView(R.id.item_appraise_img);
        ImageLoadUtil.loadCircleImg(mContext, item.header, img, R.mipmap.img_default_header);
        // Chained setters write nickname as the name and title as the body text.
        helper.setText(R.id.item_appraise_name, item.nickname)
                .setText(R.id.item_appraise_desc, item.title);
    }
}
