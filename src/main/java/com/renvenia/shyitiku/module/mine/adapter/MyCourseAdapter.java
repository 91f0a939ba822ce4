/*
 * Shows purchased courses using the order row layout and turns its action button into a study
 * link.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/***
 * 描述：我的课程
 */
public class MyCourseAdapter extends MyQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> {

    public MyCourseAdapter() {
        super(R.layout.item_my_order_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        RelativeLayout rl_no = helper.getView(R.id.rl_no);
        // rl_no is hidden and tv_cancel is made invisible on every bind, so this order layout
        // shows none of its order-state parts.
        rl_no.setVisibility(View.GONE);
        ImageLoadUtil.loadImg(mContext,item.thumb,iv_img,0);
        // The money field instead reads 共N课时 (N lessons in total), e.g. total 12 gives 共12课时, in
        // color 22. tv_zf reads 去学习 (go study), and its taps go to the item-child click listener.
        helper.setText(R.id.item_tv_order_title,item.title)
                .setText(R.id.item_tv_money,"共"+item.total+"课时")
                .setTextColor(R.id.item_tv_money,mContext.getResources().getColor(R.color.color_22))
                .setText(R.id.tv_zf,"去学习")
                .setVisible(R.id.tv_cancel, false)
                .addOnClickListener(R.id.tv_zf);
    }
}
