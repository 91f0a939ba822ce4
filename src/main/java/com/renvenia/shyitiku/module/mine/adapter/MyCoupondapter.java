/*
 * Renders coupons from TicketBan and drives text, colors and the action button from the status
 * code: "0" is usable, "1" is used, and any other value is expired.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.RTextView;

/***
 * 描述：我的优惠券
 */
public class MyCoupondapter extends MyQuickAdapter<TicketBan, BaseViewHolder> {

    public MyCoupondapter() {
        super(R.layout.item_coupon_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketBan item) {
        RTextView tv_shiyong = helper.getView(R.id.tv_shiyong);
        // Amounts come from the nested ticket, e.g. price 100 and money 10 show ¥10 and 满100减10
        // (spend 100, get 10 off). etime is in seconds, and multiplying by 1000L gives
        // milliseconds in long arithmetic for format2YMD.
        helper.setText(R.id.item_yhq_money, "¥"+ item.ticket.money)
                .setText(R.id.tv_mj, "满"+item.ticket.price+"减"+item.ticket.money)
                .setText(R.id.tv_yxq, "有效期至:"+ TimeUtil.format2YMD(item.ticket.etime*1000L))
                .setText(R.id.tv_shiyong, item.status.equals("0")?"去使用":item.status.equals("1")?"已使用":"已过期")
                .setTextColor(R.id.item_yhq_money, item.status.equals("0")?mContext.getResources().getColor(R.color.color_F54F29):mContext.getResources().getColor(R.color.color_c8c8c8))
                .setTextColor(R.id.tv_mj,item.status.equals("0")?mContext.getResources().getColor(R.color.color_22):mContext.getResources().getColor(R.color.color_c8c8c8))
                .setTextColor(R.id.tv_yxq,item.status.equals("0")?mContext.getResources().getColor(R.color.color_999):mContext.getResources().getColor(R.color.color_c8c8c8))
                .addOnClickListener(R.id.tv_shiyong);
        // The button fill is set on the RTextView itself: orange-red for status 0 and gray
        // otherwise.
        tv_shiyong.setBackgroundColorNormal(item.status.equals("0")?mContext.getResources().getColor(R.color.color_F63A0F):mContext.getResources().getColor(R.color.color_c8c8c8));
    }
}
