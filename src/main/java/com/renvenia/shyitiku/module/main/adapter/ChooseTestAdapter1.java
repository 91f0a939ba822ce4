/*
 * Binds each child exam of a ColumnListBean1 group to one cell of item_choose_test_layout1,
 * showing its thumbnail and its title.
 */
package com.renvenia.shyitiku.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/**
 * The exams of one group on the exam picker: picture and title.
 */
public class ChooseTestAdapter1 extends MyQuickAdapter<ColumnListBean1.ChildsBean, BaseViewHolder> {

    public ChooseTestAdapter1() {
        super(R.layout.item_choose_test_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnListBean1.ChildsBean item) {
        ImageView img = helper.getView(R.id.item_iv_img);
        // The image is loaded again on every bind, so a recycled cell shows this item's thumb
        // rather than the last one it held.
        ImageLoadUtil.loadImg(mContext, item.thumb, img, 0);
        helper.setText(R.id.item_tv_title, item.title);
    }
}
