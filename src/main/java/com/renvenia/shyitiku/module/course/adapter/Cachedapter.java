/*
 * Shows one cached entry per TeacherInfo, using courseName as the title and teacherId followed by
 * "年" as the time text.
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.component.MyQuickAdapter;

/**
 * DESCPRITION: 缓存
 */
public class Cachedapter extends MyQuickAdapter<TeacherInfo, BaseViewHolder> {

    public Cachedapter(){
        super(R.layout.item_huancun_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, TeacherInfo item) {
        // teacherId is concatenated as it stands; for example, a value of 3 shows as "3年".
        helper.setText(R.id.item_hc_title, item.courseName)
                .setText(R.id.item_hc_time,item.teacherId + "年");
    }
}
