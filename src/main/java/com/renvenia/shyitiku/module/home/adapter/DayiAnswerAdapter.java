/*
 * Binds an answer option for the question-and-answer screen: the option key, plus either the
 * option text or an image whose link sits inside quotes in the value. It sets no colors,
 * backgrounds or font size, so these stay as the layout defines them.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class DayiAnswerAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Overwritten by each holder creation and each bind; convert fetches them again, so they carry
     * no row state.
     */
    TextView rv_item_content;
    TextView tv_shunxu;

    public DayiAnswerAdapter() {
        super(R.layout.item_dayi_answer__layout);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        rv_item_content = (TextView) holder.getView(R.id.web_item_content);
        tv_shunxu = (TextView) holder.getView(R.id.tv_shunxu);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean.SelectBean bean) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        // A value counts as image markup when it contains "http" and either kind of quote. The
        // text is then cleared so a reused row shows no old text.
        if (bean.value.contains("http") && (bean.value.contains("'") || bean.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText("");
            // 取出引号中的图片地址
            String url;
            // Single quotes are tried first. The link runs from the first quote up to, but not
            // including, the last one, and then the leading quote is removed.
            if (bean.value.contains("'")) {
                url = bean.value.substring(bean.value.indexOf("'"), bean.value.lastIndexOf("'")).replace("'", "");
            } else {
                url = bean.value.substring(bean.value.indexOf("\""), bean.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText(bean.value);
        }
    }
}
