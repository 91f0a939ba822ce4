/*
 * Shows each random question set's title and its total count with labels. A button background
 * signals whether the set has any questions.
 */
package com.renvenia.shyitiku.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;

public class RandomQuestionsAdapter extends MyQuickAdapter<RandomBean, BaseViewHolder> {

    public RandomQuestionsAdapter() {
        super(R.layout.item_random_questions);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandomBean item) {
        // A total of 0 or less gets the gray background, and any positive total gets the blue one.
        // For example, a total of 15 is blue.
        helper.setText(R.id.item_random_questions_title, item.ntitle)
                .setText(R.id.item_random_questions_count, "总体量: " + item.total + "道")
                .setBackgroundRes(R.id.item_random_questions_do, item.total > 0 ? R.drawable.drawable_blue_18 : R.drawable.drawable_gray_18);
    }
}
