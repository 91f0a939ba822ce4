/*
 * Binds lesson rows in a course catalogue. Rows with type "1" are live sessions: they show a start
 * time and a status badge and hide the lock icon. Other rows show the duration and percentage
 * listened plus a lock or progress icon. Highlight colours follow item.flag. The icon is chosen
 * from the row's own is_buy value: "0" hands it to setStatus, which compares jump_time with times,
 * and anything else shows img_jiesuo.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class MuLuAdapter extends MyQuickAdapter<MuluBean, BaseViewHolder> {
    private String is_free;
    private String is_buy;

    public MuLuAdapter(String is_free, String is_buy) {
        super(R.layout.item_mulu_layout);
        this.is_free = is_free;
        this.is_buy = is_buy;
    }

    @Override
    protected void convert(BaseViewHolder helper, MuluBean item) {
        ImageView iv_ml_jiesuo = helper.getView(R.id.iv_ml_jiesuo);
        TextView tv_ml_zhibo = helper.getView(R.id.tv_ml_zhibo);
        // Colours use color_5579FD for both title and time when item.flag is set, and color_22 and
        // color_999 otherwise. The listen line has the form "<duration>      已学<listen_rate>%".
        helper.setText(R.id.tv_ml_title, item.title)
                .setText(R.id.tv_ml_time, item.type.equals("1") ? "开播时间：" + item.live_time : item.duration + "      已学" + item.listen_rate + "%")
                .setTextColor(R.id.tv_ml_title, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_22))
                .setTextColor(R.id.tv_ml_time, item.flag ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.color_999))
                .setVisible(R.id.tv_ml_gk, false);
        // These two visibilities are opposites, so exactly one of the lock icon and the live badge
        // is visible in any row.
        iv_ml_jiesuo.setVisibility(item.type.equals("1") ? View.GONE : View.VISIBLE);
        tv_ml_zhibo.setVisibility(item.type.equals("1") ? View.VISIBLE : View.GONE);

        if (item.type.equals("1")) {
            tv_ml_zhibo.setText(item.live_status.equals("0") ? "去预约" : item.live_status.equals("1") ? "直播中" : "看回放");
            tv_ml_zhibo.setBackgroundResource(item.live_status.equals("0") ? R.drawable.drawable_wkb : item.live_status.equals("1") ? R.drawable.drawable_zbz : R.drawable.drawable_wkb);
        }

        if (item.is_buy.equals("0")) {
            setStatus(iv_ml_jiesuo, item);
        } else {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_jiesuo, iv_ml_jiesuo, 0);
        }
    }

    /**
     * Picks the icon in priority order. A flagged row shows img_bfz. Otherwise jump_time 0 shows
     * img_bofang_blue; jump_time below times shows img_jixu, for example 120 against 600; and
     * jump_time at or above times shows img_reset, for example 600 against 600.
     */
    private void setStatus(ImageView iv, MuluBean item) {
        if (item.flag) {
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_bfz, iv, 0);
        } else {
            if(item.jump_time == 0){
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_bofang_blue, iv, 0);
            }else if(item.jump_time < item.times){
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_jixu, iv, 0);
            }else{
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_reset, iv, 0);
            }

        }
    }

}
