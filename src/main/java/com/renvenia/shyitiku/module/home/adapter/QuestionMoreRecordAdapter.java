/*
 * Renders test records into item_question_record_layout. Button text, colors and visible action
 * rows come from each record's status, ending and type strings. The badge depends on status alone,
 * and the fourth action row stays hidden. Taps on the four rows go out as child clicks.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class QuestionMoreRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionMoreRecordAdapter() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tv_zi = helper.getView(R.id.tv_zi);
        RelativeLayout rl_2 = helper.getView(R.id.rl_2);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        RTextView rtv_xuanxiang_1 = helper.getView(R.id.rtv_1);
        RTextView rtv_xuanxiang_2 = helper.getView(R.id.rtv_3);

        helper.setText(R.id.tv_qr_name, item.title)
                .setText(R.id.tv_desc, item.created_at + "    总共:" + item.total + "题" + "    做错:" + item.error + "题");
        // The first button's text depends only on ending being "1". Its dark color and img_zt icon
        // also need a status other than "0", so a record with ending "1" and status "0" gets the
        // new text but keeps the blue styling.
        rtv_xuanxiang_1.setText(item.ending.equals("1")?"重做":"继续");
        rtv_xuanxiang_1.setTextColor(item.ending.equals("1")&&!item.status.equals("0")?
                mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.color_5579FD));
        rtv_xuanxiang_1.setIconNormal(item.ending.equals("1")&&!item.status.equals("0")?
                mContext.getResources().getDrawable(R.mipmap.img_zt) : mContext.getResources().getDrawable(R.mipmap.img_zt_blue));

        // rl_2 shows for any record with ending "1", or for a status "0" record whose type is not
        // "5" or "7". For example, status "0", type "5", ending "0" hides it.
        if ((item.status.equals("0") && (!item.type.equals("5") && !item.type.equals("7"))) || item.ending.equals("1")) {
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }
        if (item.status.equals("1")&&(item.type.equals("1")||item.type.equals("3")||item.type.equals("8"))&&!item.ending.equals("1")) {
            rtv_xuanxiang_2.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            rtv_xuanxiang_2.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wbg));
        } else {
            rtv_xuanxiang_2.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang_2.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bg));
        }
        // Unlike QuestionRecordAdapter, rl_4 is hidden for every record, although its click id is
        // still registered below.
        rl_4.setVisibility(View.GONE);

        // A status of "0" gives red text and a red border on white. Any other status gives white
        // text with a green border and fill.
        tv_zi.setText(item.status.equals("0") ? "练习" : "考试");
        tv_zi.setTextColor(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FF2F2F) :
                mContext.getResources().getColor(R.color.white));
        tv_zi.setBorderColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.color_FF2F2F) :
                mContext.getResources().getColor(R.color.color_1AB07D));
        tv_zi.setBackgroundColorNormal(item.status.equals("0") ? mContext.getResources().getColor(R.color.white) :
                mContext.getResources().getColor(R.color.color_1AB07D));

        helper.addOnClickListener(R.id.rl_1);
        helper.addOnClickListener(R.id.rl_2);
        helper.addOnClickListener(R.id.rl_3);
        helper.addOnClickListener(R.id.rl_4);
    }
}
