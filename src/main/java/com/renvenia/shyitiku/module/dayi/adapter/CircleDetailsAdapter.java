/*
 * Binds each reply under a question: the avatar, time, text and author name; a background and
 * badge chosen by teacher_id; and a nested picture grid. Tapping a picture opens a dialog with
 * that picture's string.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

public class CircleDetailsAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {
    public CircleDetailsAdapter() {
        super(R.layout.item_circle_details_layout);
    }

    private ImageAdapter  imageAdapter;
    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView iv_header = helper.getView(R.id.cq_iv_header);
        ImageView item_zishen = helper.getView(R.id.item_zishen);
        ImageLoadUtil.loadCircleImg(mContext,item.teacher_thumb,iv_header,R.mipmap.img_jiaoyan);
        helper.setText(R.id.tv_rq_time,item.created_at)
                .setText(R.id.item_tv_desc,item.content)
                .setText(R.id.tv_rq_name,item.teacher_title)
                .setBackgroundRes(R.id.cl_layout,item.teacher_id == 0? R.drawable.drawable_dayi_white:R.drawable.drawable_dayi_lan);
        item_zishen.setVisibility(item.teacher_id == 0?View.GONE:View.VISIBLE);
        RecyclerView item_rc_img = helper.getView(R.id.item_rc_img);
        // The field is replaced on every bind, but the listener reads from the adapter it is
        // handed, so it always gets the list of the row that was tapped.
        imageAdapter = new ImageAdapter();
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Data entries are strings; the one at the tapped position is passed to
                // createImageDailog1.
                String item = (String) adapter.getData().get(position);
                DialogUtil.createImageDailog1(mContext,item);
            }
        });
        // One picture uses a single column and any other count uses two columns.
        if (item.pics.size()==1){
            item_rc_img.setLayoutManager(new LinearLayoutManager(mContext));
        }else {
            item_rc_img.setLayoutManager(new GridLayoutManager(mContext,2));
        }
        // Added only when the list has no decoration yet, so rebinding a recycled row doesn't
        // stack 8dp gaps.
        if (item_rc_img.getItemDecorationCount() == 0) {
            item_rc_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext,8)));
        }
        // Attaches the new adapter to this row's list, replacing any adapter left there from a row
        // bound earlier.
        imageAdapter.bindToRecyclerView(item_rc_img);
        imageAdapter.setNewData(item.pics);
    }
}
