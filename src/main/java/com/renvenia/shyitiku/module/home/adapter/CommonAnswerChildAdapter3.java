/*
 * Binds an answer option row like the first option adapter, but on MyQuickAdapter and with two
 * modes chosen by isJieXi. In that mode a chosen option is marked right or wrong; otherwise only
 * the current selection is highlighted. Only the option text gets the font size read through
 * SPUtil, so the key keeps its layout size. Key and text are always color_22.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class CommonAnswerChildAdapter3 extends MyQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Shared references that each holder creation and each bind overwrite; convert fetches them
     * again before use.
     */
    TextView rv_item_content;
    TextView tv_shunxu;

    public CommonAnswerChildAdapter3() {
        super(R.layout.item_common_answer_child_layout1);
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
        ImageView img_status = helper.getView(R.id.img_status);
        ConstraintLayout rl_back = helper.getView(R.id.rl_back);
        rv_item_content = helper.getView(R.id.web_item_content);
        tv_shunxu = helper.getView(R.id.tv_shunxu);
        // The stored sp size is converted with the stored scaled density and then set as raw
        // pixels.
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));


        if (bean.value.contains("http") && (bean.value.contains("'") || bean.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText("");
            // 取出引号中的图片地址
            String url;
            // Same extraction as the other option adapters. The value holds a single or a double
            // quote.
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
        //加载正常的答案
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);

        // With isJieXi set, a chosen option gets drawable_qianlv_8 and img_lugou1 when isRight,
        // and drawable_qianhong_8 and img_hongcha2 when not. An unchosen one gets drawable_hui_8
        // and a hidden icon.
        if (bean.isJieXi) {
            rl_back.setBackgroundResource(R.drawable.drawable_hui_8);

            img_status.setVisibility(bean.isChoose ? View.VISIBLE : View.GONE);

            if (bean.isChoose) {
                rl_back.setBackgroundResource(bean.isRight ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_qianhong_8);
                img_status.setBackgroundResource(bean.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
            }

        } else {
            // Without isJieXi only the selection shows: drawable_qianlv_8 when chosen,
            // drawable_hui_8 otherwise. img_status is not touched in this branch.
            rl_back.setBackgroundResource(bean.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
        }

    }

    /**
     * Recomputed on every bind; holds no per-row state.
     */
    int color;
}
