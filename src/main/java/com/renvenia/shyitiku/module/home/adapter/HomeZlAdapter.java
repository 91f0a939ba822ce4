/*
 * Binds a goods item to a row whose layout depends on whether the item has a thumbnail. With a
 * thumb it shows the image, the price and the look view. Without one it hides those and shows a
 * read count instead.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class HomeZlAdapter extends MyQuickAdapter<PutGoodsBean, BaseViewHolder> {
    public HomeZlAdapter() {
        super(R.layout.item_home_zl_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutGoodsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvLookCount = helper.getView(R.id.item_zl_look_count);
        ImageLoadUtil.loadImg(mContext, item.thumb, ivImg, 0);

        // An empty or null thumb hides the image and shows the read count. The price and look
        // views below follow the opposite test, so a row shows either the thumbnail layout or the
        // read-count layout, never both.
        ivImg.setVisibility(TextUtils.isEmpty(item.thumb) ? View.GONE : View.VISIBLE);
        tvLookCount.setVisibility(TextUtils.isEmpty(item.thumb) ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.item_zl_money, !TextUtils.isEmpty(item.thumb));
        // item_zl_money1 and item_zl_xsmf are hidden for every item, whatever the thumb value.
        helper.setVisible(R.id.item_zl_money1, false);
        helper.setVisible(R.id.item_zl_xsmf, false);
        helper.setVisible(R.id.item_zl_look, !TextUtils.isEmpty(item.thumb));
        helper.setText(R.id.item_zl_name, item.title);
        helper.setText(R.id.item_zl_money, "￥" + item.money);
        helper.setText(R.id.item_zl_xsmf1, "￥" + item.money);
        // The read count is prefixed with two spaces and 阅读量：, so a click of 7 displays as "
        // 阅读量：7".
        helper.setText(R.id.item_zl_look_count, "  阅读量：" + item.click);
    }
}
