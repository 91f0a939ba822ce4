/*
 * Binds one score-estimate record with its title, score, done-over-total count and time, and
 * reports two action buttons as child clicks.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class GuFenRecorddapter extends MyQuickAdapter<GuFenRecordBean, BaseViewHolder> {
    public GuFenRecorddapter(){
        super(R.layout.item_gufen_recyord_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenRecordBean item) {
        helper.setText(R.id.tv_gfjx_title,item.title);
        // The prefix 本次得分: is five characters, so the span from 5 to the length without the
        // trailing 分 covers only the score. Score 85 gives "本次得分:85分" with characters 5 to 7
        // coloured and sized to 18dp.
        helper.setText(R.id.tv_gfjl_score, FontUtils.setTextColorAndSize("本次得分:"+item.score+"分", mContext.getResources().getColor(R.color.color_FF2F2F), DensityUtil.dp2px(mContext,18),5,("本次得分:"+item.score).length()));
        // The same five-character prefix rule colours only doX. With doX 12 and total 50 the text
        // is "估分题数:12/50分" and characters 5 to 7 are coloured.
        helper.setText(R.id.tv_gfjl_count,FontUtils.setTextColor("估分题数:"+item.doX+"/"+item.total+"分", mContext.getResources().getColor(R.color.color_FF2F2F),5,("估分题数:"+item.doX).length()));
        helper.setText(R.id.tv_gfjl_time,"时间: "+item.created_at);
        helper.addOnClickListener(R.id.tv_gfjl_cx);
        helper.addOnClickListener(R.id.tv_gfjl_jx);
    }
}
