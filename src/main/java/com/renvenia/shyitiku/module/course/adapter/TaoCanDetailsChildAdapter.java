/*
 * Binds one course entry per list row in one of three layouts, picked by the type passed to the
 * constructor. convert shows only the container matching that type (1, 2 or 3) and hides the other
 * two, then fills in content. Type 1 gets a rounded thumbnail, a title, a divider, a marker and a
 * lesson count. Type 3 gets only a title, and type 2 shows its container with nothing bound. The
 * view fields are reassigned on every convert call, so they only hold the most recently bound
 * row's views.
 */
package com.renvenia.shyitiku.module.course.adapter;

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

public class TaoCanDetailsChildAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO.CourseDTO, BaseViewHolder> {
    private int type;
    private ImageView item_course_progress_child_img;
    private RelativeLayout rl_course_progress_child_layout;
    private CustomRelativeLayout rl_course_progress_child_layout0;
    private LinearLayout rl_course_progress_child_layout1;

    public TaoCanDetailsChildAdapter(int type) {
        super(R.layout.item_taocan_details_child_layout);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO.CourseDTO item) {
        rl_course_progress_child_layout = helper.getView(R.id.rl_course_progress_child_layout);
        rl_course_progress_child_layout0 = helper.getView(R.id.rl_course_progress_child_layout0);
        rl_course_progress_child_layout1 = helper.getView(R.id.rl_course_progress_child_layout1);
        // All three visibilities are set on every bind, so a recycled row never keeps a container
        // that does not belong to this type.
        rl_course_progress_child_layout.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout0.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        rl_course_progress_child_layout1.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 1) {
            item_course_progress_child_img = helper.getView(R.id.item_course_progress_child_img);
            // An empty thumb falls back to the default image resource, which also serves as the
            // error placeholder. The 6dp corner radius is converted to pixels for the current
            // screen.
            ImageLoadUtil.loadImgRadius(mContext, TextUtils.isEmpty(item.thumb) ? R.mipmap.img_default_image : item.thumb, item_course_progress_child_img, DensityUtil.dp2px(mContext, 6), R.mipmap.img_default_image);
            // The divider is hidden only on the row flagged isLast, and the marker shows only when
            // the course's own type is 1. The count line reads, for example, "共12课时" for total 12.
            helper.setText(R.id.item_course_progress_child_title, item.title).
                    setVisible(R.id.line, item.isLast ? false : true).
                    setVisible(R.id.item_course_zb, item.type == 1 ? true : false).
                    setText(R.id.item_course_progress_child_desc, "共" + item.total + "课时");
        } else if (type == 3) {
            helper.setText(R.id.item_course_progress_child_title1, item.title);
        }
    }
}
