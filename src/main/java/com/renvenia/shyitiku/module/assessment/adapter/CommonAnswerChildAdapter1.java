/*
 * Draws one option row of a question. The row shows the key with the option text, or the key alone
 * with an image beside it when the value holds a quoted URL. A status icon is picked from the
 * option's type flags and its isChoose, isRight and isKaoShi fields, which
 * AssesmentAnswerAdapter.getTi fills before the list is set.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class CommonAnswerChildAdapter1 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    public CommonAnswerChildAdapter1() {
        super(R.layout.item_common_answer_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionChildBean.SelectBean item) {
        ImageView img = helper.getView(R.id.iv_status);
        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView web_item_content = helper.getView(R.id.web_item_content);
        // Text size comes from the saved CONSTANT_FONT_SIZE setting read through SPUtil, with 18
        // as the default.
        web_item_content.setTextSize(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18));
        // A value containing "http" and a quote is treated as an image. The URL is cut between the
        // first and last quote. For example, <img src='a.png'> gives a.png.
        if (item.value.contains("http") && (item.value.contains("'") || item.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            web_item_content.setText(item.key + ".");
            String picUrl;
            if (item.value.contains("'")){
                // The substring starts at the first quote and ends before the last one, so only
                // the leading quote remains and replace removes it. A value holding both quote
                // kinds is cut at single quotes.
                picUrl = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            }else {
                picUrl = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, picUrl, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            web_item_content.setText(item.key + "." + item.value);
        }
        // Type "1" clears the icon and shows one only for chosen options, while type "2" shows the
        // empty box img_hfg until chosen. A chosen option gets the error icon only when both
        // isKaoShi and isRight are false. Rows of other types keep whatever background the view
        // already has.
        if (item.type.equals("1") || item.type_id.equals("1")) {
            img.setBackgroundResource(0);
            if (item.isChoose) {
                img.setBackgroundResource(!item.isKaoShi && !item.isRight ? R.mipmap.img_hongcha : R.mipmap.img_lugou);
            }
        } else if (item.type.equals("2") || item.type_id.equals("2")) {
            img.setBackgroundResource(R.mipmap.img_hfg);
            if (item.isChoose) {
                img.setBackgroundResource(!item.isKaoShi && !item.isRight ? R.mipmap.img_hfc : R.mipmap.img_lfg);
            }
        }
    }
}
