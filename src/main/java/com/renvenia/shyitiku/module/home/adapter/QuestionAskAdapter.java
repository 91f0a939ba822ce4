/*
 * Fills item_question_ask_layout rows from QuestionAskBean.DataBean. Each row gets a circular
 * avatar loaded from item.header, with img_default_head passed as the default image, plus the
 * name, time, question and reply text.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class QuestionAskAdapter extends MyQuickAdapter<QuestionAskBean.DataBean, BaseViewHolder> {

    public QuestionAskAdapter() {
        super(R.layout.item_question_ask_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAskBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.iv_wydy_img);
        ImageLoadUtil.loadCircleImg(mContext, item.header, imageView, R.mipmap.img_default_head);
        // Unlike QuestionAdapter, these text fields are set as received, with no empty-string
        // fallback for null values.
        helper.setText(R.id.tv_wydy_name, item.username)
                .setText(R.id.tv_wydy_time, item.created_at)
                .setText(R.id.tv_wydy_wd, item.desc)
                .setText(R.id.tv_huida, item.reply);
    }
}
