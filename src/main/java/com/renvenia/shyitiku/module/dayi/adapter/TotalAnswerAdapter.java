/*
 * Binds one reply per row from DayiReplyBean: the author's avatar and nickname, the content with a
 * status prefix, a picture grid whose tapped URL goes to DialogUtil.createImageDailog1, and a
 * nested list of the answers in item.comm rendered by TotalAnswerChildAdapter. Each bind builds
 * new nested adapters, so a recycled row never shows another reply's pictures or answers.
 * item.users, item.pics and item.comm are read without null checks.
 */
package com.renvenia.shyitiku.module.dayi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.SpaceDecoration;

public class TotalAnswerAdapter extends MyQuickAdapter<DayiReplyBean, BaseViewHolder> {

    public TotalAnswerAdapter() {
        super(R.layout.item_total_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayiReplyBean item) {
        ImageView iv_circle_dl_header = helper.getView(R.id.iv_circle_dl_header);
        TextView tv_circle_dl_content = helper.getView(R.id.tv_circle_dl_content);
        // Passes 0 as the placeholder resource, unlike the question rows, which use the default
        // head image.
        ImageLoadUtil.loadCircleImg(mContext, item.users.headImgUrl, iv_circle_dl_header, 0);

        helper.setText(R.id.tv_circle_dl_name, item.users.nickname);

        // Status 0 reads "审核中", 1 reads "答疑中", and any other value reads "已完成". Only status 2 gets
        // the first background image and colour; every other status shares the second.
        tv_circle_dl_content.setText(FontUtils.setTextColorAndImage(mContext, (item.status == 0 ? "审核中" : (item.status == 1 ? "答疑中" : "已完成")) + item.content,
                item.status == 2 ? R.mipmap.img_dayi_text_bj : R.mipmap.img_dayi_text_bj1, item.status == 2 ? R.color.color_159A44 : R.color.color_F64B43, 0, 3));

        RecyclerView item_total_answer_img = helper.getView(R.id.item_total_answer_img);
        if (!item.pics.isEmpty()) {
            item_total_answer_img.setVisibility(View.VISIBLE);
            // One picture gives one column and an even count gives two columns. Any other odd
            // count gives three, so 3 pictures sit in a single row.
            if (item.pics.size() == 1) {
                item_total_answer_img.setLayoutManager(new LinearLayoutManager(mContext));
            } else if (item.pics.size() % 2 == 0) {
                item_total_answer_img.setLayoutManager(new GridLayoutManager(mContext, 2));
            } else {
                item_total_answer_img.setLayoutManager(new GridLayoutManager(mContext, 3));
            }
            // The 10dp spacing is added only when the list has no decoration yet, which prevents a
            // second gap on rebind.
            if (item_total_answer_img.getItemDecorationCount() > 0) {// ItemDecoration
                if (item_total_answer_img.getItemDecorationAt(0) == null) {
                    item_total_answer_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
                }
            } else {
                item_total_answer_img.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(mContext, 10)));
            }
            ImageAdapter imageAdapter = new ImageAdapter();
            item_total_answer_img.setAdapter(imageAdapter);
            imageAdapter.setNewData(item.pics);
            // The listener reads the URL back from the adapter's data at the tapped position,
            // which is the same list passed to setNewData just above.
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String url = (String) adapter.getData().get(position);
                    DialogUtil.createImageDailog1(mContext, url);
                }
            });
        } else {
            item_total_answer_img.setVisibility(View.GONE);
        }
        //老师回答
        RecyclerView item_total_answer = helper.getView(R.id.item_total_answer);
        //回答的数据填充
        if (!item.comm.isEmpty()) {
            // Answers are stacked vertically in a single column, and an empty comm list hides the
            // whole section.
            item_total_answer.setVisibility(View.VISIBLE);
            item_total_answer.setLayoutManager(new LinearLayoutManager(mContext));
            // A fresh child adapter on every bind ties the answer list to this reply only.
            TotalAnswerChildAdapter totalAnswerChildAdapter = new TotalAnswerChildAdapter();
            item_total_answer.setAdapter(totalAnswerChildAdapter);
            totalAnswerChildAdapter.setNewData(item.comm);
        } else {
            item_total_answer.setVisibility(View.GONE);
        }
    }
}
