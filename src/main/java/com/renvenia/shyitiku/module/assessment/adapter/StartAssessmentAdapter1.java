/*
 * Binds each GuFenBean.ZiliaoBean to an item_yati_layout row with its title, its description, a
 * fixed "去学习" status label and a view count.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class StartAssessmentAdapter1 extends MyQuickAdapter<GuFenBean.ZiliaoBean, BaseViewHolder> {
    public StartAssessmentAdapter1() {
        super(R.layout.item_yati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.ZiliaoBean item) {
        helper.setText(R.id.rv_yati_name,item.title)
              .setText(R.id.tv_yati_desc,item.desc)
              .setText(R.id.rtv_status, "去学习");
        // The count is click followed by a suffix, and only the first click.length() characters
        // are colored color_E4482E. For click "120" the span runs from index 0 to 3, which covers
        // just the digits.
        helper.setText(R.id.tv_yati_count, FontUtils.setTextColor(item.click+"人已学习", mContext.getResources().getColor(R.color.color_E4482E),0 , item.click.length()));
    }
}
