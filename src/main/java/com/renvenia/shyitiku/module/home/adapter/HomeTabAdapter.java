/*
 * Binds one home tab label with its short name; the chosen tab is larger, bold and shows its
 * bottom indicator.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class HomeTabAdapter extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    public HomeTabAdapter() {
        super(R.layout.item_home_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean bean) {
        TextView item_jing_tab_title = helper.getView(R.id.item_jing_tab_title);
        item_jing_tab_title.setText(bean.shortName);
        // A plain number passed to setTextSize is in sp, so chosen tabs are 18sp and others 15sp.
        // Size and typeface are set on every bind, so a reused row drops an earlier selection.
        item_jing_tab_title.setTextSize(bean.isChoose ? 18 : 15);
        item_jing_tab_title.setTypeface(null, bean.isChoose ? Typeface.BOLD : Typeface.NORMAL);
        helper.setVisible(R.id.item_jing_bottom, bean.isChoose);
    }
}
