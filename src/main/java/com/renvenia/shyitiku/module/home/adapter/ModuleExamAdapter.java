/*
 * Binds HomeBean chapter children into item_module_child_layout rows with a done/total count, a
 * progress bar and a status button. is_free decides what is visible, and comparing doX with nums
 * decides the button's text and colors. Each branch sets text, text color, background and border
 * together.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class ModuleExamAdapter extends MyQuickAdapter<HomeBean.ChapterBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ChapterBean.ChildsBean item) {
        RTextView tvChongzuo = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums);
        // The bar's maximum is nums and its progress is doX, so 3 of 12 fills a quarter. With nums
        // 0 the bar has a zero range.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        //0已购 1免费
        helper.setVisible(R.id.iv_img, item.is_free == 1);
        // is_free 1 shows the iv_img icon and hides the button, and any other value does the
        // opposite, so exactly one of the two is visible.
        helper.setVisible(R.id.tv_chongzuo, item.is_free != 1);

        // Partly done shows "继续". doX equal to nums shows "重做", and that includes 0/0. With doX 0
        // and nums above 0 it shows "做题".
        if ((item.doX > 0) && item.doX < item.nums) {
            tvChongzuo.setText("继续");
            tvChongzuo.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            tvChongzuo.setBackgroundColorNormal(Color.TRANSPARENT);
            tvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == item.nums) {
            tvChongzuo.setText("重做");
            tvChongzuo.setTextColor(mContext.getResources().getColor(R.color.white));
            tvChongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            tvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        } else if (item.doX == 0) {
            tvChongzuo.setText("做题");
            tvChongzuo.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
            tvChongzuo.setBackgroundColorNormal(Color.TRANSPARENT);
            tvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
        }
    }
}
