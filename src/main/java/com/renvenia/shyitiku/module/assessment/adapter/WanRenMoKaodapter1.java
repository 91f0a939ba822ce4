/*
 * Reuses item_spjx_layout and its img_jiangbei icon for WanRenMoKaoBean rows that show an update
 * time, an action label and a participant count. Taps on rtv_status are registered for each row,
 * so they reach the hosting screen's child-click listener rather than the row click.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;

public class WanRenMoKaodapter1 extends MyQuickAdapter<WanRenMoKaoBean, BaseViewHolder> {
    public WanRenMoKaodapter1() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WanRenMoKaoBean item) {
        RTextView img = helper.getView(R.id.iv_img1);
        img.setIconWidth(DensityUtil.dp2px(mContext, 19.0F));
        img.setIconHeight(DensityUtil.dp2px(mContext, 20.0F));
        img.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_jiangbei));
        helper.setText(R.id.tv_spjx_title, item.title)
              .setText(R.id.tv_spjx_desc, "更新时间:"+(TextUtils.isEmpty(item.urls_time)?"暂无视频":item.urls_time))
              .setText(R.id.rtv_status, TextUtils.isEmpty(item.urls)?"订阅":"观看")
              .setText(R.id.tv_spjx_count, FontUtils.setTextColor(item.click+"人已参与", mContext.getResources().getColor(R.color.color_E4482E),0 , item.click.length()));
        helper.addOnClickListener(R.id.rtv_status);
    }
}
