/*
 * Binds a teacher card: the title, a thumbnail, and a name badge and card background whose colors
 * depend on the row's position.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class DaWeiAdapter extends MyQuickAdapter<NewHomeBean.TeacherBean, BaseViewHolder> {

    public DaWeiAdapter() {
        super(R.layout.item_dawei_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean.TeacherBean bean) {
        RTextView item_dawei_back = helper.getView(R.id.item_dawei_back);
        RTextView item_dawei_name = helper.getView(R.id.item_dawei_name);
        ImageView item_dawei_img = helper.getView(R.id.item_dawei_img);
        item_dawei_name.setText(bean.title);
        // Position 0 gets #8AA5E7 and #D9E4FF, position 1 gets #F9C7B7 and #FFF3EF, and every
        // later position gets #94DBA7 and #CCF5D7. Colors follow position, not data, so reordering
        // the list recolors the cards.
        item_dawei_name.setBackgroundColorNormal(Color.parseColor(helper.getAdapterPosition() == 0 ? "#8AA5E7" : helper.getAdapterPosition() == 1 ? "#F9C7B7" : "#94DBA7"));
        item_dawei_back.setBackgroundColorNormal(Color.parseColor(helper.getAdapterPosition() == 0 ? "#D9E4FF" : helper.getAdapterPosition() == 1 ? "#FFF3EF" : "#CCF5D7"));
        ImageLoadUtil.loadImg(mContext, bean.thumb, item_dawei_img, 0);
    }
}
