/*
 * Binds a paper-list entry to a card whose background, recommendation tag and status button depend
 * on its type, is_free and do_type codes. convert chooses the text, colors and icon for the status
 * button and hands them to setStatus, which applies them to the RTextView and either sets or
 * clears its icon. The image slot always shows the local img_jingzhunmiya image.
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

public class JingZhunAdapter extends MyQuickAdapter<PapersListBean, BaseViewHolder> {
    private int type;
    private String urlLnzt = "https://assets.example/mini/icon_jzmy.png";
    public JingZhunAdapter(int type) {
        super(R.layout.item_jzmy_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PapersListBean item) {
        ConstraintLayout clBack = helper.getView(R.id.cl_back);
        // A type of "0" gets the kqmj background and hides the recommendation tag below; any other
        // type gets the gray background and shows the tag.
        clBack.setBackground(mContext.getResources().getDrawable(item.type.equals("0") ? R.drawable.round_10_kqmj_bg:R.drawable.round_10_gray_bg));
        helper.setText(R.id.tv_lnzt_name,item.title);
        // Only the leading digits are recolored. With click 123 the text is 123人做过 and the color
        // span covers characters 0 to 3.
        helper.setText(R.id.tv_lnzt_desc, FontUtils.setTextColor(item.click + "人做过", mContext.getResources().getColor(R.color.color_EC4124), 0, String.valueOf(item.click).length()));
        helper.setVisible(R.id.tv_lnzt_tuijian,!item.type.equals("0"));
        RTextView stausView = helper.getView(R.id.textView4);
        ImageView ivLnztImg = helper.getView(R.id.iv_lnzt_img);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_jingzhunmiya, ivLnztImg, R.mipmap.img_lnzt);

        // An is_free of 0 shows an action chosen by do_type (0, 1, or anything else); 1 shows a
        // locked state; 2 shows the price. Any other is_free value leaves the button as the
        // recycled view last had it.
        if (item.is_free == 0) {
            if (item.do_type == 0) {
                setStatus(stausView, "去学习", R.color.white, R.color.color_C99273, R.color.color_C99273, R.mipmap.arrow_next_b, 0, 0);
            } else if (item.do_type == 1) {
                setStatus(stausView, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            } else {
                setStatus(stausView, "继续", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
            }
        } else if (item.is_free == 1) {
            if (item.type.equals("0")){
                setStatus(stausView, "解锁", R.color.white, R.color.color_BFBCBB, R.color.color_BFBCBB, R.mipmap.arrow_next_b, 0, 0);
            } else {
                // For a non-"0" type the locked button has no text and shows the img_jiesuo icon
                // at 21 by 21 dp. This is the only call that passes a non-zero width, so it is the
                // only button with an icon.
                setStatus(stausView, "", R.color.white, item.type.equals("0")? R.color.color_FDF6EA:R.color.white, item.type.equals("0")?R.color.color_FDF6EA:R.color.white, R.mipmap.img_jiesuo, 21, 21);
            }
        } else if (item.is_free == 2) {
            setStatus(stausView, "￥" + item.price, R.color.white, R.color.color_C99273, R.color.color_C99273, R.mipmap.arrow_next_b, 0, 0);
        }
    }
    /**
     * 设置状态框，w 为 0 时不显示图标
     */
    private void setStatus(RTextView view, String text, int textColor, int bColor, int rColor, int img, int w, int h) {
        // bColor sets the border and rColor the fill; every caller passes the same color for both.
        view.setText(text);
        view.setTextColor(mContext.getResources().getColor(textColor));
        view.setBorderColorNormal(mContext.getResources().getColor(bColor));
        view.setBackgroundColorNormal(mContext.getResources().getColor(rColor));
        // In the no-icon branch img and h are ignored. Non-zero sizes are converted from dp to
        // pixels, so 21 becomes 21 times the screen density.
        if (w != 0) {
            view.setIconNormal(mContext.getResources().getDrawable(img));
            view.setIconWidth(DensityUtil.dp2px(mContext, w));
            view.setIconHeight(DensityUtil.dp2px(mContext, h));
        } else {
            view.setNoIcon();
        }
    }
}
