/*
 * Shows one picture per row by loading each String URL into item_iv_img through
 * ImageLoadUtil.loadImgRadius with a corner radius of 4. The question, reply and answer adapters
 * use it for their nested picture grids.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ImageAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_img_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView item_iv_img = helper.getView(R.id.item_iv_img);
        ImageLoadUtil.loadImgRadius(mContext, item, item_iv_img, 4, 0);
    }
}
