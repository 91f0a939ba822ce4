/*
 * Renders each question of an assessment review as one row, and the question's type code decides
 * which sections of the shared layout are shown. Code "-1" shows which question kinds are present.
 * Codes "0", "1" and "2" show the title, options, correct answer and explanation. Code "3" shows a
 * case-analysis title and answer in web views, and code "4" uses a second set of views for
 * material, title and explanation. Option lists are rewritten in place by getTi and handed to
 * CommonAnswerChildAdapter1. setStatus colours the status buttons, which are reported as child
 * clicks, and two check boxes animate an area's height. setAllCount should run before binding so
 * the counters have a total.
 */
package com.renvenia.shyitiku.module.assessment.adapter;

import android.animation.ObjectAnimator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class AssesmentAnswerAdapter extends MyQuickAdapter<QuestionChildBean, BaseViewHolder> {

    /**
     * Denominator of every "position/total" counter; it stays 0 until setAllCount runs.
     */
    private int allCount;

    /**
     * Stores one less than the given size, so a list of 11 entries makes the counters read "n/10".
     */
    public void setAllCount(int size) {
        allCount = size - 1;
    }

    /**
     * All rows inflate the same layout; the type code only toggles sections inside it.
     */
    public AssesmentAnswerAdapter() {
        super(R.layout.item_assessment_answer_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionChildBean item) {
        CheckBox cBox = helper.getView(R.id.c_box);
        CheckBox cBox1 = helper.getView(R.id.c_box1);
        WebView web_answer = helper.getView(R.id.web_answer);
        WebView web_answer1 = helper.getView(R.id.web_answer1);
        WebView web_result = helper.getView(R.id.web_result);
        final TextView web_answer_title = helper.getView(R.id.web_answer_title);
        final TextView web_answer_title1 = helper.getView(R.id.web_answer_title1);
        WebView web_content = helper.getView(R.id.web_content);
        WebView web_content1 = helper.getView(R.id.web_content1);
        final RTextView rtv_wzd = helper.getView(R.id.rtv_wzd);
        final RTextView rtv_dc = helper.getView(R.id.rtv_dc);
        final RTextView rtv_dui = helper.getView(R.id.rtv_dui);
        final RTextView rtv_sd = helper.getView(R.id.rtv_sd);
        RTextView rtv_one_name = helper.getView(R.id.rtv_one_name);
        TextView rtv_one_desc = helper.getView(R.id.rtv_one_desc);
        RTextView rtv_two_name = helper.getView(R.id.rtv_two_name);
        TextView rtv_two_desc = helper.getView(R.id.rtv_two_desc);
        RTextView rtv_three_name = helper.getView(R.id.rtv_three_name);
        TextView rtv_three_desc = helper.getView(R.id.rtv_three_desc);
        RTextView rtv_four_name = helper.getView(R.id.rtv_four_name);
        TextView rtv_four_desc = helper.getView(R.id.rtv_four_desc);
        ScrollView cl = helper.getView(R.id.cl);

        // The summary shows a name and description pair for each question kind whose count is
        // above zero. For example, radio 5 and textarea 0 shows the first pair and hides the
        // third.
        if (item.type.equals("-1")) {
            rtv_one_name.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtv_one_desc.setVisibility(item.radio > 0 ? View.VISIBLE : View.GONE);
            rtv_two_name.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtv_two_desc.setVisibility(item.checkbox > 0 ? View.VISIBLE : View.GONE);
            rtv_three_name.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rtv_three_desc.setVisibility(item.textarea > 0 ? View.VISIBLE : View.GONE);
            rtv_four_name.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
            rtv_four_desc.setVisibility(item.indefinite > 0 ? View.VISIBLE : View.GONE);
        }
        // Type "3" rows get no option list. For the other types the rewritten options feed a fresh
        // child adapter, and nested scrolling is turned off so the inner list does not scroll
        // apart from the row.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview rv = helper.getView(R.id.rc_answer_child);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 adapter = new CommonAnswerChildAdapter1();
            rv.setAdapter(adapter);
            adapter.setNewData(getTi(item));
            rv.setNestedScrollingEnabled(false);
        }

        // The second list sits in the type-4 section. getTi returns the bean's own select_list
        // both times, so both child adapters get the same list object.
        if (item != null && item.select_list != null && !item.select_list.isEmpty() && !item.type.equals("3")) {
            MaxRecycleview rv = helper.getView(R.id.rc_answer_child1);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            CommonAnswerChildAdapter1 adapter = new CommonAnswerChildAdapter1();
            rv.setAdapter(adapter);
            adapter.setNewData(getTi(item));
            rv.setNestedScrollingEnabled(false);
        }

        // Every bind sets each section's visibility, so a recycled row never keeps sections from
        // its previous type. rtv_sd is shown only for type "2".
        helper.setVisible(R.id.li_dati, item.type.equals("0") || item.type.equals("1") || item.type.equals("2"));
        helper.setVisible(R.id.li_bottom, item.type.equals("0") || item.type.equals("1") || item.type.equals("2") || item.type.equals("4"));
        rtv_sd.setVisibility(item.type.equals("2") ? View.VISIBLE : View.GONE);
        helper.setVisible(R.id.li_jiexi, item.type.equals("3"));
        helper.setVisible(R.id.li_desc, item.type.equals("-1"));
        helper.setVisible(R.id.li_budingxiang, item.type.equals("4"));
        if (item.type.equals("4")) {
            // The counter uses the adapter position as is, so the row at position 4 reads "4/"
            // plus allCount.
            helper.setText(R.id.cl_tv_count1, helper.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.tv_answer1, "【正确答案】：" + item.answer);
            web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 15), "text/html", "utf-8", null);
            if (!TextUtils.isEmpty(item.title)) {
                // The title is split at its first "<img" and the image part is wrapped in a
                // paragraph so Html.fromHtml puts it on its own block. For example, "What is
                // X?<img …>" at position 3 becomes "3.What is X?<p><img …></p>". The TextView is
                // passed to the image getter.
                if (item.title.contains("<img")) {
                    web_answer_title1.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, web_answer_title1), null));
                } else {
                    web_answer_title1.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, web_answer_title1), null));
                }
            }
            // The explanation is prefixed with the 【解析】 label and wrapped by FontUtils with size
            // argument 15, then loaded with no base URL.
            web_content1.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            setStatus(rtv_sd, rtv_wzd, rtv_dc, rtv_dui, item.answer_status);
        } else if (item.type.equals("3")) {
            helper.setText(R.id.cl_tv_status, "案例分析");
            helper.setText(R.id.cl_tv_count, helper.getAdapterPosition() + "/" + allCount);
            web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlData(helper.getAdapterPosition() + "." + item.title, 15), "text/html", "utf-8", null);
            web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataAndColor("【正确答案】<br/>" + item.answer, "red"), "text/html", "utf-8", null);
        } else {
            if (!TextUtils.isEmpty(item.title)) {
                if (item.title.contains("<img")) {
                    web_answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, web_answer_title), null));
                } else {
                    web_answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, web_answer_title), null));
                }
            }
            web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData("【解析】" + item.content, 15), "text/html", "utf-8", null);
            helper.setText(R.id.tv_title, item.type.equals("0") ?
                    "判断题" : item.type.equals("1") ?
                    "单项选择题" :
                    item.type.equals("2") ?
                            "多项选择题" :
                            "案例分析").setText(R.id.tv_current, helper.getAdapterPosition() + "/" + allCount)
                    .setText(R.id.tv_answer, "【正确答案】：" + item.answer);
            setStatus(rtv_sd, rtv_wzd, rtv_dc, rtv_dui, item.answer_status);
        }

        // These ids go to the base adapter's item-child-click listener, so whoever registers that
        // listener handles the status and confirm buttons.
        helper.addOnClickListener(R.id.rtv_wzd);
        helper.addOnClickListener(R.id.rtv_dc);
        helper.addOnClickListener(R.id.rtv_dui);
        helper.addOnClickListener(R.id.rtv_sd);
        helper.addOnClickListener(R.id.rtv_confirm);
        // A CheckBox toggles before its click listener runs, so isChecked is the new state.
        // Checked shrinks the answer view from 200dp to 100dp, unchecked grows it back, over 300
        // ms.
        helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ObjectAnimator sets "height" through a setHeight method on its target, which the
                // wrapper supplies for the web view.
                ViewWrapper wrapper = new ViewWrapper(web_result);
                ObjectAnimator animator;
                if (cBox.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 200), DensityUtil.dp2px(mContext, 100)});
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 200)});
                }
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });

        // Same toggle for the ScrollView, moving between 350dp and 100dp.
        helper.setOnClickListener(R.id.c_box1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ViewWrapper wrapper = new ViewWrapper(cl);
                ObjectAnimator animator;
                if (cBox1.isChecked()) {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 350), DensityUtil.dp2px(mContext, 100)});
                } else {
                    animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 350)});
                }
                animator.setDuration(300);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.start();
            }
        });

    }

    /**
     * Rewrites every option in place and returns the question's own list. Type "0" options get
     * type "1" so the child adapter draws them as single choice. Type "4" options take the
     * question's type_id, and other types copy the question type. isChoose and isRight both come
     * from a substring test on the answer. Answer "AC" marks keys A and C and leaves B unmarked,
     * and every marked option counts as right.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean question) {
        for (int i = 0; i < question.select_list.size(); i++) {
            if (question.type.equals("0")) {
                question.select_list.get(i).type = "1";
            } else if (question.type.equals("4")) {
                question.select_list.get(i).type = question.type_id;
            } else {
                question.select_list.get(i).type = question.type;
            }
            question.select_list.get(i).type_id = question.type_id;
            question.select_list.get(i).isChoose = question.answer.contains(question.select_list.get(i).key);
            question.select_list.get(i).isRight = question.answer.contains(question.select_list.get(i).key);
        }
        return question.select_list;
    }


    /**
     * Highlights the button that matches the status code and disables it, while the others get
     * white backgrounds with color_2C2C2D text and stay enabled. Code "0" picks rtv_dui with
     * color_10A673, "1" picks rtv_dc with color_D72D2E, "2" picks rtv_sd with color_FC8740, and
     * "3" picks rtv_wzd with color_384161. Any other code leaves all four plain. rtv_dc and
     * rtv_dui also swap to the icon variant for their highlighted state.
     */
    private void setStatus(RTextView rtvSd, RTextView rtvWzd, RTextView rtvDc,RTextView rtvDui, String status) {
        rtvSd.setTextColor(status.equals("2") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvSd.setBackgroundColor(status.equals("2") ? mContext.getResources().getColor(R.color.color_FC8740) : mContext.getResources().getColor(R.color.white));

        rtvWzd.setTextColor(status.equals("3") ?mContext.getResources().getColor(R.color.white): mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvWzd.setBackgroundColor(status.equals("3") ? mContext.getResources().getColor(R.color.color_384161) : mContext.getResources().getColor(R.color.white));

        rtvDc.setTextColor(status.equals("1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvDc.setBackgroundColor(status.equals("1") ? mContext.getResources().getColor(R.color.color_D72D2E) : mContext.getResources().getColor(R.color.white));
        rtvDc.setIconNormal(status.equals("1")?mContext.getResources().getDrawable(R.mipmap.img_baicha):mContext.getResources().getDrawable(R.mipmap.img_hongcha1));

        rtvDui.setTextColor(status.equals("0") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_2C2C2D));
        rtvDui.setBackgroundColor(status.equals("0") ? mContext.getResources().getColor(R.color.color_10A673) : mContext.getResources().getColor(R.color.white));
        rtvDui.setIconNormal(status.equals("0")?mContext.getResources().getDrawable(R.mipmap.img_baigou):mContext.getResources().getDrawable(R.mipmap.img_lvgou));

        rtvWzd.setEnabled(!status.equals("3"));
        rtvDc.setEnabled(!status.equals("1"));
        rtvDui.setEnabled(!status.equals("0"));
        rtvSd.setEnabled(!status.equals("2"));
    }

}
