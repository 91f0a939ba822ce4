/*
 * Shows subscribable items, each with a button whose text and colours follow the is_sub flag, and
 * registers taps on that button as child clicks for the owning screen.
 */
package com.renvenia.shyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.SubscribeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class SubscribeAdapter extends MyQuickAdapter<SubscribeBean, BaseViewHolder> {

    public SubscribeAdapter() {
        super(R.layout.item_subscribe_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        RTextView rtv = helper.getView(R.id.item_sc_status);
        helper.setText(R.id.item_sc_title, item.title)
                .addOnClickListener(R.id.item_sc_status);
        // Only "1" counts as subscribed and shows "已订阅" on a gold fill; any other value shows
        // "立即订阅" on blue. is_sub must be non-null.
        rtv.setText(item.is_sub.equals("1") ? "已订阅" : "立即订阅");
        rtv.setBackgroundColorNormal(item.is_sub.equals("1") ? Color.parseColor("#DBC29B") : Color.parseColor("#5579FD"));
        rtv.setTextColor(item.is_sub.equals("1") ? Color.parseColor("#554C3F") : Color.parseColor("#FEFEFE"));
    }

}
