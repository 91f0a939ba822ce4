/*
 * Binds each WanRenMoKaoBean to an item_spjx_layout row with the img_jiangbei icon, a title, the
 * user's rank and score, a participant count and a status button. The button is set from is_start
 * first. is_do is read only when is_start is neither "1" nor "2".
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;

public class WanRenMoKaodapter extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView img1 = helper.getView(R.id.iv_img1);
        RTextView status = helper.getView(R.id.rtv_status);
        // Width and height are converted from dp with DensityUtil, so the 19 by 20 icon keeps the
        // same physical size across screen densities.
        img1.setIconWidth(DensityUtil.dp2px(mContext, 19.0F));
        img1.setIconHeight(DensityUtil.dp2px(mContext, 20.0F));
        img1.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiangbei));
        helper.setText(R.id.tv_spjx_title, item.title)
              .setText(R.id.tv_spjx_desc, "我的排名:"+item.rank +"    我的得分:"+item.score)
              .setText(R.id.tv_spjx_count, FontUtils.setTextColor(item.click+"人已参与", mContext.getResources().getColor(R.color.color_E4482E),0 , item.click.length()));
        // is_start "1" and "2" both use drawable_gradient_huise and differ only in their label.
        if (item.is_start.equals("1")){
            status.setText("未开始");
            status.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }else if (item.is_start.equals("2")){
            status.setText("已结束");
            status.setBackground(mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }else {
            // For any other is_start, is_do "0" gives "去报名" on drawable_gradient_orange, and any
            // other is_do value gives "已测评" on drawable_gradient_huise.
            status.setText(item.is_do.equals("0") ?"去报名":"已测评");
            status.setBackground(item.is_do.equals("0") ?mContext.getResources().getDrawable(R.drawable.drawable_gradient_orange):mContext.getResources().getDrawable(R.drawable.drawable_gradient_huise));
        }
    }
}
