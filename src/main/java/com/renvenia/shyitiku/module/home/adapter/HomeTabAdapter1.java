/*
 * Binds one tab label in a color scheme fixed by the type passed to the constructor. Type 3 shows
 * the full name and marks selection only by color. Other types show the short name and mark
 * selection by size, weight and the bottom indicator.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class HomeTabAdapter1 extends MyQuickAdapter<CommonTypeBean, BaseViewHolder> {

    /**
     * Set only in the constructor and read on every bind. Values other than 1 to 4 match no switch
     * case, so no colors are set.
     */
    private int type;

    public HomeTabAdapter1(int type) {
        super(R.layout.item_home_tab_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonTypeBean bean) {
        TextView item_jing_tab_title = helper.getView(R.id.item_jing_tab_title);
        RTextView item_jing_bottom = helper.getView(R.id.item_jing_bottom);
        item_jing_tab_title.setText(this.type == 3 ? bean.name : bean.shortName);
        // For type 3 the size, typeface and indicator visibility are never set, so they stay as
        // the layout defines them. INVISIBLE keeps the indicator's space, so tab height stays the
        // same.
        if (type != 3) {
            item_jing_tab_title.setTextSize(bean.isChoose ? 18 : 15);
            item_jing_tab_title.setTypeface(null, bean.isChoose ? Typeface.BOLD : Typeface.NORMAL);
            item_jing_bottom.setVisibility(bean.isChoose ? View.VISIBLE : View.INVISIBLE);
        }


        // Types 1, 2 and 4 color text and indicator the same whether chosen or not. Only type 3
        // switches the text between #4C72FE when chosen and #333333.
        switch (type) {
            case 1:
                item_jing_tab_title.setTextColor(Color.parseColor("#4C72FE"));
                item_jing_bottom.setBackgroundColorNormal(Color.parseColor("#4C72FE"));
                break;
            case 2:
                item_jing_tab_title.setTextColor(Color.parseColor("#AF5A2A"));
                item_jing_bottom.setBackgroundColorNormal(Color.parseColor("#AF5A2A"));
                break;
            case 3:
                item_jing_tab_title.setTextColor(bean.isChoose ? Color.parseColor("#4C72FE") : Color.parseColor("#333333"));
                item_jing_bottom.setBackgroundColorNormal(Color.parseColor("#4C72FE"));
                break;
            case 4:
                boolean aBoolean = bean.isChoose;
                item_jing_tab_title.setTextColor(Color.parseColor("#000000"));
                item_jing_bottom.setBackgroundColorNormal(Color.parseColor("#000000"));
                break;
        }
    }
}
