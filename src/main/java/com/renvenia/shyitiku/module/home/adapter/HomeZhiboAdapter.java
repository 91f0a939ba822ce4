/*
 * Binds each live-session entry to a home-screen row, showing its title and start time and turning
 * its live_status code into a status label with a matching background.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class HomeZhiboAdapter extends MyQuickAdapter<NewHomeBean.LiveBean, BaseViewHolder> {
    public HomeZhiboAdapter() {
        super(R.layout.item_home6_zhibo_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.LiveBean item) {
        helper.setText(R.id.item_home_6_zb_title, item.title);
        helper.setText(R.id.item_home_6_zb_time, item.stime);
        // live_status "0" gives 去预约, "1" gives 直播中, and any other value gives 已结束. The next line
        // picks the drawable with the same three-way test, so the label and background must be
        // changed together.
        helper.setText(R.id.item_home_6_zb_status, item.live_status.equals("0") ? "去预约" : item.live_status.equals("1") ? "直播中" : "已结束");
        helper.setBackgroundRes(R.id.item_home_6_zb_status, item.live_status.equals("0") ? R.drawable.drawable_wkb : item.live_status.equals("1") ? R.drawable.drawable_zbz : R.drawable.drawable_yjs);
    }
}
