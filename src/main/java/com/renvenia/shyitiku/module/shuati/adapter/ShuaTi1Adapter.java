/*
 * Fills one row per RandomUserBean.DataBean with an avatar, the nickname, a combined desc line,
 * the title, and the right, question and percent totals, each in its own TextView.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ShuaTi1Adapter extends MyQuickAdapter<RandomUserBean.DataBean, BaseViewHolder> {

    public ShuaTi1Adapter() {
        super(R.layout.item_shuati1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomUserBean.DataBean item) {
        // The avatar ImageView is fetched directly because ImageLoadUtil loads into the view
        // itself rather than through the helper's setters.
        ImageView image = helper.getView(R.id.item_shuati1_header);
        ImageLoadUtil.loadAvatar(mContext, item.headImgUrl, image, R.mipmap.img_default_head);
        helper
                .setText(R.id.item_shuati1_name, item.nickname)
                .setText(R.id.item_shuati1_desc, item.times + "·已学习" + item.total_nums + "天")
                .setText(R.id.item_shuati1_title, item.title)
                .setText(R.id.item_shuati1_right, item.total_right)
                .setText(R.id.item_shuati1_count, item.total_question)
                .setText(R.id.item_shuati1_percent, item.total_percent);
    }
}
