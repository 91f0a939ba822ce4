/*
 * Binds each String image URL into item_iv_img of the item_img1_layout row through
 * ImageLoadUtil.loadImg. It differs from ImageAdapter only in its layout and in using the loader
 * call that takes no corner radius.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ImageAdapter1 extends MyQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter1() {
        super(R.layout.item_img1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView item_iv_img = helper.getView(R.id.item_iv_img);
        ImageLoadUtil.loadImg(mContext, item, item_iv_img, 0);
    }
}
