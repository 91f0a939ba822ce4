/*
 * Binds each answer option of a question into one row. An option is shown as an image when its
 * value holds an http link in quotes, and as text otherwise. The text colours, the background and
 * the status icon come from the item's status, type, isChoose, isRight and isKaoShi flags. The
 * text size is read from saved preferences on every bind. onCreateViewHolder and convert both
 * store the row's two text views in shared fields, and convert fetches them again before it uses
 * them.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.util.TypedValue;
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

public class AiCommonAnswerChildAdapter extends BaseQuickAdapter<QuestionChildBean.SelectBean, BaseViewHolder> {
    int color;
    /**
     * These fields are shared by all rows. convert reassigns them at its start, so while it runs
     * they point at the row being bound.
     */
    TextView rv_item_content;
    TextView tv_shunxu;

    public AiCommonAnswerChildAdapter() {
        super(R.layout.item_common_answer_child_layout1);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // convert overwrites these assignments for every row, so binding does not rely on the
        // values cached here.
        rv_item_content = holder.getView(R.id.web_item_content);
        tv_shunxu = holder.getView(R.id.tv_shunxu);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean.SelectBean item) {
        rv_item_content = holder.getView(R.id.web_item_content);
        tv_shunxu = holder.getView(R.id.tv_shunxu);
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView ig_status = holder.getView(R.id.img_status);
        // The icon starts hidden on each bind, so a recycled row drops its old icon. It is shown
        // again only for chosen rows outside status "-1" and "2" that are not isKaoShi.
        ig_status.setVisibility(View.GONE);
        ConstraintLayout rl_back = holder.getView(R.id.rl_back);
        // Any value containing "http" and a quote is treated as image markup, and the URL is
        // taken from between its quotes.
        if (item.value.contains("http") && (item.value.contains("'") || item.value.contains("\""))) {
            iv_img.setVisibility(View.VISIBLE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText("");
            String url = "";
            if (item.value.contains("'")) {
                url = item.value.substring(item.value.indexOf("'"), item.value.lastIndexOf("'")).replace("'", "");
            } else {
                url = item.value.substring(item.value.indexOf("\""), item.value.lastIndexOf("\"")).replace("\"", "");
            }
            ImageLoadUtil.loadImgCenterInside(mContext, url, iv_img, 0);
        } else {
            iv_img.setVisibility(View.GONE);
            tv_shunxu.setText(item.key);
            rv_item_content.setText(item.value);
        }
        rv_item_content.setTextColor(mContext.getResources().getColor(R.color.white));
        tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.white));
        // This neutral colour is the default for both texts. The branches below only override it.
        color = mContext.getResources().getColor(R.color.color_22);
        tv_shunxu.setTextColor(color);
        rv_item_content.setTextColor(color);
        // Status "-1" or "2" shows only the selection, not whether it is right. The text is
        // highlighted only for a chosen type "1" row, and the background for types "1" and "2"
        // follows isChoose.
        if (item.status.equals("-1") || item.status.equals("2")) {
            rv_item_content.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.color_0C9EEC) : color);
            tv_shunxu.setTextColor(item.isChoose && item.type.equals("1") ? mContext.getResources().getColor(R.color.color_0C9EEC) : color);
            if (item.type.equals("1")) {
                rl_back.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
            } else {
                if (item.type.equals("2")) {
                    rl_back.setBackgroundResource(item.isChoose ? R.drawable.drawable_qianlv_8 : R.drawable.drawable_hui_8);
                }
            }

        } else {

            // In every other status a chosen row is coloured. isKaoShi always gets the highlight
            // colour; otherwise isRight picks the highlight colour or the red one.
            if (item.isChoose) {
                if (item.isKaoShi) {
                    tv_shunxu.setTextColor(mContext.getResources().getColor(R.color.color_0C9EEC));
                    rv_item_content.setTextColor(mContext.getResources().getColor(R.color.color_0C9EEC));
                } else {
                    tv_shunxu.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_0C9EEC) : mContext.getResources().getColor(R.color.color_FF302F));
                    rv_item_content.setTextColor(item.isRight ? mContext.getResources().getColor(R.color.color_0C9EEC) : mContext.getResources().getColor(R.color.color_FF302F));
                }
            }
            if (item.type.equals("1")) { //单选
                // The neutral background is reset first, so a recycled row that was chosen before
                // does not keep its old look.
                rl_back.setBackgroundResource(R.drawable.drawable_hui_8);
                if (item.isChoose) {
                    rl_back.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_qianlv_8_ai : (item.isRight ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_qianhong_8));
                    ig_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : (item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2));
                    // In isKaoShi mode the row shows only the chosen look and hides the
                    // right/wrong image.
                    ig_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                }
            } else if (item.type.equals("2")) {//多选
                rl_back.setBackgroundResource(R.drawable.drawable_hui_8);
                if (item.isChoose) {
                    rl_back.setBackgroundResource(item.isKaoShi ? R.drawable.drawable_qianlv_8_ai : (item.isRight ? R.drawable.drawable_qianlv_8_ai : R.drawable.drawable_qianhong_8));
                    ig_status.setBackgroundResource(item.isKaoShi ? R.mipmap.img_lugou1 : (item.isRight ? R.mipmap.img_lugou1 : R.mipmap.img_hongcha2));
                    ig_status.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);

                }
            }
        }
        // The size is in pixels, so the stored sp size is converted with the saved scaled density.
        tv_shunxu.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),
                SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        rv_item_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"),
                SPUtil.getFloat(mContext, "SCALEDDENSITY")));
    }


}
