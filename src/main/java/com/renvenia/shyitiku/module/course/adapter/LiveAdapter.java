/*
 * Binds live-session rows: title, start time, and a status badge. The badge text and background
 * are both picked from live_status: "0" gives one style, "1" another, and any other value, null
 * excluded, the third.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class LiveAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    public LiveAdapter() {
        super(R.layout.item_live_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        // Both nested conditionals test the same two values in the same order, so the text and the
        // background always match for a given live_status.
        helper.setText(R.id.item_home_6_zb_title, item.title)
                .setText(R.id.item_home_6_zb_time, item.live_time)
                .setText(R.id.item_home_6_zb_status, item.live_status.equals("0") ? "去预约" : item.live_status.equals("1") ? "直播中" : "看回放")
                .setBackgroundRes(R.id.item_home_6_zb_status, item.live_status.equals("0") ? R.drawable.drawable_wkb : item.live_status.equals("1") ? R.drawable.drawable_zbz : R.drawable.drawable_yjs);
    }


}
