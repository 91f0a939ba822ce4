/*
 * Binds a goods card into the same layout as the course card and also fills the description line.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class CourseAdapter1 extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {

    public CourseAdapter1() {
        super(R.layout.item_course_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean bean) {
        ImageView img_shijuan = helper.getView(R.id.img_shijuan);
        ImageLoadUtil.loadImgRadius(mContext, bean.thumb, img_shijuan, 8, 0);
        // The fields swap roles compared with the course card: money is the shown amount and price
        // is struck through. The span covers the whole string, so for price "120" it covers all
        // four characters.
        helper.setText(R.id.tv_shijuan_title, bean.title)
                .setText(R.id.tv_money, "￥" + bean.money)
                .setText(R.id.tv_shijuan_des, bean.desc)
                .setText(R.id.tv_lingqu, FontUtils.setStrikethroughSpan("￥" + bean.price, 0, ("￥" + bean.price).length()));
    }
}
