/*
 * Binds one tab chip, switching its fill, text and border colours together on the item's flag to
 * mark the selected tab.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class TopLkcgAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {

    public TopLkcgAdapter() {
        super(R.layout.item_tab_lkcg_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, IntensiveBean item) {
        RTextView tv_tab_lkcg = holder.getView(R.id.tv_tab_lkcg);
        tv_tab_lkcg.setText(item.title);
        // Each colour is set in both states, so a recycled chip does not keep the previous tab's
        // selected look.
        tv_tab_lkcg.setBackgroundColorNormal(Color.parseColor(item.flag ? "#F8F9FF" : "#F6F6F6"));
        tv_tab_lkcg.setTextColor(item.flag ? Color.parseColor("#365DFD") : Color.parseColor("#000000"));
        tv_tab_lkcg.setBorderColorNormal(item.flag ? Color.parseColor("#365DFD") : Color.parseColor("#E2E2E2"));
    }
}
