/*
 * Binds ChapterListBean chapter children into item_module_child_layout1 rows, adding an
 * empty-chapter case and a bottom divider. When nums is 0 both the icon and the button are hidden.
 * Otherwise is_free picks between them, and comparing doX with nums picks the button's label and
 * colors.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class ModuleExamAdapter1 extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {

    public ModuleExamAdapter1() {
        super(R.layout.item_module_child_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView tvChongzuo = helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        helper.setText(R.id.tv_rq_name, item.title);
        helper.setText(R.id.tv_count, item.doX + "/" + item.nums);
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);
        //0已购 1免费
        helper.setVisible(R.id.iv_img, item.nums != 0 && item.is_free == 1);
        helper.setVisible(R.id.tv_chongzuo, item.nums != 0 && item.is_free != 1);
        // The bottom divider line shows only on the item flagged isLast.
        helper.setVisible(R.id.view_line_bottom,item.isLast);
        // doX 0 with nums above 0 gets "做题".
        // 0/0 takes the "重做" branch, though the button is hidden then.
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
