/*
 * Binds live-stream cards from plain strings, each handed to ImageLoadUtil as the cover image
 * source; the status badge and the extra block depend only on the row's position, not on the item.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class ZhiBoAdapter extends MyQuickAdapter<String, BaseViewHolder> {

    /**
     * Hold the views of the most recently bound row only; each convert overwrites them.
     */
    private ImageView item_zb_img, item_iv_zb;
    private RTextView item_zb_status;

    public ZhiBoAdapter() {
        super(R.layout.item_zhibo_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        item_zb_img = holder.getView(R.id.item_zb_img);
        item_iv_zb = holder.getView(R.id.item_iv_zb);
        item_zb_status = holder.getView(R.id.item_zb_status);

        ImageLoadUtil.loadImgRadius(mContext, item, item_zb_img, DensityUtil.dp2px(mContext, 6), 0);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_bfz, item_iv_zb, 0);
        // Position 1 gets 12dp side padding and an icon; other positions are reset to no padding
        // and no icon so recycled views do not keep them.
        item_zb_status.setPadding(holder.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0, holder.getAdapterPosition() == 1 ? DensityUtil.dp2px(mContext, 12) : 0, 0);
        item_zb_status.setIconNormal(holder.getAdapterPosition() == 1 ? mContext.getDrawable(R.mipmap.img_yuyue) : null);
        // Position 0 shows the green booking badge, position 1 the booked badge, and positions
        // from 2 on the watch badge, where li_zb also becomes visible.
        item_zb_status.setText(holder.getAdapterPosition() == 0 ? "预约" : (holder.getAdapterPosition() == 1 ? "已预约" : "观看"));
        item_zb_status.setTextColor(Color.parseColor(holder.getAdapterPosition() == 0 ? "#1AB378" : "#FFFFFF"));
        item_zb_status.setBackgroundResource(holder.getAdapterPosition() == 0 ? R.drawable.stroke_lv_28 : (holder.getAdapterPosition() == 1 ? R.drawable.drawable_yiyuyue : R.drawable.drawable_zb));
        holder.setVisible(R.id.li_zb, holder.getAdapterPosition() > 1);
    }
}
