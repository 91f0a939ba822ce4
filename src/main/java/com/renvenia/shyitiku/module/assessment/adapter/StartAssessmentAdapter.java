/*
 * Binds each GuFenBean.EstimateBean to an item_gufen_layout row that shows its title and total
 * question count, and styles the tv_gufen_click button from nums and ending. A zero count
 * overrides whatever ending holds with a fixed placeholder look.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class StartAssessmentAdapter extends MyQuickAdapter<GuFenBean.EstimateBean, BaseViewHolder> {
    public StartAssessmentAdapter() {
        super(R.layout.item_gufen_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuFenBean.EstimateBean item) {
        RTextView rtv = helper.getView(R.id.tv_gufen_click);
        helper.setText(R.id.tv_gufen_name,item.title)
              .setText(R.id.tv_gufen_count,"总题:"+item.nums);
        // With nums of 0 the row shows "敬请期待" in white on color_D2, and ending is not read at all.
        if (item.nums == 0){
            rtv.setText("敬请期待");
            rtv.setTextColor(mContext.getResources().getColor(R.color.white));
            rtv.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_D2));
        }else {
            // ending 0 and 1 each get their own label, and any other value, 2 or higher, falls
            // through to "估分结果".
            rtv.setText(item.ending == 0?"开始估分":(item.ending == 1?"继续估分":"估分结果"));
            // Only ending 2 gets color_FF302F text and every other value stays white, while the
            // background on the next line treats any value other than 0 and 1 the same as 2.
            rtv.setTextColor(item.ending == 2 ? mContext.getResources().getColor(R.color.color_FF302F):mContext.getResources().getColor(R.color.white));
            rtv.setBackgroundColorNormal(item.ending == 0?mContext.getResources().getColor(R.color.color_FF2F2F):(item.ending == 1?mContext.getResources().getColor(R.color.color_FF8400):mContext.getResources().getColor(R.color.color_FFEDED)));
        }
    }
}
