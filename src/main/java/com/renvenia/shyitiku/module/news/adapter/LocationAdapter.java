/*
 * Shows a list of ProvinceBean entries as labels, one item_location_layout row each, where only an
 * entry's isChoose flag decides the label's colours.
 */
package com.renvenia.shyitiku.module.news.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class LocationAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {

    public LocationAdapter() {
        super(R.layout.item_location_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        RTextView rtv = helper.getView(R.id.item_rtv_location);
        helper.setText(R.id.item_rtv_location, item.title);
        // When isChoose is true the label has a blue fill and white text, and when it is false a
        // white fill and dark text; the colours change only when the row is bound again.
        rtv.setBackgroundColorNormal(item.isChoose ? Color.parseColor("#5579FD") : Color.parseColor("#FFFFFF"));
        rtv.setTextColor(item.isChoose ? Color.parseColor("#FFFFFF") : Color.parseColor("#272728"));
    }
}
