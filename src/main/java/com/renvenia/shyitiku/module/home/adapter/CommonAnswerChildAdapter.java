/*
 * Binds one answer option of a question into a reusable row. The row shows the option key and
 * either its text or an image taken from a quoted link in its value. Text colors, the background
 * and a status icon are chosen from the option's status, type, chosen, exam and correctness flags.
 * onCreateViewHolder only looks up the two text views after the base adapter inflates the layout,
 * and convert does the rest. The text size is read through SPUtil on every bind, so a changed font
 * setting shows on the next rebind.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class CommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {

    /**
     * Adapter-wide references that each onCreateViewHolder and each convert overwrite, so they
     * hold the views of whichever row was touched last. convert fetches them again before using
     * them.
     */
    TextView rv_item_content;
    TextView tv_shunxu;

    public CommonAnswerChildAdapter() {
        super(R.layout.item_common_answer_child_layout1);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter inflates the layout passed to the constructor; the lookups below only
        // refresh the shared fields.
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
        // Rows are reused, so the status icon is hidden first; only the answered branch below can
        // show it again.
        img_status.setVisibility(View.GONE);


        // A value containing "http" and a quote is treated as image markup. Only the key goes into
        // tv_shunxu, and the text view is cleared for this item.
        if (bean.value.contains("http") && (bean.value.contains("'") || bean.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(bean.key);
            rv_item_content.setText("");
            // 取出引号中的图片地址
            String url;
            // The link is the span between the first and last quote of one kind. For value <img
            // src='U'>, substring runs from the first quote up to the last one, giving 'U, and
            // replace strips the leading quote to leave U. A value with no single quote holds a
            // double quote.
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
        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.white));
        //加载正常的答案
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        // Status "-1" or "2" shows the plain selection state. A chosen type "1" option gets
        // color_10A673 text, while a type "2" option keeps color_22. Either type gets
        // drawable_qianlv_8 when chosen and drawable_hui_8 otherwise. Other type values leave the
        // background untouched.
        if (bean.status.equals("-1") || bean.status.equals("2")) {
            rv_item_content.setTextColor(bean.isChoose && bean.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : color);
            tv_shunxu.setTextColor(bean.isChoose && bean.type.equals("1") ? mContext.getResources().getColor(R.color.color_10A673) : color);

            if (bean.type.equals("1")) {
                rl_back.setBackgroundResource(bean.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
            } else if (bean.type.equals("2")) {
                rl_back.setBackgroundResource(bean.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
            }


        } else {


            // Any other status shows the result of a chosen option. In exam mode (isKaoShi) the
            // text is green whatever isRight says; otherwise it is green when right and
            // color_FF302F when wrong. Unchosen options keep color_22.
            if (bean.isChoose) {
                if (bean.isKaoShi) {
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_10A673));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_10A673));
                } else {
                    tv_shunxu.setTextColor(bean.isRight ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
                    rv_item_content.setTextColor(bean.isRight ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.color_FF302F));
                }
            }

            // Example: a chosen option with isKaoShi false and isRight false gets
            // drawable_qianhong_8 and a visible img_hongcha2 icon. With isKaoShi true the same
            // option gets drawable_qianlv_8 and img_lugou1, but the icon stays hidden. An unchosen
            // option only gets drawable_hui_8.
            if (bean.type.equals("1")) {
                rl_back.setBackgroundResource(R.drawable.drawable_hui_8);
                if (bean.isChoose) {
                    rl_back.setBackgroundResource(!bean.isKaoShi && !bean.isRight ? R.drawable.drawable_qianhong_8 : R.drawable.drawable_qianlv_8);
                    img_status.setBackgroundResource(bean.isKaoShi || bean.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    img_status.setVisibility(bean.isKaoShi ? View.GONE : View.VISIBLE);
                }
            } else if (bean.type.equals("2")) {
                rl_back.setBackgroundResource(R.drawable.drawable_hui_8);
                if (bean.isChoose) {
                    rl_back.setBackgroundResource(!bean.isKaoShi && !bean.isRight ? R.drawable.drawable_qianhong_8 : R.drawable.drawable_qianlv_8);
                    img_status.setBackgroundResource(bean.isKaoShi || bean.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2);
                    img_status.setVisibility(bean.isKaoShi ? View.GONE : View.VISIBLE);
                }
            }
        }

        // The stored size is in sp and is turned into pixels with the stored scaled density. It is
        // set with COMPLEX_UNIT_PX so the system does not scale it again.
        int fontSize = SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE");
        float scaledDensity = SPUtil.getFloat(mContext, "SCALEDDENSITY");
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(fontSize, scaledDensity));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(fontSize, scaledDensity));
    }

    /**
     * Recomputed on every bind, so it carries no per-row state.
     */
    int color;
}
