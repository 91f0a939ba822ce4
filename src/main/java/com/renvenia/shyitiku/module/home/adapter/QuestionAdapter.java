/*
 * Binds question entries to rows of item_question_layout, showing the author, question text, time
 * and reply, and hides the reply block when there is no reply. Tapping a row's content area opens
 * DaYiDetailsActivity for that entry. The entry's id string is the only data passed to that
 * screen.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.dayi.DaYiDetailsActivity;

public class QuestionAdapter extends MyQuickAdapter<QuestionChildBean.QusetionBean, BaseViewHolder> {
    int color;

    public QuestionAdapter() {
        super(R.layout.item_question_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.QusetionBean item) {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        // The reply container is shown only for a non-empty reply. TextUtils.isEmpty treats null
        // and "" alike, so either one hides it.
        LinearLayout linearLayout = helper.getView(R.id.li_huifu);
        linearLayout.setVisibility(TextUtils.isEmpty(item.replay) ? View.GONE : View.VISIBLE);
        // A null or empty name, content or time falls back to an empty string. An empty reply gets
        // a fixed placeholder text instead.
        helper.setText(R.id.tv_wydy_name, TextUtils.isEmpty(item.nickname) ? "" : item.nickname)
                .setText(R.id.tv_wydy_wd, TextUtils.isEmpty(item.content) ? "" : item.content)
                .setText(R.id.tv_wydy_time, TextUtils.isEmpty(item.created_at) ? "" : item.created_at)
                .setText(R.id.tv_huida, TextUtils.isEmpty(item.replay) ? "暂无回复!" : item.replay)
                .setOnClickListener(R.id.rl_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this call's item, and each rebind of a recycled
                        // row installs a new listener. A tap therefore sends the id of the entry
                        // the row currently shows, packed under the "id" key.
                        Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.id);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
    }
}
