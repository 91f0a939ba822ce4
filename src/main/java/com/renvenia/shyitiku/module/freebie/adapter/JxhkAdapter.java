/*
 * Binds one PutGoodsBean to a course card row in item_course_layout1. It loads the thumbnail with
 * rounded corners and fills the title, description, money and price texts. It also switches the
 * description tag's border, background and text colours, and the package label's visibility, on
 * isTaoCan.
 */
package com.renvenia.shyitiku.module.freebie.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * @ClassName: JxhkAdapter
 */
public class JxhkAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public JxhkAdapter() {
        super(R.layout.item_course_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean itemBean) {
        ImageView imgShijuan = helper.getView(R.id.img_shijuan);
        RTextView rl_shijuan_des = helper.getView(R.id.rl_shijuan_des);
        // DensityUtil.dp2px turns 4dp into pixels for the current screen density before the value
        // is passed as the corner radius.
        ImageLoadUtil.loadImgRadius(mContext, itemBean.thumb, imgShijuan, DensityUtil.dp2px(mContext, 4), 0);
        // When isTaoCan is true the title gets nine leading spaces and tv_shijuan_taocan is shown;
        // otherwise the title is shown as is and the label is hidden. Both amounts get "¥" put in
        // front of the raw value.
        helper.setText(R.id.tv_shijuan_title, itemBean.isTaoCan ? "         " + itemBean.title : itemBean.title)
                .setText(R.id.rl_shijuan_des, itemBean.desc)
                .setText(R.id.tv_money, FontUtils.setTextSize("¥" + itemBean.money, DensityUtil.sp2px(mContext, 12), 0, 1))
                .setText(R.id.tv_lingqu, "¥" + itemBean.price)
                .setVisible(R.id.tv_shijuan_taocan, itemBean.isTaoCan);
        rl_shijuan_des.setText(itemBean.desc);//设置内容
        // Package items use a border colour that differs from their fill; plain items use the same
        // colour for border and fill.
        rl_shijuan_des.setBorderColorNormal(itemBean.isTaoCan ? Color.parseColor("#EDE5D7") : Color.parseColor("#E6E9F4"));//设置边框颜色
        rl_shijuan_des.setBackgroundColorNormal(itemBean.isTaoCan ? Color.parseColor("#FAF6EF") : Color.parseColor("#E6E9F4"));
        rl_shijuan_des.setTextColorNormal(Color.parseColor(itemBean.isTaoCan ? "#A6784B" : "#747A96"));//设置字体颜色
    }


}
