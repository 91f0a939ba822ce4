/*
 * Shows each advertisement entry as one image, loaded from its thumb through the corner-crop
 * loader of ImageLoadUtil; no text or click handling is bound here.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ImgAdapter extends MyQuickAdapter<HomeBean.AdverBean, BaseViewHolder> {
    public ImgAdapter() {
        super(R.layout.item_home2_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.AdverBean item) {
        ImageView view = helper.getView(R.id.item_home2_img);
        ImageLoadUtil.loadImgCornerCrop(mContext, item.thumb, view);
    }
}
