/*
 * Binds each TeacherBean to a card: the avatar comes from thumb, the name from title, and the
 * background is one of three drawables taken in rotation by row position.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class TeacherAdapter1 extends MyQuickAdapter<TeacherBean, BaseViewHolder> {

    public TeacherAdapter1() {
        super(R.layout.item_techer1_layout1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        RelativeLayout item_li_back = helper.getView(R.id.item_li_back);
        ImageView item_teacher_img = helper.getView(R.id.item_teacher_img);
        ImageLoadUtil.loadAvatar(mContext, item.thumb, item_teacher_img, R.mipmap.img_default_head);
        helper.setText(R.id.item_teacher_name, item.title);
        //设置背景颜色
        item_li_back.setBackgroundResource(helper.getAdapterPosition() % 3 == 0 ? R.drawable.drawable_teacher_1 : (helper.getAdapterPosition() % 3 == 1 ? R.drawable.drawable_teacher_2 : R.drawable.drawable_teacher_3));

    }
}
