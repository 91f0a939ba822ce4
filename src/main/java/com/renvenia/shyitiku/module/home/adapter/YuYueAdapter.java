/*
 * Binds one booked live session: its thumbnail, title and start time text.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class YuYueAdapter extends MyQuickAdapter<NewHomeBean.LiveBean, BaseViewHolder> {

    public YuYueAdapter() {
        super(R.layout.item_yuyue_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewHomeBean.LiveBean item) {
        ImageView img_yuyue_icon = holder.getView(R.id.img_yuyue_icon);
        // The 6dp corner radius is converted to pixels for the current screen before the thumbnail
        // is loaded into the image view.
        ImageLoadUtil.loadImgRadius(mContext, item.thumb, img_yuyue_icon, DensityUtil.dp2px(mContext, 6), 0);
        holder.setText(R.id.tv_yuyue_title, item.title)
                .setText(R.id.tv_yuyue_time, item.stime);
    }
}
