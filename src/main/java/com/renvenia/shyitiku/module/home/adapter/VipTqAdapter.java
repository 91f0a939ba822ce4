/*
 * Binds one benefit entry: an icon set from a drawable resource id, a name and a description.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.VipTqBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class VipTqAdapter extends MyQuickAdapter<VipTqBean, BaseViewHolder> {

    public VipTqAdapter() {
        super(R.layout.item_vip_tq_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipTqBean item) {
        // item.img is passed as a drawable resource id, so it must name a packaged resource rather
        // than a URL.
        holder.setBackgroundRes(R.id.iv_vip_tq_img, item.img)
                .setText(R.id.tv_vip_tq_name, item.name)
                .setText(R.id.tv_vip_tq_desc, item.desc);
    }
}
