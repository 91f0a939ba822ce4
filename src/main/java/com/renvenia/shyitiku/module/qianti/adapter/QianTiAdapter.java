/*
 * Fills one list row per chapter child item: the title, a done/total count, a progress bar, and
 * either an icon or an action button whose text and colours follow how far the item has been
 * worked. Rows whose total is 0 show neither the icon nor the button. Otherwise is_free 1 shows
 * the icon and any other value shows the button.
 */
package com.renvenia.shyitiku.module.qianti.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class QianTiAdapter extends MyQuickAdapter<ChapterListBean.ListsBean.ChildsBean, BaseViewHolder> {


    public QianTiAdapter() {
        super(R.layout.item_module_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterListBean.ListsBean.ChildsBean item) {
        RTextView rtvChongzuo=helper.getView(R.id.tv_chongzuo);
        ProgressBar progressBar = helper.getView(R.id.item_module_child_progress);
        //进度条




        helper.setText(R.id.tv_rq_name, item.title);
        helper.setText(R.id.tv_count, item.doX+"/"+item.nums);
        // Max is set before progress because ProgressBar clamps progress to the current max. A
        // recycled row left with max 5 would otherwise cut doX 8 of nums 10 down to 5. With doX 3
        // and nums 10 the bar fills 30%.
        progressBar.setMax(item.nums);
        progressBar.setProgress(item.doX);

        // The two visibility rules exclude each other, so a row never shows both the icon and the
        // button; the button is still styled below even when it is hidden.
        helper.setVisible(R.id.iv_img,   (item.nums!=0&&item.is_free==1));//如果总数==0 不操作
        helper.setVisible(R.id.tv_chongzuo ,   (item.nums!=0&&item.is_free!=1));//如果总数==0 不操作

        // Partly done shows "继续" and all done "重做". With doX 0 and nums above 0 it shows "做题".
        // When doX exceeds nums no branch runs and the button keeps the look the holder had.
        if (item.doX>0&&item.doX<item.nums) {
            rtvChongzuo.setText("继续");
            rtvChongzuo.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
            rtvChongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
            rtvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }else if (item.doX==item.nums) {
            rtvChongzuo.setText("重做");
            rtvChongzuo.setTextColor(mContext.getResources().getColor(R.color.white));
            rtvChongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
            rtvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
        }else if (item.doX==0) {
            rtvChongzuo.setText("做题");
            rtvChongzuo.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
            rtvChongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
            rtvChongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
        }

    }
}
