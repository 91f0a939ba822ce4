/*
 * Binds VIP plan cards: the flagged card gets the highlighted border and fill, and the price and
 * tag text depend on shared values given through setCount.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

public class VipAdapter extends MyQuickAdapter<VipBean.InfoBean, BaseViewHolder> {

    /**
     * Shared by all rows: count picks the row that shows the recommended tag, svip is a discount
     * amount and isPlus switches discounted pricing on.
     */
    public int count;
    public double svip;
    public boolean isPlus;

    public VipAdapter() {
        super(R.layout.item_vip_layout);
    }


    /**
     * Stores the values only; rows already on screen keep their text until they are bound again.
     */
    public void setCount(int count, double svip, boolean isPlus) {
        this.count = count;
        this.svip = svip;
        this.isPlus = isPlus;
    }

    @Override
    protected void convert(BaseViewHolder holder, VipBean.InfoBean item) {
        CustomRelativeLayout rl_back = holder.getView(R.id.rl_back);
        rl_back.setBorderColorNormal(item.flag == true ? mContext.getResources().getColor(R.color.color_BE9A70) : mContext.getResources().getColor(R.color.f7));
        rl_back.setBackgroundColorNormal(item.flag == true ? mContext.getResources().getColor(R.color.color_FEF9F2) : mContext.getResources().getColor(R.color.f7));
        // When isPlus is set, price must parse as a double and the shown price is
        // Tools.minus(price, svip); the tag shows the discount if svip is positive, else it
        // appears only on the row whose position plus one equals count, e.g. count 2 marks the
        // second row.
        holder.setText(R.id.tv_vip_title, item.days + "天")
                .setText(R.id.tv_vip_l_price1, "¥" + (isPlus ? Tools.minus(Double.parseDouble(item.price), svip) : item.price))
                .setText(R.id.tv_vip_desc, item.avg + "元/天")
                .setText(R.id.tv_vip_tj, isPlus && svip > 0 ? "限时优惠：" + svip + "元" : "推荐")
                .setVisible(R.id.tv_vip_tj, (isPlus && svip > 0) ? true : count == holder.getAdapterPosition() + 1 ? true : false);
    }
}
