/*
 * Binds package-detail rows. Each shows a time and a title above a nested list of child entries. A
 * new TaoCanDetailsChildAdapter is built for every bind with the item's type, and the list it gets
 * depends on that type: the row's course list, one empty placeholder entry, or the download list.
 * The field holders are overwritten on each convert, so they only ever refer to the row bound
 * last.
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.MaxRecycleview;

import java.util.ArrayList;
import java.util.List;

public class TaoCanDetailsAdapter extends MyQuickAdapter<CourseProgressBean.AttrDTO, BaseViewHolder> {
    private MaxRecycleview rc_child_course_progress;
    private TaoCanDetailsChildAdapter adapter;
    private ImageView img_no;

    public TaoCanDetailsAdapter() {
        super(R.layout.item_taocan_details_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseProgressBean.AttrDTO item) {
        helper.setText(R.id.item_course_progress_time, item.stime)
                .setText(R.id.item_course_progress_desc, item.title);
        // Hides the top connector only for the first row.
        helper.setVisible(R.id.view_line_top,!(helper.getAdapterPosition() == 0));
        rc_child_course_progress = helper.getView(R.id.rc_child_course_progress);
        img_no = helper.getView(R.id.img_no);
        // The marker is reset to hidden before the type branches because the row view may be
        // recycled from a row that showed it.
        img_no.setVisibility(View.GONE);
        // A fresh adapter and layout manager are set each time, so the nested list never keeps the
        // previous row's entries. A type other than 1, 2 or 3 leaves the new adapter without data,
        // so the child list is empty.
        adapter = new TaoCanDetailsChildAdapter(item.type);
        rc_child_course_progress.setLayoutManager(new LinearLayoutManager(mContext));
        rc_child_course_progress.setAdapter(adapter);
        if (item.type == 1) {
            // The empty marker is only shown for type 1.
            img_no.setVisibility(item.course.isEmpty()?View.VISIBLE:View.GONE);
            adapter.setNewData(item.course);
        } else if (item.type == 2) {
            // Type 2 has no real entries, so one empty CourseDTO is passed, which makes the child
            // adapter draw exactly one row.
            List<CourseProgressBean.AttrDTO.CourseDTO> list = new ArrayList<>();
            list.add(new CourseProgressBean.AttrDTO.CourseDTO());
            adapter.setNewData(list);

        } else if (item.type == 3) {
            adapter.setNewData(item.download);
        }
    }

}
