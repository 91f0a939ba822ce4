/*
 * Shows a two-level expandable list: each header row (ListsDTO) shows a title, a done/total count
 * and a percentage, and tapping it expands or collapses its child rows (ChildsDTO) through the
 * library's expand and collapse. Each child row shows a progress bar and an action button whose
 * label and colours follow how many of its questions are done. The two view types are registered
 * in the constructor, and convert picks its branch from the holder's view type, so each entity's
 * item type must be TYPE_LEVEL_0 or TYPE_LEVEL_1. Header taps are also reported to the listener
 * given through setOnClickChildListener, which must be set before a header is tapped.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

/**
 *
 * @desc: 章节
 */


public class TongGuanAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type keys that map each entity to its layout in the constructor and to its branch in
     * convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Receives header taps as ("0", header index) after the header has been toggled; set through
     * the setter below.
     */
    ChapterExercisesAdapter.OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(ChapterExercisesAdapter.OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public TongGuanAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercises_layout_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_tongguan_layout);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The header's expanded flag drives both the status sign and the background, so
                // both are set here and again after each tap.
                SpecialBean.ListsDTO lv0 = (SpecialBean.ListsDTO) item;//知识点
                View view = holder.getView(R.id.item_chapter_exercises_space);
                TextView tv = holder.getView(R.id.item_chapter_exercises_title);
                tv.setText(lv0.title);
                // The spacer above a header is hidden only for the first row of the list, so the
                // list starts without a gap.
                view.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                // For the percentage, 3 of 12 done passes 300 and 12 to Tools.division; when numss
                // is 0 the text is "0" and no division is attempted.
                holder.setText(R.id.item_chapter_exercises_status, lv0.isExpanded() ? "一" : "＋")
                        .setText(R.id.item_chapter_exercises_desc, ("完成" + lv0.doo + "/" + lv0.numss + "     进度:"
                                + (lv0.numss == 0 ? "0" : Tools.division(lv0.doo * 100, lv0.numss, 0)) + "%"));
                holder.setBackgroundRes(R.id.item_chapter_exercises_bj, lv0.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);//上左圆角
                // A new listener is set on each bind, replacing the one left from the previous
                // item this recycled view showed.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at tap time, not captured at bind time, because
                        // expanding or collapsing headers above shifts the rows below.
                        int position = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(position);//收起
                        } else {
                            expand(position);//展开
                        }
                        // Refreshes the sign and background on this holder right after the toggle
                        // so the header shows its new state.
                        holder.setText(R.id.item_chapter_exercises_status, lv0.isExpanded() ? "一" : "＋");
                        holder.setBackgroundRes(R.id.item_chapter_exercises_bj, lv0.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);//上左圆角
                        // Reported after the toggle, with "0" and the header's index as strings.
                        onClickChildListener.onListener("0", String.valueOf(lv0.index));
                    }
                });
                break;
            case TYPE_LEVEL_1:
                SpecialBean.ListsDTO.ChildsDTO lv1 = (SpecialBean.ListsDTO.ChildsDTO) item;//套题
                RTextView tv_chongzuo = holder.getView(R.id.tv_chongzuo);
                ProgressBar item_module_child_progress = holder.getView(R.id.item_module_child_progress);
                holder.setText(R.id.tv_rq_name, lv1.title);
                holder.setText(R.id.tv_count, lv1.doX + "/" + lv1.nums);

                // Max is set before progress so a done count above a smaller max left by the
                // previous item is not clamped.
                item_module_child_progress.setMax(lv1.nums);
                item_module_child_progress.setProgress(lv1.doX);

                // With nums of 0 neither the free image nor the button is shown; otherwise exactly
                // one is, chosen by is_free == 1.
                holder.setVisible(R.id.iv_img, (lv1.nums != 0 && lv1.is_free == 1) ? true : false);
                holder.setVisible(R.id.tv_chongzuo, (lv1.nums != 0 && lv1.is_free != 1) ? true : false);


                // Taps on this area go to the adapter's child-click listener, not to
                // onClickChildListener.
                holder.addOnClickListener(R.id.cl_click_tg);

                // Button style follows progress: none done, e.g. 0/10, gives a blue outline;
                // partway, e.g. 4/10, an orange outline; all done, 10/10, an orange fill with
                // white text.
                if (lv1.doX == 0) {
                    tv_chongzuo.setText("做题");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                } else if (lv1.doX > 0 && lv1.doX < lv1.nums) {
                    tv_chongzuo.setText("继续");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.white));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                } else if (lv1.doX == lv1.nums) {
                    tv_chongzuo.setText("重做");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }
                break;
            default:
                break;
        }
    }

    public interface OnClickChildListener {
        void onListener(String... values);
    }
}
