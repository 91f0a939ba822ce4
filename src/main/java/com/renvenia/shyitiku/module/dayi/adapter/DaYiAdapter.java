/*
 * Binds question items from DayiBean.DataBean into the item_circle_layout row: the asker's avatar,
 * nickname, time and source, a content line with a coloured status prefix, and a nested grid of
 * the question's pictures. convert runs for every bound row and rebuilds the nested picture list
 * each time, because recycled rows move between items with different picture counts. item.users
 * and item.pics are read without null checks, so both must be present on every item.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

//答疑
public class DaYiAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {

    public DaYiAdapter() {
        super(R.layout.item_circle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView item_circle_content = helper.getView(R.id.item_circle_content);
        //圈子头像
        ImageView item_circle_header = helper.getView(R.id.item_circle_header);
        // The default head image is the placeholder when the avatar URL gives no image.
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, item_circle_header, R.mipmap.img_default_head);

        helper.setText(R.id.item_circle_name, item.users.nickname)
                .setText(R.id.item_circle_time, item.created_at)
                .setText(R.id.item_tv_from, "来源于:" + item.comefrom);

        // Status 0 becomes "审核中", 1 becomes "答疑中", and any other value becomes "已完成". Each label
        // is three characters, which matches the 0 and 3 arguments. The background colour follows
        // the same three-way split.
        item_circle_content.setText(FontUtils.setTextBackDrawableAndSize(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                R.color.white,
                item.status == 0 ? R.color.color_5470FB : (item.status == 1 ? R.color.color_F87A12 : R.color.color_2CB663), 0, 3, DensityUtil.dp2px(mContext, 4), DensityUtil.sp2px(mContext, 15)));
        //根据设置图片的个数展示图片的格式
        RecyclerView recyclerView_img = helper.getView(R.id.item_rc_circle);
        // An empty picture list hides the grid completely.
        if (!item.pics.isEmpty()) {
            recyclerView_img.setVisibility(View.VISIBLE);
            // One picture fills a single column. An even count uses two columns, so 4 pictures
            // form a 2x2 grid. Any other odd count uses three columns, so 5 pictures fill rows of
            // 3 and 2.
            if (item.pics.size() == 1) {
                recyclerView_img.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView_img.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The 10dp spacing decoration is added only when the list has none yet; otherwise each
            // rebind of a recycled row would stack another gap.
            if (recyclerView_img.getItemDecorationCount() > 0) {// ItemDecoration
                if (recyclerView_img.getItemDecorationAt(0) == null) {
                    recyclerView_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // A new ImageAdapter on every bind keeps the nested list showing only this item's
            // pictures.
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView_img.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            recyclerView_img.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id stays tied to one item only while the list order is
        // unchanged.
        return position;
    }
}
