/*
 * Binds each PointsBean.DataBean to one row of item_examination_layout, showing its title and a
 * status label whose text and background both come from is_free.
 */
package com.renvenia.shyitiku.module.kaodian.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class ExaminationAdapter extends MyQuickAdapter<PointsBean.DataBean, BaseViewHolder> {

    public ExaminationAdapter() {
        super(R.layout.item_examination_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsBean.DataBean item) {

        // An is_free of 0 gives "点击进入", 1 gives "PLUS解锁", and any other value gives "继续上次". Only 2
        // gets the orange background, so a value of 3 shows "继续上次" on blue.
        helper.setText(R.id.item_en_title, item.title)
                .setText(R.id.item_en_status, item.is_free == 0 ? "点击进入" :
                        item.is_free == 1 ? "PLUS解锁" : "继续上次")
                .setBackgroundRes(R.id.item_en_status, item.is_free == 2 ?
                        R.drawable.drawable_examination_orange : R.drawable.drawable_examination_blue);
    }
}
