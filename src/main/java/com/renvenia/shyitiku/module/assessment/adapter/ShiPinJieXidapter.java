/*
 * Binds one estimate entry with its title, update time, a status button and a watched count, and
 * registers the button as a child click.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;

public class ShiPinJieXidapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder>{

    public ShiPinJieXidapter() {
        super(R.layout.item_spjx_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView rtv = helper.getView(R.id.rtv_status);
        // With no video URL the count is forced to "0" and the button reads 订阅; otherwise it shows
        // click and 观看. The span from 0 to count.length colours just the number, so click 123
        // colours "123" in "123人已观看".
        String count = TextUtils.isEmpty(item.urls)?"0": item.click+"";
        helper.setText(R.id.tv_spjx_title, item.title)
                .addOnClickListener(R.id.rtv_status)
                .setText(R.id.tv_spjx_desc, "更新时间:"+(TextUtils.isEmpty(item.urls_time)?"暂无视频":item.urls_time))
                .setText(R.id.rtv_status,TextUtils.isEmpty(item.urls)?"订阅":"观看")
                .setText(R.id.tv_spjx_count, FontUtils.setTextColor(count + "人已观看", mContext.getResources().getColor(R.color.color_E4482E), 0,count.length()));
    }

}
