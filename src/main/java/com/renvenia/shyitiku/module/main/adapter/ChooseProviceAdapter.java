package com.renvenia.shyitiku.module.main.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * The regions of the region picker; the stored region is drawn selected.
 */
public class ChooseProviceAdapter extends MyQuickAdapter<ProvinceBean, BaseViewHolder> {

    public ChooseProviceAdapter() {
        super(R.layout.item_choose_province_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        // Both colours are set on every bind, so a recycled cell never keeps the previous state.
        RTextView rtv = helper.getView(R.id.item_rtv_province);
        helper.setText(R.id.item_rtv_province, item.title);
        rtv.setBackgroundColorNormal(item.isChoose ? Color.parseColor("#5579FD") : Color.parseColor("#FFFFFF"));
        rtv.setTextColor(item.isChoose ? Color.parseColor("#FFFFFF") : Color.parseColor("#272728"));
    }
}
