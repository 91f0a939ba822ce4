/*
 * Draws a picture tile exactly as ChoosePicAdapter does, but inflates item_grid_good2 instead.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ChoosePicAdapter1 extends MyQuickAdapter<PicBean,BaseViewHolder> {
    public ChoosePicAdapter1() {
        super(R.layout.item_grid_good2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageLoadUtil.loadImgRadius(mContext,item.path,iv_goods,4,0);
        // The delete icon is hidden for an empty path; clicks on the image and on the delete icon
        // go to the item-child listener.
        helper.setVisible(R.id.iv_delete,!TextUtils.isEmpty(item.path))
                .addOnClickListener(R.id.iv_goods)
                .addOnClickListener(R.id.iv_delete);
    }
}
