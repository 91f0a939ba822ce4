/*
 * Binds one image path or URL per row into a rounded image, with tv_lingqu struck through and a
 * fixed price text whose size is set over the range 0 to 1.
 */
package com.renvenia.shyitiku.module.shuati.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class StudyAndCourseAdapter extends MyQuickAdapter<String, BaseViewHolder> {
    /**
     * These fields hold the views of the most recently bound row, because convert looks them up
     * again on each bind.
     */
    private TextView tv_lingqu;
    private ImageView img_shijuan;

    public StudyAndCourseAdapter() {
        super(R.layout.item_study_and_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        tv_lingqu = helper.getView(R.id.tv_lingqu);
        img_shijuan = helper.getView(R.id.img_shijuan);
        // OR-ing keeps the existing paint flags and only adds strike-through, so binding a
        // recycled row again changes nothing further.
        tv_lingqu.setPaintFlags(tv_lingqu.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoadUtil.loadImgRadius(mContext, item, img_shijuan, DensityUtil.dp2px(mContext, 4), 0);

        helper
                .setText(R.id.tv_money, FontUtils.setTextSize("¥900.0", DensityUtil.sp2px(mContext, 12), 0, 1));
    }
}
