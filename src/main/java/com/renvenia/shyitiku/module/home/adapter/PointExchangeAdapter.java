/*
 * Binds KnowBean items into item_point_layout rows showing the title, a column-subject line, a
 * struck-through price and a claimed count. It also exposes rtv_click to the adapter's child click
 * listener.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;

public class PointExchangeAdapter extends MyQuickAdapter<KnowBean, BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.item_point_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, KnowBean item) {
        // The strikethrough spans the whole "¥" plus price string, so price 30 gives "¥30" and the
        // range 0 to 3. pe_two joins column_name and subject_name with a hyphen.
        helper.setText(R.id.pe_one, item.title)
                .setText(R.id.pe_two, item.column_name + "-" + item.subject_name)
                .setText(R.id.pe_three, FontUtils.setStrikethroughSpan("¥" + item.price, 0, ("¥" + item.price).length()))
                .setText(R.id.pe_four, "已领" + item.click + "份")
                .addOnClickListener(R.id.rtv_click);
    }
}
