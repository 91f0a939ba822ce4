/*
 * Binds PapersListBean exam papers into item_lnzt_layout rows. convert picks the background and
 * the recommend tag from item.type, the icon URL from the type given to the constructor, and the
 * status button from is_free and do_type. It then hands the button's text, colors and icon to
 * setStatus, which applies them in one place.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

public class LiNianZhenTiAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {

    private String urlLnzt = "https://static.example/app/mini/icon_lnzt.png";
    private String urlKqmj = "https://static.example/app/mini/icon_kqcc.png";
    /**
     * Set once by the constructor. A value of 1 selects urlLnzt for every row's icon, and any
     * other value selects urlKqmj.
     */
    private int type;

    public LiNianZhenTiAdapter(int type) {
        super(R.layout.item_lnzt_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        ConstraintLayout clBack = helper.getView(R.id.cl_back);
        // item.type is compared with "0" here and below, so it must not be null. "0" gives the
        // round_10_kqmj_bg background and anything else the gray one.
        clBack.setBackground(item.type.equals("0") ? mContext.getResources().getDrawable(R.drawable.round_10_kqmj_bg) : mContext.getResources().getDrawable(R.drawable.round_10_gray_bg));
        helper.setText(R.id.tv_lnzt_name, item.title);
        // Colors only the leading count. For example, click 128 gives "128人做过", and the range 0 to
        // 3 covers just "128".
        helper.setText(R.id.tv_lnzt_desc, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC4124), 0, String.valueOf(item.click).length()));
        // The tuijian tag shows exactly when type is not "0", the opposite of the kqmj background
        // choice above.
        helper.setVisible(R.id.tv_lnzt_tuijian, !item.type.equals("0"));
        RTextView tvLntzStatus = helper.getView(R.id.textView4);
        ImageView ivLnztImg = helper.getView(R.id.iv_lnzt_img);
        String url;
        if (type == 1) {
            url = urlLnzt;
        } else {
            url = urlKqmj;

        }
        ImageLoadUtil.loadImg(mContext, url, ivLnztImg, R.mipmap.img_lnzt);

        // Purchased papers choose their label from do_type, and any do_type other than 0 or 1
        // shows "继续".
        if (item.is_free == 0) {//0已购 1免费 2付费
            if (item.do_type == 0) {//0开始做 1重做 2继续做
                setStatus(tvLntzStatus, "去学习", R.color.white, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
            } else if (item.do_type == 1) {
                setStatus(tvLntzStatus, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            } else {
                setStatus(tvLntzStatus, "继续", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            }
        } else if (item.is_free == 1) {
            // Free papers of type "0" show a "解锁" text button, and other types show only the
            // unlock icon.
            if (item.type.equals("0")) {
                setStatus(tvLntzStatus, "解锁", R.color.white, R.color.color_C59558, R.color.color_C59558, R.mipmap.arrow_next_b, 0, 0);
            } else {
                // Type is never "0" in this branch, so both border and background resolve to
                // white. The 21 by 21 width and height make setStatus draw img_jiesuo.
                setStatus(tvLntzStatus, "", R.color.white, item.type.equals("0") ? R.color.color_FDF6EA : R.color.white, item.type.equals("0") ? R.color.color_FDF6EA : R.color.white, R.mipmap.img_jiesuo, 21, 21);
            }

        } else if (item.is_free == 2) {
            // Paid papers show the price after a full-width yen sign. is_free values outside 0 to
            // 2 skip setStatus and leave the button as it was.
            setStatus(tvLntzStatus, "￥" + item.price, R.color.white, R.color.color_FF302F, R.color.color_FF302F, R.mipmap.arrow_next_b, 0, 0);
        }


    }

    /**
     * Resolves every color resource through mContext. Width and height are given in dp and also
     * decide whether an icon is shown.
     */
    private void setStatus(RTextView rTextView, String text, int textColor, int bordColor, int bgColor, int iconRes, int width, int height) {
        rTextView.setText(text);
        rTextView.setTextColor(mContext.getResources().getColor(textColor));
        rTextView.setBorderColorNormal(mContext.getResources().getColor(bordColor));
        rTextView.setBackgroundColorNormal(mContext.getResources().getColor(bgColor));
        // A zero width means no icon: setNoIcon is called and iconRes is never read, so a caller
        // passing 0 gets no icon whatever resource it names.
        if (width != 0) {
            rTextView.setIconNormal(mContext.getResources().getDrawable(iconRes));
            rTextView.setIconWidth(DensityUtil.dp2px(mContext, width));
            rTextView.setIconHeight(DensityUtil.dp2px(mContext, height));
        } else {
            rTextView.setNoIcon();
        }
    }

}
