/*
 * Shows each TeacherBean as its avatar alone: item.thumb is loaded into item_iv_teacher through
 * ImageLoadUtil.loadAvatar, with the default head image as placeholder. No name and no click
 * handling are bound here.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class TeacherAdapter extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter() {
        super(R.layout.item_techer1_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView item_iv_teacher = helper.getView(R.id.item_iv_teacher);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, item_iv_teacher, R.mipmap.img_default_head);
    }
}
