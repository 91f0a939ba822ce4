/*
 * Shows each ShareBean as a single image in item_img_layout. The headimgurl is loaded as a
 * circular image through ImageLoadUtil, with the mipmap img_add resource passed alongside it.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ShareBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class YaoQingAdapter extends MyQuickAdapter<ShareBean, BaseViewHolder> {
    public YaoQingAdapter() {
        super(R.layout.item_img_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        ImageView ivIng = helper.getView(R.id.item_img);
        ImageLoadUtil.loadCircleImg(mContext,item.headimgurl,ivIng,R.mipmap.img_add);
    }
}
