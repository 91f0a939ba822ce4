/*
 * Binds each answer (DayiReplyBean.CommBean) inside a reply row: the teacher's avatar, title and
 * text, a badge view shown only when teacher_id is nonzero, and the answer's own pictures in a
 * nested grid. Tapping a picture hands its URL to DialogUtil.createImageDailog1, as
 * TotalAnswerAdapter does for the reply's pictures. item.pics is read without a null check, so it
 * must be present for every answer.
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

public class TotalAnswerChildAdapter extends MyQuickAdapter<DayiReplyBean.CommBean, BaseViewHolder> {

    public TotalAnswerChildAdapter() {
        super(R.layout.item_total_answer_child_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean.CommBean item) {
        ImageView item_total_answer_head_img = helper.getView(R.id.item_total_answer_head_img);
        ImageView item_total_answer_zishen = helper.getView(R.id.item_total_answer_zishen);
        // A placeholder of 0 is passed here, as in the reply rows.
        ImageLoadUtil.loadCircleImg(mContext, item.teacher_thumb, item_total_answer_head_img, 0);
        helper.setText(R.id.item_total_answer_name, item.teacher_title)
                .setText(R.id.item_total_answer_child_content, item.content);
        // A teacher_id of 0 hides item_total_answer_zishen, and any other value, negatives
        // included, shows it. Both cases are set explicitly because recycled rows keep the
        // previous visibility.
        item_total_answer_zishen.setVisibility(item.teacher_id == 0 ? View.GONE : View.VISIBLE);

        RecyclerView item_total_answer_child_img = helper.getView(R.id.item_total_answer_child_img);
        if (!item.pics.isEmpty()) {
            item_total_answer_child_img.setVisibility(View.VISIBLE);
            // Column rule: 1 picture gives a single column, 2 or 4 give two columns, 3 or 5 give
            // three.
            if (item.pics.size() == 1) {
                item_total_answer_child_img.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                item_total_answer_child_img.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                item_total_answer_child_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The spacing decoration is added once per nested list, so rebinding a recycled row
            // does not widen the gaps.
            if (item_total_answer_child_img.getItemDecorationCount() > 0) {// ItemDecoration
                if (item_total_answer_child_img.getItemDecorationAt(0) == null) {
                    item_total_answer_child_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                item_total_answer_child_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            item_total_answer_child_img.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            // The tapped URL is read from the adapter's own data at that position and passed on to
            // the dialog helper.
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, url);
                }
            });
        } else {
            item_total_answer_child_img.setVisibility(View.GONE);
        }
    }
}
