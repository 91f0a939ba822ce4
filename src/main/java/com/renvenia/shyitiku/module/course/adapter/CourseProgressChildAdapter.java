/*
 * Renders the child rows inside one section of CourseProgressAdapter, with the layout chosen by
 * the type given at construction. Each row layout holds three alternative containers, and convert
 * shows the one for the type and hides the other two: 1 is a course card, 2 a static block, 3 a
 * download row. Only types 1 and 3 bind item fields. Type 3 registers li_down as a clickable child
 * so the parent's item-child listener receives the tap.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

/**
 * DESCPRITION: 课程进度
 */
public class CourseProgressChildAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {

    /**
     * Reassigned on each convert to the views of the row being bound at that moment.
     */
    private ImageView item_course_progress_child_img, item_course_progress_child_xia;
    private RelativeLayout rl_course_progress_child_layout;
    private CustomRelativeLayout rl_course_progress_child_layout0;
    private LinearLayout rl_course_progress_child_layout1;
    /**
     * Fixed for the adapter's lifetime; the parent builds a new adapter for every section it
     * binds.
     */
    private int type;

    public CourseProgressChildAdapter(int type) {
        super(R.layout.item_course_progress_child_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO item) {
        rl_course_progress_child_layout = helper.getView(R.id.rl_course_progress_child_layout);
        rl_course_progress_child_layout0 = helper.getView(R.id.rl_course_progress_child_layout0);
        rl_course_progress_child_layout1 = helper.getView(R.id.rl_course_progress_child_layout1);
        item_course_progress_child_xia = helper.getView(R.id.item_course_progress_child_xia);
        // Exactly one container is visible for types 1 to 3; any other type hides all three.
        rl_course_progress_child_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout0.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            item_course_progress_child_img = helper.getView(R.id.item_course_progress_child_img);
            // An empty thumb falls back to the default image resource, which is also passed as the
            // error image; the 6dp radius is converted to pixels.
            ImageLoadUtil.loadImgRadius(mContext,TextUtils.isEmpty(item.thumb) ? R.mipmap.img_default_image : item.thumb,
                    item_course_progress_child_img, DensityUtil.dp2px(mContext, 6), R.mipmap.img_default_image);
            // isLast hides the separator under the final course. item.type here is the course's
            // own type and shows the item_course_zb badge when it is 1. A total of "12" gives
            // "共12课时" and a 去学习 button; "0" switches to the 待更新 background and text.
            helper.setText(R.id.item_course_progress_child_title, item.title)
                    .setVisible(R.id.line, !item.isLast)
                    .setVisible(R.id.item_course_zb, item.type == 1 ? true : false)
                    .setText(R.id.item_course_progress_child_desc, "共" + item.total + "课时")
                    .setBackgroundRes(R.id.item_course_progress_child_look, item.total.equals("0") ? R.drawable.darwable_daigengxin : R.drawable.drawable_xuexi)
                    .setText(R.id.item_course_progress_child_look, item.total.equals("0") ? "待更新" : "去学习");
        } else if (type == 3) {
            // Without urls the download arrow is hidden and the text reads 待上传 in grey; with urls
            // it reads 下载 in orange #FF831E.
            item_course_progress_child_xia.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
            helper.setText(R.id.item_course_progress_child_title1, item.title)
                    .setText(R.id.item_course_progress_child_down, TextUtils.isEmpty(item.urls) ? "待上传" : "下载")
                    .setTextColor(R.id.item_course_progress_child_down, Color.parseColor(TextUtils.isEmpty(item.urls) ? "#787878" : "#FF831E"))
                    .addOnClickListener(R.id.li_down);
        }
    }
}
