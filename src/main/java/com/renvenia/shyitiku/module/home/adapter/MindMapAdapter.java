/*
 * Binds MindMapBean items into item_mind_map_layout rows. Each status button's label depends on a
 * stored IS_PLUS value, and taps on it go to the adapter's item-child click listener.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class MindMapAdapter extends MyQuickAdapter<MindMapBean, BaseViewHolder> {

    public MindMapAdapter() {
        super(R.layout.item_mind_map_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MindMapBean item) {
        // IS_PLUS is read again on every bind, and only "3" gives "去学习", so a changed value shows
        // once the rows rebind. click is a String here and its length sets the colored range, so
        // "56" colors the first two characters.
        helper.setText(R.id.item_m_title, item.title)
                .setText(R.id.item_m_content, item.desc)
                .setText(R.id.item_m_status, SPUtil.getString(mContext, "IS_PLUS", "").equals("3")?"去学习":"PLUS解锁")
                .setBackgroundRes(R.id.item_m_status, R.drawable.solid_5579fd_6c96ff_30)
                .addOnClickListener(R.id.item_m_status)
                .setText(R.id.item_m_count,  FontUtils.setTextColor(item.click + "人做过",mContext.getResources().getColor(R.color.color_F12432),0,item.click.length()));



    }
}
