/*
 * Renders a timeline of package sections. Each CourseProgressBean.AttrDTO row holds a nested
 * MaxRecycleview with its own CourseProgressChildAdapter, built fresh for that row with the
 * section's type. Type 1 lists courses with an update status and opens SpeedPlayActivity on tap.
 * Type 2 shows one fixed child block. Type 3 lists downloadable files: download taps go to the
 * owner's OnClickChildListener, and a confirmed long press deletes a local file. Any other type
 * leaves the child list empty.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.MaxRecycleview;

import java.util.ArrayList;
import java.util.List;

/**
 * DESCPRITION: 课程进度
 */
public class CourseProgressAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {
    /**
     * Reassigned on every convert, so these refer to the views of whichever row was bound last,
     * not to one fixed row.
     */
    private ImageView item_course_progress_img, img_no;
    private MaxRecycleview rc_child_course_progress;
    private LinearLayout rl_status;
    private CourseProgressChildAdapter adapter;
    /**
     * Invoked only from the type 3 download tap path below.
     */
    private OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public CourseProgressAdapter() {
        super(R.layout.item_course_progress_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {
        helper.setText(R.id.item_course_progress_time, item.stime)
                .setText(R.id.item_course_progress_desc, item.title);
        int pos = helper.getAdapterPosition();
        // The connector line above the first row is hidden so the timeline starts at position 0.
        helper.setVisible(R.id.view_line_top, pos == 0 ? false : true);
        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        item_course_progress_img = helper.getView(R.id.item_course_progress_img);
        img_no = helper.getView(R.id.img_no);
        rl_status = helper.getView(R.id.rl_status);
        // The status area appears only for type 1 sections.
        rl_status.setVisibility(item.type == 1 ? View.VISIBLE : View.GONE);
        // A new child adapter per bind carries the section type, which the child uses to pick one
        // of its three layouts.
        adapter = new CourseProgressChildAdapter(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);
        if (item.type == 1) {
            // Status "2" gets the finished icon; any other value gets the in-progress icon.
            item_course_progress_img.setImageResource(item.status.equals("2") ? R.mipmap.img_wanjie : R.mipmap.img_progress);
            // The empty-list image shows only when the section has no courses.
            img_no.setVisibility(item.course.isEmpty() ? View.VISIBLE : View.GONE);
            // Status "0" maps to 待更新 and "1" to 更新中, both grey #787878; any other value shows 已完结
            // in green #29A400. For example, status "2" gives 已完结, green, with the finished icon.
            helper.setText(R.id.tv_chongzuo, item.status.equals("0") ? "待更新" :
                            item.status.equals("1") ? "更新中" : "已完结")
                    .setTextColor(R.id.tv_chongzuo,
                            item.status.equals("0") || item.status.equals("1") ? Color.parseColor("#787878") : Color.parseColor("#29A400"));
            adapter.setNewData(item.course);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped course is read back from the child adapter's own data by
                    // position.
                    CourseProgressBean.AttrDTO.CourseDTO bean = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    // A total of "0" means no lessons yet; the child row shows 待更新 for it, and the
                    // tap does nothing.
                    if (bean.total.equals("0")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, SpeedPlayActivity.class);
                    // The player gets the course id and title; is_free and is_buy are fixed at "0"
                    // and the other extras are empty strings.
                    bundle.putString("course_id", "" + bean.id);
                    bundle.putString("course_name", bean.title);
                    bundle.putString("is_free", "0");
                    bundle.putString("is_buy", "0");
                    bundle.putString("tid", "");
                    bundle.putString("teacher_name", "");
                    bundle.putString("video_id", "");
                    bundle.putString("pattern_id", "");
                    intent.putExtras(bundle);
                    // Started from mContext, the adapter's context, rather than from an activity
                    // field.
                    mContext.startActivity(intent);
                }
            });
        } else if (item.type == 2) {
            // One blank CourseDTO makes the child adapter draw exactly one row, whose type 2
            // layout reads no item fields.
            List<CourseProgressBean.AttrDTO.CourseDTO> courseDTOS = new ArrayList<>();
            courseDTOS.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(courseDTOS);
        } else if (item.type == 3) {
            // The child adapter registers li_down as a clickable child, which is why this
            // item-child listener receives its taps.
            adapter.setNewData(item.download);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO bean = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    switch (view.getId()) {
                        case R.id.li_down:
                            // Rows without urls, shown as 待上传, ignore the tap.
                            if (!TextUtils.isEmpty(bean.urls)) {
                                // Arguments are passed in the order id, suffix, urls, title, and
                                // the receiver's varargs array must be read in that order.
                                onClickChildListener.onListener("" + bean.id, bean.suffix, bean.urls, bean.title);
                            }
                            break;
                    }
                }
            });

            adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    CourseProgressBean.AttrDTO.CourseDTO bean = (CourseProgressBean.AttrDTO.CourseDTO) adapter.getData().get(position);
                    // Deletion happens only when the confirm button in the dialog is pressed;
                    // cancelling leaves the file.
                    DialogUtil.create2BtnInfoDialog2(mContext, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The file name is id + "." + suffix; for example, id 7 with suffix
                            // "mp4" deletes "7.mp4".
                            Tools.delete(mContext, bean.id + "." + bean.suffix);
                        }
                    });
                    // Returning true consumes the long press, so no ordinary click is delivered
                    // after it.
                    return true;
                }
            });
        }
    }

    /**
     * Varargs callback; its one call site in this adapter passes four strings.
     */
    public interface OnClickChildListener {
        void onListener(String... strings);
    }
}
