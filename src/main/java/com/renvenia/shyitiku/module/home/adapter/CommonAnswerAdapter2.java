/*
 * Binds each ErrorQuestionBean in the list to one of two row layouts: an option-based question
 * with answer-analysis panels (view type 0), or a free-text question with a typed answer box (view
 * type 1). convert looks up the row's views into shared fields, picks colours from the "app_mode"
 * setting, fills the comment list, and then branches on the view type. When the user answers, the
 * handlers write user_answer and user_answer_right straight into the bean and then call
 * onClickChildListener.onListener() with no arguments, so the host can refresh. setVisible and
 * setColor read view fields that the type-0 branch assigns earlier in the same convert call, so
 * they must run after those lookups.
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
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageGetterUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.util.ViewWrapper;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.RecyclerViewFitWebView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * The row layout comes from the bean's item type through BaseMultiItemQuickAdapter: 0 maps to
 * item_common_answer_layout and 1 maps to item_jiexiti_layout.
 */
public class CommonAnswerAdapter2 extends BaseMultiItemQuickAdapter<ErrorQuestionBean, BaseViewHolder> {

    /**
     * These view fields are overwritten on every convert call, so they only point at the row bound
     * most recently; helpers that read them are valid only within that bind.
     */
    LinearLayout li_sc_dt;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    View v_bottom;
    LinearLayout rl_answer;
    RTextView rtv_spjx;
    RTextView rtv_kckd;
    RTextView rtv_jtsl;
    RTextView rtv_lstx;
    RTextView rtv_jx1;
    TextView tv_wydy;
    TextView tv_stxj;
    RTextView item_rtv_dt;
    RTextView rtv_commit;
    TextView answer_title;
    ImageView iv_bofang;
    /**
     * answer, zql and myAnswer are scratch values written in the type-0 branch just before they
     * are set on their TextViews.
     */
    String answer;
    String zql;
    String myAnswer;
    TextView tv_more;
    RTextView rtv_zw;
    ImageView iv_bofang_no;
    WebView web_answer;
    WebView web_result;
    LinearLayout li_jxxq;
    RTextView rtv_jx;
    RTextView rtv_tj;
    RecyclerView rl_wd;
    RelativeLayout rl_mengdui;
    /**
     * color and backColor start at 0 and webColor at "white". A switch on "app_mode" resets them
     * only for "1" or "2", so any other stored value leaves the values from the previous bind.
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";

    /**
     * Registers view type 0 for option-based questions and view type 1 for the free-text layout.
     */
    public CommonAnswerAdapter2(List<ErrorQuestionBean> data) {
        super(data);
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
    }

    /**
     * Called with no arguments after an answer is stored in the bean; the host reads the updated
     * bean itself.
     */
    OnClickChildListener onClickChildListener;

