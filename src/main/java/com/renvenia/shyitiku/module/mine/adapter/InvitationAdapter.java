/*
 * Lists invited users from InvitationBean.DataBean, each with a round avatar, a nickname and a
 * time.
 */
package com.renvenia.shyitiku.module.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class InvitationAdapter extends MyQuickAdapter<InvitationBean.DataBean, BaseViewHolder> {

    public InvitationAdapter() {
        super(R.layout.item_invitation_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationBean.DataBean item) {
        ImageView iv_header = helper.getView(R.id.iv_header);
        // headImgUrl is loaded as a circle image, and img_default_head is passed as the fallback
        // drawable.
        ImageLoadUtil.loadCircleImg(mContext, item.headImgUrl, iv_header, R.mipmap.img_default_head);

        // nickname and created_at are shown as received, with no formatting.
        helper.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_time, item.created_at);
    }
}
