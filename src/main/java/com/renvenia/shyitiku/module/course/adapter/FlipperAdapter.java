/*
 * Binds one entry of the invite ticker. It loads the inviter's avatar as a circle, falling back to
 * img_default_head, and builds one sentence from the nickname and invite count. For example,
 * nickname "A" with invite "3" gives "A用户成功邀请3人".
 */
package com.renvenia.shyitiku.module.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class FlipperAdapter extends MyQuickAdapter<InviteBean.InviteBeans, BaseViewHolder> {
    public FlipperAdapter() {
        super(R.layout.item_flipper_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.InviteBeans item) {
        ImageView item_flipper_img = helper.getView(R.id.item_flipper_img);
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, item_flipper_img, R.mipmap.img_default_head);
        helper.setText(R.id.item_flipper_title, item.nickname + "用户成功邀请" + item.invite + "人");

    }
}
