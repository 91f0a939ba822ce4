/*
 * Lists the user's lucky-draw wins with the prize, the time and a claim-status button.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

/***
 * 描述：我的幸运
 */
public class MyLuckAdapter extends MyQuickAdapter<RecordsBean, BaseViewHolder> {

    public MyLuckAdapter() {
        super(R.layout.item_myluck_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        RTextView rtv=helper.getView(R.id.item_luck_time);
        // In this layout item_luck_jifen holds the draw time, and item_luck_time serves as the
        // status button, whose taps go to the item-child click listener.
        helper.setText(R.id.item_luck_name, item.lucky.title)
                .setText(R.id.item_luck_jifen, item.created_at)
                .addOnClickListener(R.id.item_luck_time);
        // Status "1" shows 已领取 (claimed) on D2; anything else shows 未领取 (unclaimed) on F54F29.
        rtv.setText(item.status.equals("1")?"已领取":"未领取");
        rtv.setBackgroundColorNormal(item.status.equals("1")?mContext.getResources().getColor(R.color.color_D2):mContext.getResources().getColor(R.color.color_F54F29));
    }
}
