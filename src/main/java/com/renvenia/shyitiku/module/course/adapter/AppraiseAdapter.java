/*
 * Fills one review row per AppraiseBean. The avatar from header is loaded as a circle into
 * item_appraise_img, nickname becomes the name, and title becomes the review text.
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
public class AppraiseAdapter extends MyQuickAdapter<AppraiseBean, BaseViewHolder> {

    public AppraiseAdapter() {
        super(R.layout.item_appraise_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppraiseBean item) {
        ImageView img = helper.getView(R.id.item_appraise_img);
        // img_default_head is passed as the default image for the circular avatar load.
        ImageLoadUtil.loadCircleImg(mContext,item.header,img,R.mipmap.img_default_head);
        helper.setText(R.id.item_appraise_name,item.nickname)
                .setText(R.id.item_appraise_desc,item.title);
    }
}
