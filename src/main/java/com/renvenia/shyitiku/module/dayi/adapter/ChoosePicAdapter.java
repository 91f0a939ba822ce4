/*
 * Draws one tile of the question form's picture grid from item_grid_good1: the image at the item's
 * path with rounded corners, plus a delete icon.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ChoosePicAdapter extends MyQuickAdapter<PicBean,BaseViewHolder> {
    public ChoosePicAdapter() {
        super(R.layout.item_grid_good1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PicBean item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageLoadUtil.loadImgRadius(mContext,item.path,iv_goods,4,0);
        // The delete icon is shown only when path is non-empty, so the placeholder tile has none;
        // both child views report clicks to the activity's item-child listener.
        helper.setVisible(R.id.iv_delete,!TextUtils.isEmpty(item.path))
                .addOnClickListener(R.id.iv_goods)
                .addOnClickListener(R.id.iv_delete);
    }
}
