/*
 * Binds ChapterListBean chapter children into item_module_child_layout2 rows with a title, a
 * doX/nums count, a progress bar, and either a free icon or a status button. The button can show
 * only for chapters with questions, and its label and colors follow how far doX has got toward
 * nums.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class ModuleExamAdapter2 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter2() {
        super(R.layout.item_module_child_layout2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView tvChongzuo = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums);
        progressBar.setMax(item.nums);
        // setMax takes nums and setProgress takes doX, so 7 of 14 fills half the bar.
        progressBar.setProgress(item.doX);
        //0已购 1免费
        helper.setVisible(R.id.iv_img, item.nums != 0 && item.is_free == 1);
        helper.setVisible(R.id.tv_chongzuo, item.nums != 0 && item.is_free != 1);

        // Only a partly done chapter gets "继续". doX equal to nums gets "重做". A chapter with none
        // done gets "做题". Each branch sets the full styling so a recycled row shows no stale state.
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
