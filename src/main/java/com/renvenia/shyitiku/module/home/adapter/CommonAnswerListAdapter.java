/*
 * Binds exam-question items into a RecyclerView in two layouts: view type 0 is a choice question
 * with a nested option list, accuracy figures, a video and web-rendered explanation blocks, and
 * view type 1 is a free-text question with an input box and web-rendered title, answer and test
 * points. convert() first looks up views shared by both layouts, then runs a type-specific branch
 * that stores that row's views in the adapter's fields, and setColor() and setVisible() read those
 * fields afterwards. Answers are written straight into the bound QuestionChildBean (user_answer,
 * user_answer_right, option flags) and grading results go out through OnClickChildListener. Text
 * colours follow the "app_mode" preference and text sizes follow the stored font-size preferences.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.VipActivity;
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

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Fields below hold views of whichever row is being bound and are overwritten on every convert()
 * call, so they point at the current holder only during binding; click listeners capture locals or
 * the bean instead.
 */
public class CommonAnswerListAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    LinearLayout rl_answer;
    RecyclerView rl_wd;
    RelativeLayout rl_mengdui;
    RTextView item_rtv_dt, rtv_zw, rtv_jx1, rtv_spjx, rtv_kckd, rtv_jtsl, rtv_tj, rtv_lstx, rtv_jx;
    ImageView iv_bofang, iv_bofang_no;
    LinearLayout li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy, li_sc_dt, li_jxxq;
    RTextView rtv_commit;
    WebView web_answer, web_result, web_lstx_result;
    TextView tv_more;
    View v_line;
    TextView answer_title;
    RTextView tv_answer_title;
    TextView tv_stxj, tv_wydy;
    /**
     * Display strings for the type-0 answer summary: the correct answer, the accuracy percentage
     * and the user's answer, recomputed on each bind.
     */
    String answer, zql, myAnswer;
    int end = 0;
    /**
     * Text and background colours picked from "app_mode"; for values other than "1" or "2" they
     * keep whatever the previous bind left.
     */
    int color = 0, backColor = 0;
    /**
     * Colour name passed to FontUtils.getHtmlDataSizeAndColor for web content, switched to "black"
     * or "white" by "app_mode" during binding.
     */
    String webColor = "white";

    /**
     * Maps view type 0 and 1 to their layouts; BaseMultiItemQuickAdapter picks the layout from
     * each item's item type, so beans must report 0 or 1.
     */
    public CommonAnswerListAdapter(List<QuestionChildBean> data) {
        super(data);
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    /**
     * Callback for grading results; in this adapter it is always called with one value, the item's
     * new user_answer_right ("1" or "0").
     */
    public interface OnClickChildListener {
        void onListener(String... aint);
    }

    /**
     * Must be set before the user can answer, because the answer handlers call it without checking
     * for null.
     */
    CommonAnswerListAdapter.OnClickChildListener onClickChildListener;

    public void setOnClickChildListener(CommonAnswerListAdapter.OnClickChildListener getOnClickChild) {
        onClickChildListener = getOnClickChild;
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionChildBean item) {
        rl_wd = holder.getView(R.id.rl_wd);
        iv_bofang = holder.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        tv_more = holder.getView(R.id.tv_more);
        rtv_zw = holder.getView(R.id.rtv_zw);
        item_rtv_dt = holder.getView(R.id.item_rtv_dt);
        rtv_jx1 = holder.getView(R.id.rtv_jx1);
        // Converts the stored font size in sp to pixels using the stored scaled density, so text
        // follows the in-app font setting rather than the system one.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        tv_stxj = holder.getView(R.id.tv_stxj);
        rtv_lstx = holder.getView(R.id.rtv_lstx);
        tv_wydy = holder.getView(R.id.tv_wydy);
        rl_mengdui = holder.getView(R.id.rl_mengdui);
        // These ids are routed to the adapter's item-child click listener, so the hosting screen
        // handles add-to-errors, answer-card and ask-question taps.
        holder.addOnClickListener(R.id.tv_add_error);
        holder.addOnClickListener(R.id.cl_dt);
        holder.addOnClickListener(R.id.li_tiwen);
        // Mode "1" uses white text and mode "2" (also the default) black text for the explanation
        // heading.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        // The result panel stays hidden in exam mode and while the question is unanswered ("-1");
        // it only shows after grading in practice mode.
        rl_mengdui.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        rtv_jx1.setTextColorNormal(color);
        holder.addOnClickListener(R.id.tv_more);
        JCVideoPlayerStandard videoPlayer = holder.getView(R.id.player_list_video);
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the divider is added only on the first bind; without the count
        // check each rebind would stack another divider.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        // A fresh QuestionAdapter is created per bind and filled with item.common; the visibility
        // switch at the end of convert() relies on that list being non-null.
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        questionAdapter.setNewData(item.common);
        switch (holder.getItemViewType()) {
            case 0:
                holder.addOnClickListener(R.id.cl_dt_no);
                li_sc_dt = holder.getView(R.id.li_sc_dt);
                iv_bofang_no = holder.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                rl_answer = holder.getView(R.id.rl_answer);
                li_spjx = holder.getView(R.id.li_spjx);
                li_kckd = holder.getView(R.id.li_kckd);
                li_jtsl = holder.getView(R.id.li_jtsl);
                li_lstx = holder.getView(R.id.li_lstx);
                li_stxj = holder.getView(R.id.li_stxj);
                li_wydy = holder.getView(R.id.li_wydy);
                rtv_spjx = holder.getView(R.id.rtv_spjx);
                rtv_kckd = holder.getView(R.id.rtv_kckd);
                rtv_jtsl = holder.getView(R.id.rtv_jtsl);
                rtv_commit = holder.getView(R.id.rtv_commit);
                answer_title = holder.getView(R.id.answer_title);
                tv_answer_title = holder.getView(R.id.tv_answer_title);
                v_line = holder.getView(R.id.v_line);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The video player is configured only when the item has a video URL; otherwise it
                // keeps whatever a previous bind set.
                if (!TextUtils.isEmpty(item.urls)) {
                    videoPlayer.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, videoPlayer.thumbImageView);
                    boolean isVip = SPUtil.getBoolean(mContext, "IS_VIP");
                    if (isVip) {
                        // VIP users get playback started automatically when the player's
                        // currentState equals 5; other users have the start button replaced by one
                        // that opens VipActivity.
                        if (videoPlayer.currentState == 5) {
                            videoPlayer.startButton.performClick();
                        }
                    } else {
                        videoPlayer.startButton.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // Both helpers read the fields assigned just above in this branch, so they must
                // stay after those assignments.
                setColor();
                setVisible(item);
                MaxRecycleview rc_answer_child = holder.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter questionAdapter1 = new CommonAnswerChildAdapter();
                rc_answer_child.setAdapter(questionAdapter1);
                // getTi() fills each option's type, choice, correctness and status flags from the
                // item before the list is shown.
                questionAdapter1.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                // Option taps do nothing once the item is graded (user_answer_right not "-1"). In
                // exam mode the choice is only recorded; in practice mode a single choice is
                // graded at once and a multiple choice waits for the submit button.
                questionAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!item.user_answer_right.equals("-1"))
                            return;
                        if (item.isKaoShi) {
                            // Single choice: exactly the tapped option becomes chosen and its key
                            // becomes user_answer.
                            if (item.select_list.get(position).type.equals("1")) {
                                //单选
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                            } else if (item.select_list.get(position).type.equals("2")) {
                                //多选
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String yourAnswerKey = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(yourAnswerKey)) {
                                            yourAnswerKey = item.select_list.get(i).key;
                                        } else {
                                            yourAnswerKey += ("," + item.select_list.get(i).key);
                                        }
                                    }
                                }
                                item.user_answer = yourAnswerKey;
                            }
                            questionAdapter1.notifyDataSetChanged();
                        } else {
                            if (item.select_list.get(position).type.equals("1")) {
                                //单选
                                item.user_answer = item.select_list.get(position).key;
                                // Grades by exact key match against item.answer and reports "1"
                                // for right or "0" for wrong to the listener.
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {
                                //多选
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                questionAdapter1.notifyDataSetChanged();
                            }
                        }
                    }
                });
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only types "2" and "4" are graded here. Chosen keys are joined in list
                        // order, commas are stripped and the result must equal item.answer
                        // exactly; choosing A and C gives "AC", which is right for answer "AC" but
                        // wrong for "CA". No choice gives "", which is wrong unless the answer is
                        // empty.
                        if (item.type.equals("2") || item.type.equals("4")) {
                            //手动判断对错
                            String yourAnswerKey = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(yourAnswerKey)) {
                                        yourAnswerKey = item.select_list.get(i).key;
                                    } else {
                                        yourAnswerKey += ("," + item.select_list.get(i).key);
                                    }
                                }
                            }
                            item.user_answer = yourAnswerKey;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });
                String title = "";
                // Picks the question-type label; any type other than "0", "1", "2" or "4" leaves
                // the label empty.
                if (item.type.equals("0")) {
                    title = "判断题";
                    end = 3;
                } else if (item.type.equals("1")) {
                    title = "单选题";
                    end = 3;
                } else if (item.type.equals("2")) {
                    title = "多选题";
                    end = 3;
                } else if (item.type.equals("4")) {
                    title = "不定项选择";
                    end = 3;
                }
                tv_answer_title.setText(title);
                // When the title holds an image, the text before the first <img is kept inline
                // after the number and everything from the image on is wrapped in <p>, so the
                // image starts its own block; MyImageGetter loads images into answer_title.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml(item.number + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                RecyclerViewFitWebView web_answer1 = holder.getView(R.id.web_answer1);
                CustomLinearLayout cl_dt_no = holder.getView(R.id.cl_dt_no);
                // Reading material and its expand control only appear for type "4".
                cl_dt_no.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                RelativeLayout rl_sanjiao = holder.getView(R.id.rl_sanjiao);
                CheckBox c_box = holder.getView(R.id.c_box);
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // An empty page is loaded when there is no material, so a recycled row doesn't
                // keep showing the previous item's material.
                if (!TextUtils.isEmpty(item.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                } else {
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
                // Expands the material view from 180dp to 300dp when checked and shrinks it back
                // when unchecked, over 300 ms; ObjectAnimator drives the wrapper's "height"
                // property because a View has no height setter.
                holder.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator = c_box.isChecked() ?
                                ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)) :
                                ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                answer = item.answer;
                // Shows "暂未作答" when there is no answer, otherwise the answer with commas removed,
                // so "A,C" shows as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // Accuracy is (total − error) × 100 divided by total through Tools.division; with
                // total 20 and error 5 that is 1500 / 20. A total of "0" gives "0%" so there is no
                // division by zero. Both fields must be integer strings or parseInt throws.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                holder.setText(R.id.tv_answer, answer);
                holder.setText(R.id.tv_my_answer, myAnswer);
                holder.setText(R.id.tv_zql, zql);
                WebView tv_kckd = (WebView) holder.getView(R.id.tv_kckd);
                WebView tv_jtsl = (WebView) holder.getView(R.id.tv_jtsl);
                WebView tv_lstx = (WebView) holder.getView(R.id.tv_lstx);
                // Web view backgrounds are set per mode so the page matches the dark ("1") or
                // light ("2") theme; the HTML text colour comes from webColor.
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
                // Font size falls back to 18 when no preference is stored; empty desc, content or
                // testing still loads, but their sections are hidden by setVisible().
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                break;
            case 1:
                JCVideoPlayerStandard player_jx_video = holder.getView(R.id.player_jx_video);
                LinearLayout li_jx_spjx = holder.getView(R.id.li_jx_spjx);
                web_answer = holder.getView(R.id.web_answer);
                web_result = holder.getView(R.id.web_result);
                web_lstx_result = holder.getView(R.id.web_lstx_result);
                ScrollView sc_bottom = holder.getView(R.id.sc_bottom);
                li_jxxq = holder.getView(R.id.li_jxxq);
                rtv_jx = holder.getView(R.id.rtv_jx);
                rtv_tj = holder.getView(R.id.rtv_tj);
                EditText et_content = holder.getView(R.id.et_content);
                // The watcher from this EditText's previous bind is removed first; it closes over
                // the earlier item, so leaving it would make the setText() below overwrite that
                // item's user_answer, and watchers would pile up.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Input is editable only while unanswered.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                // An unanswered practice item starts blank; in exam mode or after answering, the
                // stored user_answer is shown so a draft or result survives rebinding.
                et_content.setText(item.user_answer_right.equals("-1") && !item.isKaoShi ? "" : item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The submit button reads "作答完毕" in white on the accent colour while unanswered,
                // and "已作答" in accent colour on a light background once answered.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // Analysis details are hidden in exam mode and while unanswered, as in the type-0
                // layout.
                li_jxxq.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                // The answer and test-point sections are hidden when their HTML is empty.
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                // No submit button in exam mode; there the text watcher below keeps user_answer
                // current instead.
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);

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
                web_lstx_result.setBackgroundColor(backColor);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                li_jx_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                // The type-1 layout reuses the c_box id, so this is its collapse toggle for the
                // bottom scroll area.
                CheckBox c_box_jx = holder.getView(R.id.c_box);
                if (!TextUtils.isEmpty(item.urls)) {
                    player_jx_video.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_jx_video.thumbImageView);
                    boolean isVip = SPUtil.getBoolean(mContext, "IS_VIP");
                    if (isVip) {
                        if (player_jx_video.currentState == 5) {
                            player_jx_video.startButton.performClick();
                        }
                    } else {
                        videoPlayer.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // Shrinks the bottom scroll area from 300dp to 100dp when checked and restores it
                // when unchecked, over 300 ms.
                holder.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator = c_box_jx.isChecked() ?
                                ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)) :
                                ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                holder.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank or whitespace-only input shows the "请输入答案" toast and changes
                        // nothing.
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                        } else {
                            // Saves the trimmed text; outside exam mode the answer is marked "0"
                            // and reported, since free text is not compared with item.answer here.
                            item.user_answer = et_content.getText().toString().trim();
                            if (!item.isKaoShi) {
                                item.user_answer_right = "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            }
                        }
                    }
                });
                // Copies every edit into item.user_answer so the typed answer is kept without
                // pressing submit, which exam mode relies on.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                // Stores the watcher on the view so the next bind of this holder can remove it.
                et_content.setTag(R.id.et_content, watcher);
                break;
        }
        // With no entries in item.common, the placeholder replaces the answer list and its "more"
        // link.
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

    /**
     * Prepares the options for CommonAnswerChildAdapter by writing flags into the item's own
     * SelectBean objects and returning the same list.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            // A true/false question ("0") behaves as single choice "1", type "4" takes its option
            // type from type_id, and other types keep their own value.
            item.select_list.get(i).type = item.type.equals("0") ? "1" : item.type.equals("4") ? item.type_id : item.type;
            // Choices are restored only after grading. In exam mode the user's keys are marked; in
            // practice mode the user's and the correct keys are both marked, so user "A" with
            // answer "C" marks A and C, and isRight then tells them apart. Matching uses
            // contains(), so one key must not be a substring of another.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // isRight is updated only when an answer exists; otherwise each option keeps its
            // previous value.
            if (!TextUtils.isEmpty(item.answer))
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            // Each option gets the item's grading state ("-1", "0" or "1") as its status.
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Reads fields assigned in the type-0 branch of convert(), so it is only valid during a type-0
     * bind after those assignments.
     */
    private void setVisible(QuestionChildBean item) {
        li_sc_dt.setVisibility(TextUtils.isEmpty(item.reads) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        v_line.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The summary section stays hidden until the item is answered, and after that it shows
        // only if there is a video, desc, content or testing.
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Questions answered by a single tap (true/false, single choice, type "4" with type_id
        // "1") and all exam-mode items have no submit button; the others show it only while
        // unanswered.
        if (item.type.equals("0") || item.type.equals("1") || (item.type.equals("4") && item.type_id.equals("1")) || item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Re-reads "app_mode" and applies the text colour to the type-0 headings; it uses fields set
     * during a type-0 bind, so it must not run before one.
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
        tv_answer_title.setTextColorNormal(color);
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
