/*
 * Renders test records into item_question_record_layout, one row per QuestionRecordBean.DataBean.
 * A one-character badge and its colors come from the record type. Button text, icons, colors and
 * the visibility of two action rows come from the status, ending and type strings. The four action
 * rows are registered as child-click targets, so the hosting screen tells the taps apart by view
 * id.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class QuestionRecordAdapter extends MyQuickAdapter<QuestionRecordBean.DataBean, BaseViewHolder> {

    public QuestionRecordAdapter() {
        super(R.layout.item_question_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionRecordBean.DataBean item) {
        RTextView tv_zi = helper.getView(R.id.tv_zi);
        RelativeLayout rl_2 = helper.getView(R.id.rl_2);
        RelativeLayout rl_4 = helper.getView(R.id.rl_4);
        RTextView rtv_xuanxiang_1 = helper.getView(R.id.rtv_1);
        RTextView rtv_xuanxiang_2 = helper.getView(R.id.rtv_3);

        // The description joins created_at, total and error with fixed labels. For example, total
        // 20 and error 3 place 20 and 3 after their labels, following the date.
        helper.setText(R.id.tv_qr_name, item.title)
                .setText(R.id.tv_desc, item.created_at + "    总共:" + item.total + "题" + "    做错:" + item.error + "题");
        // The text switches only on ending "1". The dark color and the img_zt icon need both
        // ending "1" and a status other than "0", so ending "1" with status "0" still gets the
        // blue color and the img_zt_blue icon.
        rtv_xuanxiang_1.setText(item.ending.equals("1")?"重做":"继续");
        rtv_xuanxiang_1.setTextColor(item.ending.equals("1")&&!item.status.equals("0")?
                mContext.getResources().getColor(R.color.color_272728) : mContext.getResources().getColor(R.color.color_5579FD));
        rtv_xuanxiang_1.setIconNormal(item.ending.equals("1")&&!item.status.equals("0")?
                mContext.getResources().getDrawable(R.mipmap.img_zt) : mContext.getResources().getDrawable(R.mipmap.img_zt_blue));
        // The second button is greyed with img_wbg only for status "1" records of type "1", "3" or
        // "8" whose ending is not "1". Every other combination gets the dark color and img_bg.
        if (item.status.equals("1")&&(item.type.equals("1")||item.type.equals("3")||item.type.equals("8"))&&!item.ending.equals("1")) {
            rtv_xuanxiang_2.setTextColor(mContext.getResources().getColor(R.color.color_A9A9B3));
            rtv_xuanxiang_2.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_wbg));
        } else {
            rtv_xuanxiang_2.setTextColor(mContext.getResources().getColor(R.color.color_272728));
            rtv_xuanxiang_2.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_bg));
        }
        // rl_4 is hidden for types "0", "4", "5", "6", "7", "9" and "10". It shows for "1", "2",
        // "3", "8" and any unlisted value.
        rl_4.setVisibility(item.type.equals("0") || item.type.equals("5") || item.type.equals("4") || item.type.equals("6")
                || item.type.equals("7") || item.type.equals("9") || item.type.equals("10") ? View.GONE : View.VISIBLE);
        // rl_2 shows when ending is "1", or when status is "0" and the type is neither "5" nor
        // "7". For example, status "0", type "7", ending "0" hides it, while the same record with
        // ending "1" shows it.
        if ((item.status.equals("0") && (!item.type.equals("5") && !item.type.equals("7"))) || item.ending.equals("1")) {
            rl_2.setVisibility(View.VISIBLE);
        } else {
            rl_2.setVisibility(View.GONE);
        }

        // badge character and color by record type
        switch (item.type) {
            // Types "7" to "10" share one color. A type outside "0" to "10" matches no case and
            // leaves the badge text and colors as they were. Only the text and border colors are
            // set in this switch, never the fill.
            case "0":
                tv_zi.setText("章");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                break;
            case "1":
                tv_zi.setText("真");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "2":
                tv_zi.setText("模");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FF2F2F));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FF2F2F));
                break;
            case "3":
                tv_zi.setText("密");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_1AB07D));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_1AB07D));
                break;
            case "4":
                tv_zi.setText("解");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_40E0D0));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_40E0D0));
                break;
            case "5":
                tv_zi.setText("每");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FC8740));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FC8740));
                break;
            case "6":
                tv_zi.setText("训");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_8d7cfc));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_8d7cfc));
                break;
            case "7":
                tv_zi.setText("随");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "8":
                tv_zi.setText("精");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "9":
                tv_zi.setText("专");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
            case "10":
                tv_zi.setText("通");
                tv_zi.setTextColor(mContext.getResources().getColor(R.color.color_FDDF98));
                tv_zi.setBorderColorNormal(mContext.getResources().getColor(R.color.color_FDDF98));
                break;
        }

        // These ids become child-click targets, so taps on the rows reach the adapter's item-child
        // click listener rather than the whole-row item click.
        helper.addOnClickListener(R.id.rl_1);
        helper.addOnClickListener(R.id.rl_2);
        helper.addOnClickListener(R.id.rl_3);
        helper.addOnClickListener(R.id.rl_4);
    }
}
