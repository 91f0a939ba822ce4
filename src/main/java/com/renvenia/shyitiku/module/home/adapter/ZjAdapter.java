/*
 * Binds one subject card: a progress bar of done against total questions, counts for favourites,
 * done, wrong and total, a percentage, and two tappable areas.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class ZjAdapter extends MyQuickAdapter<NewHomeBean.SubjectBean, BaseViewHolder> {

    public ZjAdapter() {
        super(R.layout.item_zj_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewHomeBean.SubjectBean item) {
        ProgressBar zj_progress = holder.getView(R.id.zj_progress);
        // Max is set before progress so the done count is not clamped to a smaller max left by the
        // previous item.
        zj_progress.setMax(item.total_nums);
        zj_progress.setProgress(item.do_nums);
        // The percentage text comes from do_rang as given, not from do_nums and total_nums; the
        // favourite and wrong areas report through the child-click listener.
        holder.setText(R.id.item_zj_title, item.title)
                .setText(R.id.item_shoucang_count, item.coll_nums)
                .setText(R.id.item_yizuo_count, item.do_nums + "")
                .setText(R.id.item_cuoti_count, item.err_nums)
                .setText(R.id.item_all_count, item.total_nums + "")
                .setText(R.id.tv_progress_count, item.do_rang + "%")
                .addOnClickListener(R.id.li_choucang)
                .addOnClickListener(R.id.li_cuoti);
    }
}
