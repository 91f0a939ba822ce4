/*
 * Binds YaTiBean.DataBean items to the same item_yati_layout used for ZiliaoBean rows, but here
 * the status label depends on is_free and price.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class YaTidapter extends MyQuickAdapter<YaTiBean.DataBean, BaseViewHolder> {
    public YaTidapter() {
        super(R.layout.item_yati_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, YaTiBean.DataBean item) {
        helper.setText(R.id.rv_yati_name,"      "+item.title)
              .setText(R.id.tv_yati_desc,item.desc)
              .setText(R.id.rtv_status,item.is_free == 0?"去学习":(item.is_free == 3?"去学习":(item.is_free == 1?"VIP解锁":"￥"+item.price)));
        helper.setText(R.id.tv_yati_count, FontUtils.setTextColor(item.click+"人已学习", mContext.getResources().getColor(R.color.color_E4482E),0 , item.click.length()));
    }
}
