/*
 * Shows a three-level expandable list. Level 0 rows are SpecialBean.ListsDTO headers, level 1 rows
 * are ListsDTO.ChildsDTO groups, and level 2 rows are ZhuanXiangBean entries with progress and an
 * action button. Tapping a level 0 or level 1 row toggles it with the base adapter's
 * expand/collapse and then reports the click through OnClickChildListener as string arguments. A
 * level 2 row's clickable area is registered as a child click of the base adapter instead.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class ChapterExercisesAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each constant is registered with a layout in the constructor and picks the cast used in
     * convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    public ChapterExercisesAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_chapter_exercises_layout_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_chapter_exercises_layout_two);
        addItemType(TYPE_LEVEL_2, R.layout.item_chapter_exercises_layout_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                SpecialBean.ListsDTO lv0 = (SpecialBean.ListsDTO) item;
                View view = holder.getView(R.id.item_chapter_exercises_space);
                TextView textGroupTitle = holder.getView(R.id.item_chapter_exercises_title);
                // Only the score suffix gets the colour, from the title length to the end. For
                // title "A" and score 10 the text is "A（10分）" and characters 1 to 6 are coloured.
                textGroupTitle.setText(FontUtils.setTextColor(lv0.title + "（" + lv0.score + "分）", mContext.getResources().getColor(R.color.color_ED312D), lv0.title.length(), (lv0.title + "（" + lv0.score + "分）").length()));
                // The spacer is hidden on the first row only.
                view.setVisibility(holder.getAdapterPosition() == 0 ? View.GONE : View.VISIBLE);
                // When numss is 0 the percentage shows "0" instead of dividing by zero. Otherwise
                // doo*100 is divided by numss, so doo 3 of numss 4 gives 75.
                holder.setText(R.id.item_chapter_exercises_status, lv0.isExpanded() ? "一" : "＋")
                        .setText(R.id.item_chapter_exercises_desc, "完成" + lv0.doo + "/" + lv0.numss + "     进度:" + (lv0.numss == 0 ? "0" : Tools.division(lv0.doo * 100, lv0.numss, 0)) + "%")
                        .setBackgroundRes(R.id.item_chapter_exercises_bj, lv0.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, because expanding or
                        // collapsing earlier rows shifts positions after binding.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // The indicator and the corner background are refreshed right after the
                        // toggle so they match the new state. The listener must already be set,
                        // since it is called without a null check.
                        holder.setText(R.id.item_chapter_exercises_status, lv0.isExpanded() ? "一" : "＋");
                        holder.setBackgroundRes(R.id.item_chapter_exercises_bj, lv0.isExpanded() ? R.drawable.round_8_white_top2_bg : R.drawable.round_8_white_bg);
                        onClickChildListener.onListener("0", lv0.index + "");
                    }
                });

                break;
            case TYPE_LEVEL_1:
                SpecialBean.ListsDTO.ChildsDTO lv1 = (SpecialBean.ListsDTO.ChildsDTO) item;
                // The title colour cycles through four colours by pattern % 4. Pattern 5 gives 1
                // and "#F15912". A negative pattern gives a negative remainder and falls through
                // to "#64B5A3".
                holder.setText(R.id.item_chapter_exercises_two_title, lv1.pattern_title).setTextColor(R.id.item_chapter_exercises_two_title, Color.parseColor((lv1.pattern) % 4 == 0 ? "#ED312D" : (lv1.pattern) % 4 == 1 ? "#F15912" : (lv1.pattern) % 4 == 2 ? "#F7A211" : "#64B5A3"));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                        // Listeners read the values by position: "1", index, par_id, pattern,
                        // adapter position, index0.
                        onClickChildListener.onListener("1", lv1.index + "", lv1.par_id + "", lv1.pattern + "", pos + "", lv1.index0 + "");
                    }
                });
                break;
            case TYPE_LEVEL_2:
                ZhuanXiangBean lv2 = (ZhuanXiangBean) item;
                RTextView tv_chongzuo = (RTextView) holder.getView(R.id.tv_chongzuo);
                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.item_module_child_progress);
                holder.setText(R.id.tv_rq_name, lv2.title)
                        .setText(R.id.tv_count, lv2.doX + "/" + lv2.nums);
                // The max is set before the progress so the new progress is not clamped to a
                // previous row's max.
                progressBar.setMax(lv2.nums);
                progressBar.setProgress(lv2.doX);
                // Free entries show the image and others show the button. Both are hidden when
                // nums is 0.
                holder.setVisible(R.id.iv_img, lv2.nums != 0 && lv2.is_free == 1 ? true : false);
                holder.setVisible(R.id.tv_chongzuo, lv2.nums != 0 && lv2.is_free != 1 ? true : false);
                // Taps here go to the base adapter's child-click listener, not to
                // OnClickChildListener.
                holder.addOnClickListener(R.id.cl_click_three);
                // The button label follows progress: none done, partly done, or all done. A doX
                // above nums matches no branch and leaves the button's earlier text and colours.
                if (lv2.doX == 0) {
                    tv_chongzuo.setText("做题");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_5579FD));
                    tv_chongzuo.setBackgroundColorNormal(Color.TRANSPARENT);
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_5579FD));
                } else if (lv2.doX > 0 && lv2.doX < lv2.nums) {
                    tv_chongzuo.setText("继续");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBackgroundColorNormal(Color.TRANSPARENT);
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                } else if (lv2.doX == lv2.nums) {
                    tv_chongzuo.setText("重做");
                    tv_chongzuo.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_chongzuo.setBackgroundColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                    tv_chongzuo.setBorderColorNormal(mContext.getResources().getColor(R.color.color_F09238));
                }
                break;
        }
    }

    /**
     * Arguments arrive as strings, and the first one names the level that was tapped ("0" or "1").
     */
    public interface OnClickChildListener {
        void onListener(String... s);
    }
}
