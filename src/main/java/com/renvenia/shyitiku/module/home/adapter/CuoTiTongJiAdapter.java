/*
 * Binds one row of error statistics: the total and error counts as text, plus the practice
 * button's color.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class CuoTiTongJiAdapter extends MyQuickAdapter<IntensiveBean, BaseViewHolder> {

    public CuoTiTongJiAdapter() {
        super(R.layout.item_cttj_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntensiveBean bean) {
        RTextView rtv_lianxi = helper.getView(R.id.rtv_lianxi);
        helper.setText(R.id.tv_yz, bean.total)
                .setText(R.id.tv_cts, bean.error);

        // The button is grey (#AEAEAE) only when error is exactly the string "0". Any other value,
        // including "00", makes it blue (#5579FD).
        rtv_lianxi.setBackgroundColorNormal(Color.parseColor(bean.error.equals("0") ? "#AEAEAE" : "#5579FD"));
    }
}
