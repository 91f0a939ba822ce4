/*
 * Binds question items of three view types (choice questions, written-answer questions and plain
 * descriptions) into a list, each type with its own layout. convert first wires the shared parts
 * for items whose fieldType is not 2: click targets, font sizes and a nested list of item.common
 * entries. It then binds the type-specific layout, and last toggles that nested list against its
 * empty placeholder. View references and the theme colours are kept in fields on each bind, so
 * setVisible and setColor act on the most recently bound holder and must run after those fields
 * are assigned. Taps on options and edits in the answer box write straight into the bound
 * QuestionChildBean.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.RecyclerViewFitWebView;

import java.util.List;

public class CommonAnswerAdapter3 extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    /**
     * Views from the most recently bound holder; each convert call overwrites them, so they are
     * only meaningful during and right after that call.
     */
    LinearLayout rl_answer, li_kckd, li_lstx, li_jtsl, li_stxj, li_spjx, li_sc_dt, li_wydy;
    LinearLayout li_jxxq;
    WebView web_answer, web_result;
    RTextView rtv_tj, tv_empty_title, tv_answer_title, item_rtv_dt,
            rtv_spjx, rtv_kckd, rtv_jtsl, rtv_lstx, rtv_jx, rtv_commit, rtv_zw;
    TextView tv_wydy, tv_stxj, tv_more, answer_title;
    RTextView rtv_jx1;
    RelativeLayout rl_mengdui;
    RecyclerView rl_wd;
    /**
     * Display strings for the item being bound: the correct answer, the accuracy percentage and
     * the user's answer with commas removed.
     */
    String answer, zql, myAnswer;
    OnClickChildListener onClickChildListener;
    int end = 0;
    /**
     * Text colour picked from the "app_mode" preference: white for "1", black for "2". It is
     * shared by convert, setColor and the description layout; any other mode value leaves the
     * previous value in place.
     */
    int color = 0;
    int backColor = 0;
    /**
     * Colour name passed into the HTML built by FontUtils for the web views; set to "white" or
     * "black" together with backColor.
     */
    String webColor = "white";

    /**
     * Maps item view types to layouts: 0 is a choice question, 1 is a written-answer question and
     * 2 is a description-only header.
     */
    public CommonAnswerAdapter3(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
        addItemType(2, R.layout.item_desc_layout);
    }

    /**
     * Receives a callback after each single-choice tap; it is invoked with no arguments.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Binds one item. The order matters: the fieldType block assigns tv_stxj, tv_wydy, rl_wd and
     * the rtv_* fields that the type branches, setColor and the final visibility block read. Font
     * sizes come from the stored CONSTANT_FONT_SIZE and SCALEDDENSITY converted to pixels.
     */
    @Override
    protected void convert(final BaseViewHolder helper, QuestionChildBean item) {
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        // The mode key defaults to "2", so a missing preference gives black text.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        // Items with fieldType 2 skip all of this, including the nested list, the speaker icon and
        // the click targets, so their layout need not contain these views.
        if (item.fieldType != 2) {
            helper.addOnClickListener(R.id.cl_dt);
            helper.addOnClickListener(R.id.li_tiwen);
            rtv_jx1 = helper.getView(R.id.rtv_jx1);
            ImageView iv_bofang_no = helper.getView(R.id.iv_bofang);
            item_rtv_dt = helper.getView(R.id.item_rtv_dt);
            ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
            // Sets the size in raw pixels, because sp2px has already applied the stored scaled
            // density.
            rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
            tv_stxj = helper.getView(R.id.tv_stxj);
            tv_wydy = helper.getView(R.id.tv_wydy);
            rtv_jx1 = helper.getView(R.id.rtv_jx1);
            rtv_spjx = helper.getView(R.id.rtv_spjx);
            rtv_kckd = helper.getView(R.id.rtv_kckd);
            rtv_jtsl = helper.getView(R.id.rtv_jtsl);
            rtv_lstx = helper.getView(R.id.rtv_lstx);
            rtv_jx1.setTextColorNormal(color);
            rtv_lstx.setTextColorNormal(color);
            rl_mengdui = helper.getView(R.id.rl_mengdui);
            boolean isJieXi = item.isJieXi;
            // The overlay stays hidden on every bind.
            rl_mengdui.setVisibility(View.GONE);
            rl_wd = helper.getView(R.id.rl_wd);
            rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
            // Recycled holders keep their decorations, so without this check each rebind would
            // stack another divider.
            if (rl_wd.getItemDecorationCount() == 0)
                rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
            // A fresh QuestionAdapter is created on each bind and filled with item.common, so no
            // state carries over from the previous item bound to this holder.
            QuestionAdapter questionAdapter = new QuestionAdapter();
            rl_wd.setAdapter(questionAdapter);
            questionAdapter.setNewData(item.common);
        }
        switch (helper.getItemViewType()) {
            case 0:
                helper.addOnClickListener(R.id.cl_dt_no);
                rl_answer = helper.getView(R.id.rl_answer);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rtv_commit);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Must run after rl_answer, the li_* rows and rtv_commit are assigned above,
                // because setVisible reads those fields.
                setVisible(item);
                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter3 mAdapter = new CommonAnswerChildAdapter3();
                rc_answer_child.setAdapter(mAdapter);
                // getTi fills the option flags (type, isChoose, isRight, isJieXi) in place on
                // item.select_list before the child adapter displays them.
                mAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);


                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // In analysis mode the options are read-only; taps change nothing.
                        if (item.isJieXi) {//是否是解析模式
                            return;
                        }
                        String str = "";
                        // The option's type comes from getTi: for a type "4" question it is
                        // type_id, so such questions behave as single or multiple choice depending
                        // on that value.
                        if (item.select_list.get(position).type.equals("1")) {//单选
                            item.user_answer = item.select_list.get(position).key;
                            for (int i = 0; i < item.select_list.size(); i++) {
                                item.select_list.get(i).isChoose = position == i;
                            }
                            // Only single choice notifies the listener, which must have been set,
                            // since it is called without a null check.
                            onClickChildListener.onListener();
                        } else if (item.select_list.get(position).type.equals("2")) {//多选
                            item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(str))
                                        str = item.select_list.get(i).key;
                                    else
                                        str += "," + item.select_list.get(i).key;
                                }
                            }
                            item.user_answer = str;
                        }
                        // Redraws every option, because a single-choice tap can clear an earlier
                        // pick in another row.
                        mAdapter.notifyDataSetChanged();
                    }
                });
                TextView answer_title = helper.getView(R.id.answer_title);
                String typeName = "";
                // Maps question type to its label; any other type leaves the label empty.
                if (item.type.equals("1")) {
                    end = 3;
                    typeName = "单选题";
                } else if (item.type.equals("2")) {
                    end = 3;
                    typeName = "多选题";
                } else if (item.type.equals("4")) {
                    end = 3;
                    typeName = "不定项选择";
                }
                tv_answer_title.setText(typeName);
                // When the title holds an image, everything from the first "<img" onward is
                // wrapped in a paragraph, so "Q? <img src=x>" becomes "Q? <p><img src=x></p>" and
                // the image starts on its own line. The local end string hides the int field of
                // the same name.
                if (item.title.contains("<img")) {
                    String start = item.title.substring(0, item.title.indexOf("<img"));
                    String end = item.title.substring(item.title.indexOf("<img"));
                    answer_title.setText(Html.fromHtml(start+"<p>"+end+"</p>",new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml(item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                CustomLinearLayout dt_no = helper.getView(R.id.cl_dt_no);
                ImageView iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                // The material block (header, web view and expand arrow) appears only for type "4"
                // questions.
                dt_no.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Empty material clears the view.
                if (!TextUtils.isEmpty(item.material))
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                else
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // Animates the material web view through ViewWrapper's height property: checked
                // grows it from 180dp to 300dp, unchecked shrinks it back, over 300 ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator;
                        if (c_box.isChecked())
                            animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 180),
                                    DensityUtil.dp2px(mContext, 300)});
                        else {
                            animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300),
                                    DensityUtil.dp2px(mContext, 180)});
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                answer = item.answer;
                // An empty user answer shows the not-yet-answered text; otherwise commas are
                // stripped, so "A,C" shows as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" short-circuits to "0%" so there is no division by zero. Otherwise
                // the correct share is (total − error) × 100 over total; total 8 and error 2 pass
                // 600 and 8 to Tools.division. Both fields must parse as integers.
                if (item.total.equals("0"))
                    zql = "0%";
                else
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
                // Light mode ("1") pairs white text with a dark background, and mode "2" pairs
                // black text with a white one; the two values are applied together below.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        break;
                }
                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);

                // Each explanation section is rendered as HTML sized by CONSTANT_FONT_SIZE
                // (default 18) and coloured with webColor.
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Runs last, because it colours the rtv_* fields assigned in the fieldType block
                // and the answer_title field assigned above.
                setColor();
                break;
            // Written-answer question: the user types into et_content, and once an answer result
            // exists the box locks and the analysis appears.
            case 1:
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                EditText et_content = helper.getView(R.id.et_content);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The previous watcher is stored as a tag on the recycled EditText. Removing it
                // before setText keeps the old watcher from copying this item's text into the
                // previously bound item.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher)
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                // A null or "-1" result means not yet judged, so the box stays editable and starts
                // empty. Otherwise it is locked and shows the saved answer.
                et_content.setEnabled(item.user_answer_right == null || item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer_right == null || item.user_answer_right.equals("-1") ? "" : item.user_answer);
                rtv_tj.setVisibility(View.GONE);
                // Analysis details appear only after a result exists, and the answer block only
                // when item.answer is non-empty.
                li_jxxq.setVisibility(item.user_answer_right == null || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(View.GONE);
                CheckBox checkBox = helper.getView(R.id.c_box);
                // Re-reads the mode because this branch also sets color, which it applies to
                // rtv_jx and to tv_wydy and tv_stxj from the fieldType block.
                switch (SPUtil.getString(mContext, "app_mode", "2")) {
                    case "1":
                        webColor = "white";
                        backColor = mContext.getResources().getColor(R.color.color_2f333e);
                        color = mContext.getResources().getColor(R.color.white);
                        break;
                    case "2":
                        webColor = "black";
                        backColor = mContext.getResources().getColor(R.color.white);
                        color = mContext.getResources().getColor(R.color.black);
                        break;
                }
                rtv_jx.setTextColor(color);
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);

                // Prefixes the title with adapter position plus one, so position 0 reads "1.".
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // The bottom scroll area animates in the opposite sense to the material view:
                // checked shrinks it from 300dp to 100dp, unchecked grows it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (checkBox.isChecked())
                            animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 300),
                                    DensityUtil.dp2px(mContext, 100)});
                        else
                            animator = ObjectAnimator.ofInt(wrapper, "height", new int[]{DensityUtil.dp2px(mContext, 100),
                                    DensityUtil.dp2px(mContext, 300)});
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                // Only afterTextChanged acts. It stores the trimmed text as item.user_answer, so "
                // B  " is saved as "B".
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                // Attached after setText so that filling the box on bind does not write into the
                // item; the tag lets the next bind remove it.
                et_content.setTag(R.id.et_content, watcher);
                et_content.addTextChangedListener(watcher);

                break;
            // Description header: the label comes from the type, with anything other than "1", "2"
            // or "4" shown as material analysis. The colour is the one chosen at the top of
            // convert.
            case 2:
                tv_empty_title = helper.getView(R.id.tv_empty_title);
                if (item.type.equals("4")) {
                    helper.setText(R.id.tv_empty_title, "不定项选择");
                } else {
                    helper.setText(R.id.tv_empty_title, item.type.equals("1") ? "单选题" : item.type.equals("2") ? "多选题" : "材料分析");
                }
                helper.setText(R.id.tv_empty_desc, item.title).setTextColor(R.id.tv_empty_desc, color);
                tv_empty_title.setTextColorNormal(color);
                break;
        }
        // When an item has common entries, the nested list and the "more" link are shown;
        // otherwise the placeholder is shown. item.common must not be null here.
        if (item.fieldType != 2) {
            if (!item.common.isEmpty()) {
                rtv_zw.setVisibility(View.GONE);
                rl_wd.setVisibility(View.VISIBLE);
                tv_more.setVisibility(View.VISIBLE);
            } else {
                rl_wd.setVisibility(View.GONE);
                tv_more.setVisibility(View.GONE);
                rtv_zw.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prepares the options in place and returns the same list. Each option gets its type, chosen
     * state, correctness and the analysis-mode flag.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            item.select_list.get(i).type = item.type;
            // Type "4" options take the question's type_id, which the click handler then reads as
            // single or multiple choice.
            if(item.type.equals("4")){
                item.select_list.get(i).type = item.type_id;
            }else {
                item.select_list.get(i).type = item.type;
            }
            // In analysis mode with a recorded result, an option is marked chosen if its key
            // appears in the user answer or in the correct answer. With user "B" and answer "A,C",
            // options A, B and C are all marked chosen, and isRight is set for A and C. Matching
            // is by substring.
            if (item.isJieXi) {// 是否是解析模式
                if (TextUtils.isEmpty(item.user_answer_right))
                    item.select_list.get(i).isChoose = item.answer.contains(item.select_list.get(i).key);//是否选中
                else
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);//是否选中
                // With an empty answer, isRight is not touched and keeps whatever value the option
                // had.
                if (!TextUtils.isEmpty(item.answer))
                    item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);//是否正确
            } else {
                // Outside analysis mode an empty answer clears every option, and otherwise the
                // user's keys are matched by substring.
                if (TextUtils.isEmpty(item.user_answer))
                    item.select_list.get(i).isChoose = false;
                else
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);//是否选中
            }
            item.select_list.get(i).isJieXi = item.isJieXi;//是否解析模式
        }
        return item.select_list;
    }

    /**
     * Shows or hides the sections of a choice question. The answer block appears only in analysis
     * mode, and each explanation row only when its text is non-empty.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(View.GONE);
        rl_answer.setVisibility(item.isJieXi ? View.VISIBLE : View.GONE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The summary row needs both a recorded result and at least one non-empty section among
        // urls, desc, content and testing.
        if (TextUtils.isEmpty(item.user_answer_right)) {
            li_stxj.setVisibility(View.GONE);
        } else {
            boolean b = TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing);
            li_stxj.setVisibility(b ? View.GONE : View.VISIBLE);
        }
        // The ask-a-question row is hidden in exam mode and whenever no result is recorded.
        li_wydy.setVisibility(item.isKaoShi ? View.GONE : TextUtils.isEmpty(item.user_answer_right) ? View.GONE : View.VISIBLE);
        rtv_commit.setVisibility(View.GONE);
    }

    /**
     * Callback for option taps; the varargs let callers pass optional strings, though this adapter
     * calls it with none.
     */
    public interface OnClickChildListener {
        void onListener(String... args);
    }

    /**
     * Recolours the section labels, summary, ask row and title for the current mode. It touches
     * fields set during a choice-question bind, so it is only usable after such a bind.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
