/*
 * Shows each teacher's title, description and an image loaded from thumb into
 * item_teacher_team_layout.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class TeacherTeamAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherTeamAdapter() {
        super(R.layout.item_teacher_team_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView imageView = helper.getView(R.id.img_teacher_header);
        helper.setText(R.id.img_teacher_name, item.title)
                .setText(R.id.img_teacher_desc, item.desc);
        // Where QuestionAskAdapter passes a default-head mipmap, this call passes 0. In Android, 0
        // is not a valid resource id, so no fallback drawable is named for the image.
        ImageLoadUtil.loadImg(mContext, item.thumb, imageView, 0);
    }
}