    public interface OnClickChildListener {
        void onListener(String... args);
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ErrorQuestionBean item) {
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        // These clicks reach the host through BaseQuickAdapter's item-child click callback, not
        // through onClickChildListener.
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        JCVideoPlayerStandard player = helper.getView(R.id.player_list_video);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        // "app_mode" defaults to "2". "1" gives white text for the dark theme, and "2" gives black
        // text.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);

        if (item.question.user_answer_right.equals("-1")) {
            rl_mengdui.setVisibility(View.GONE);
        } else {
            rl_mengdui.setVisibility(View.GONE);
        }

        // A new layout manager and a new QuestionAdapter are created on every bind. The divider is
        // added only when none exists, because a recycled RecyclerView keeps its decorations and
        // would otherwise stack a divider per bind.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        QuestionAdapter adapter = new QuestionAdapter();
        rl_wd.setAdapter(adapter);
        adapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The font size is stored in sp and converted to pixels with the saved scaled density. The
        // result is passed as COMPLEX_UNIT_PX so the system does not scale it a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        switch (helper.getItemViewType()) {
            case 0:
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                helper.addOnClickListener(R.id.cl_dt_no);
                helper.setVisible(R.id.tv_answer_title, false);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                v_bottom = helper.getView(R.id.v_bottom);
                rl_answer = helper.getView(R.id.rl_answer);
                li_sc_dt.setVisibility(View.GONE);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The video is set up only when the question has a URL. Non-VIP users get a start
                // button that opens VipActivity instead of playing. For VIP users, a click is
                // simulated when the player reports state 5.
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player.thumbImageView);
                    //非VIP点击播放按钮时跳转VIP界面
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player.currentState == 5) {
                            player.startButton.performClick();
                        }
                    } else {
                        player.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // Must come after the li_* and rl_answer lookups above, because setVisible reads
                // those fields.
                setVisible(item);
                RecyclerView recycler = helper.getView(R.id.rc_answer_child);
                recycler.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                recycler.setAdapter(mAdapter);
                // getTi rewrites each option's type, isChoose, isRight and status before the list
                // is handed to the child adapter.
                mAdapter.setNewData(getTi(item));
                recycler.setNestedScrollingEnabled(false);
                // Option taps are ignored once the question is answered, i.e. when
                // user_answer_right is no longer "-1". A type-"1" option grades immediately; a
                // type-"2" option only toggles its mark and waits for rtv_commit.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (!item.question.user_answer_right.equals("-1")) {
                            return;
                        }
                        // The option type here is the one getTi assigned: "1" for question type
                        // "0", type_id for type "4", and the question type otherwise.
                        if (item.question.select_list.get(position).type.equals("1")) {
                            item.question.user_answer = item.question.select_list.get(position).key;
                            // A single pick is graded by exact key match. For example, key "B"
                            // against answer "B" gives "1", and against answer "C" gives "0".
                            item.question.user_answer_right = item.question.user_answer.equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        } else if (item.question.select_list.get(position).type.equals("2")) {
                            item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only question types "2" and "4" submit here. Marked keys are joined with
                        // commas in list order; for example, A and C marked gives "A,C", which
                        // becomes "AC" once commas are stripped. That string is compared to
                        // answer, so a match needs answer to list keys in the same order. With
                        // nothing marked, the empty string is compared.
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String myAnswer = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(myAnswer)) {
                                        myAnswer = item.question.select_list.get(i).key;
                                    } else {
                                        myAnswer = myAnswer + "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.question.user_answer = myAnswer;
                            item.question.user_answer_right = item.question.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                TextView tv_answer_title = helper.getView(R.id.answer_title);
                // When the title contains an image, the text before the first "<img" gets the
                // number prefix, and the rest is wrapped in <p> so the image starts a new block.
                // At adapter position 0 the prefix is "1.".
                if (item.question.title.contains("<img")) {
                    tv_answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 +
                            "." + item.question.title.substring(0, item.question.title.indexOf("<img")) +
                            "<p>" + item.question.title.substring(item.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, tv_answer_title), null));
                } else {
                    tv_answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "."
                            + item.question.title,new ImageGetterUtils.MyImageGetter(mContext,tv_answer_title), null));
                }
                // The material WebView, its triangle marker and its collapse box appear only for
                // question type "4".
                final CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                cl_dt_no.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                final RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                final RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                final CheckBox c_box = helper.getView(R.id.c_box);
                web_answer1.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                // An empty page is loaded when there is no material, so a recycled WebView does
                // not keep showing the previous item's material.
                if (!TextUtils.isEmpty(item.question.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                } else {
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
                // ViewWrapper exposes a "height" property for ObjectAnimator to drive. Checking
                // the box grows the material from 180dp to 300dp, and unchecking shrinks it back,
                // over 300 ms.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator animator;
                        if (c_box.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    new int[]{DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300)});
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180)});
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                answer = item.question.answer;
                // An empty answer shows the fixed placeholder text; otherwise commas are removed,
                // so "A,C" is shown as "AC".
                myAnswer = TextUtils.isEmpty(item.question.user_answer) ? "暂未作答" : item.question.user_answer.replace(",", "");
                // A total of "0" is caught first so the division never has zero as its divisor.
                // For example, total "10" and error "3" pass 700 and 10 to Tools.division with
                // scale 0. Non-numeric counts make Integer.parseInt throw.
                if (item.question.total.equals("0")) {
                    zql = "0" + "%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
                // In the dark mode the analysis WebViews get white text on colour 2f333e; in the
                // light mode they get black text on white.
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
                // Each analysis WebView is rendered with the stored font size, defaulting to 18,
                // and the theme's text colour.
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Applies the theme colour to the header views fetched in this branch; it must
                // follow their lookups.
                setColor();
                break;
            // Free-text question: the answer is typed into et_content and shown with the title and
            // reference answer in WebViews.
            case 1:
                JCVideoPlayerStandard player_jx = helper.getView(R.id.player_jx_video);
                LinearLayout li_spjx = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                final ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                final EditText et_content = helper.getView(R.id.et_content);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The watcher from the previous bind is kept as a tag under R.id.et_content. It is
                // removed before setText so that the old watcher does not copy this item's text
                // into the previous item's bean.
                if (et_content.getTag(R.id.et_content) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(R.id.et_content));
                }
                // The box is editable only while the question is unanswered.
                et_content.setEnabled(item.question.user_answer_right.equals("-1"));
                // An unanswered question outside exam mode starts with an empty box. In exam mode
                // the stored draft is shown again, so typed text survives scrolling.
                et_content.setText(item.question.user_answer_right.equals("-1") && !item.question.isKaoShi ? "" : item.question.user_answer);
                // The submit button is filled blue with white text while unanswered, and switches
                // to blue text on colour f7 with the other label once answered.
                rtv_tj.setTextColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.question.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.question.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis details stay hidden in exam mode and until an answer exists.
                li_jxxq.setVisibility(item.question.isKaoShi || item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                // This layout reuses the id c_box, but here the box controls the bottom
                // ScrollView, not the material view.
                final CheckBox c_box_jx = helper.getView(R.id.c_box);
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
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player_jx.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_jx.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_jx.currentState == 5) {
                            player_jx.startButton.performClick();
                        }
                    } else {
                        player_jx.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // The direction is the reverse of type 0: checking shrinks sc_bottom from 300dp to
                // 100dp, and unchecking restores 300dp.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator animator;
                        if (c_box_jx.isChecked()) {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    new int[]{DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100)});
                        } else {
                            animator = ObjectAnimator.ofInt(wrapper, "height",
                                    new int[]{DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300)});
                        }
                        animator.setDuration(300);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.start();
                    }
                });
                // A blank trimmed entry only shows a toast. In exam mode the text is stored
                // without grading or notifying the host. Otherwise user_answer_right is set to
                // "0", because typed answers are never auto-marked right, and the host is told.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.question.user_answer = et_content.getText().toString().trim();
                        if (!item.question.isKaoShi) {
                            item.question.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Copies every edit into user_answer, so exam answers are kept without pressing
                // submit.
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        item.question.user_answer = et_content.getText().toString().trim();
                    }
                };
                // Added after setText, so the text loaded for this item does not trigger it. It is
                // tagged so the next bind can remove it.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;
            default:
                break;
        }
        // A non-empty comment list shows the list and the "more" link; an empty one shows rtv_zw
        // instead. item.question.common must not be null here or at setNewData above.
        if (!item.question.common.isEmpty()) {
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
     * Mutates and returns the bean's own option list, so marks set here persist across rebinds.
     * Once the question is answered, isChoose is true when the key appears in user_answer followed
     * by answer. For example, user "B" and answer "C" give "BC", which marks both B and C. Before
     * answering, isChoose is left alone so multi-choice toggles survive.
     */
    private List<QuestionChildBean.SelectBean> getTi(ErrorQuestionBean item) {
        for (int j = 0; j < item.question.select_list.size(); j++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(j).type = "1";
            } else if (item.question.type.equals("4")) {
                item.question.select_list.get(j).type = item.question.type_id;
            } else {
                item.question.select_list.get(j).type = item.question.type;
            }
            if (!item.question.user_answer_right.equals("-1")) {
                item.question.select_list.get(j).isChoose = (item.question.user_answer + item.question.answer).contains(item.question.select_list.get(j).key);
            }
            // isRight is left unchanged when there is no reference answer.
            if (!TextUtils.isEmpty(item.question.answer))
                item.question.select_list.get(j).isRight = item.question.answer.contains(item.question.select_list.get(j).key);
            // Each option copies the question's answer state ("-1" while unanswered), which the
            // child adapter receives with the list.
            item.question.select_list.get(j).status = item.question.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Analysis panels show only when their own content is non-empty. The answer box and summary
     * appear only after answering, and the summary also needs at least one of urls, desc, content
     * or testing. The commit button is hidden for types "0" and "1", type_id "1" and exam mode,
     * and is otherwise visible only while unanswered.
     */
    private void setVisible(ErrorQuestionBean item) {
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        rl_answer.setVisibility(item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        if (item.question.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc)
                    && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi || item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        if (item.question.type.equals("0") || item.question.type.equals("1") || item.question.type_id.equals("1") || item.question.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.question.isKaoShi || !item.question.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reads v_bottom, rtv_spjx, rtv_kckd, rtv_jtsl and answer_title from the last type-0 bind;
     * before any such bind those fields are null.
     */
    public void setColor() {
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                // The dark mode gives the bottom strip colour 2f333e, and the light mode gives it
                // colour F6.
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f333e));
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                v_bottom.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6));
                break;
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        answer_title.setTextColor(color);
    }
}
