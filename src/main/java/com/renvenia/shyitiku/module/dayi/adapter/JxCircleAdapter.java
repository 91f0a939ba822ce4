/*
 * Binds question items like DaYiAdapter, with one difference. When the adapter was built without a
 * category id and the item names a category, the content line gets two tappable spans: one opens
 * DaYiDetailsActivity for the question, the other opens JingXuanActivity for the item's category.
 * Otherwise only the status prefix is styled. The picture grid below follows the same column rule
 * and builds a fresh ImageAdapter on every bind, like the other question rows.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.renvenia.shyitiku.module.dayi.DaYiDetailsActivity;
import com.renvenia.shyitiku.module.dayi.JingXuanActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

public class JxCircleAdapter extends MyQuickAdapter<DayiBean.DataBean, BaseViewHolder> {
    /**
     * The category this list is scoped to. When it is empty or null, each row that names a
     * category gets the category link.
     */
    private String cat_id;

    public JxCircleAdapter( String cat_id) {
        super(R.layout.item_circle_layout);
        this.cat_id = cat_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiBean.DataBean item) {
        TextView item_circle_content = helper.getView(R.id.item_circle_content);
        //圈子头像
        ImageView item_circle_header = helper.getView(R.id.item_circle_header);
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, item_circle_header, R.mipmap.img_default_head);

        helper.setText(R.id.item_circle_name, item.users.nickname)
                .setText(R.id.item_circle_time, item.created_at)
                .setText(R.id.item_tv_from, "来源于:" + item.comefrom);

        // TextUtils.isEmpty treats null and "" alike, so both enable the link. An item whose
        // cate_name is empty still gets the plain branch.
        if (TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(item.cate_name)) {
            // Both spans write into this single Bundle, so a key put by one tap is still present
            // when the other span is tapped later.
            final Bundle bundle = new Bundle();
            // The category tag is appended with a leading "#". Status 2 selects the first
            // background image and colour, while statuses 0 and 1 share the second pair; the
            // prefix text still tells those two apart.
            item_circle_content.setText(FontUtils.setTextColorAndImage1(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                    "#" + item.cate_name, item.status == 2 ? R.mipmap.img_dayi_text_bj : R.mipmap.img_dayi_text_bj1, item.status == 2 ? R.color.color_159A44 : R.color.color_F64B43, 0, 3, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The question's id is the only extra the details screen gets from this span.
                    bundle.putString("id", item.id);
                    Intent intent = new Intent(mContext, DaYiDetailsActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);//设置文件颜色
                    // Drops the default link underline while keeping the paint state the
                    // superclass has set.
                    ds.setUnderlineText(false);//去除下划线
                }
            }, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Numeric fields are turned into strings with + "", and uid is always sent as
                    // an empty string.
                    bundle.putString("cat_id", item.cate_id + "");
                    bundle.putString("cate_name", item.cate_name);
                    bundle.putString("uid", "");
                    bundle.putString("subject_id", item.subject_id + "");
                    bundle.putString("column_id", item.column_id + "");
                    Intent intent = new Intent(mContext, JingXuanActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);//设置文件颜色
                    ds.setUnderlineText(false);//去除下划线
                }
            }));
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans;
            // without it the spans render but never receive clicks.
            item_circle_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Without the category link, only the status prefix is styled, using the same
            // status-2-versus-others split for image and colour.
            item_circle_content.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                    item.status == 2 ? R.mipmap.img_dayi_text_bj : R.mipmap.img_dayi_text_bj1, item.status == 2 ? R.color.color_159A44 : R.color.color_F64B43, 0, 3));
        }
        //根据设置图片的个数展示图片的格式
        RecyclerView recyclerView_img = helper.getView(R.id.item_rc_circle);
        // Same column rule as the question list: 1 picture gives one column, 2 or 4 give two, 3 or
        // 5 give three.
        if (!item.pics.isEmpty()) {
            recyclerView_img.setVisibility(View.VISIBLE);
            if (item.pics.size() == 1) {
                recyclerView_img.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                recyclerView_img.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                recyclerView_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The 10dp spacing is added only when the list has no decoration yet, so recycled rows
            // do not collect extra gaps.
            if (recyclerView_img.getItemDecorationCount() > 0) {// ItemDecoration
                if (recyclerView_img.getItemDecorationAt(0) == null) {
                    recyclerView_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                recyclerView_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            // A fresh nested adapter on every bind ties the pictures to this item. No item click
            // is set here, unlike in the answer adapters.
            ImageAdapter imageAdapter = new ImageAdapter();
            recyclerView_img.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
        } else {
            recyclerView_img.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which holds only while the order is unchanged.
        return position;
    }
}
