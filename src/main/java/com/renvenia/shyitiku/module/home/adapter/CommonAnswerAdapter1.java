/*
 * Binds each exam-question row in a list, choosing one of two layouts by the item's view type: an
 * option-based layout (type 0) and a free-text answer layout (type 1). For every row, convert
 * stores the row's views in shared fields, fills in the shared discussion list and the video
 * player, then binds the branch for the layout. The fields setVisible and setColor read must be
 * assigned earlier in the same convert call. Answers are written back into the bound bean. Once an
 * answer is judged, the host is told through OnClickChildListener.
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
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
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
 * Shared view fields hold the views of whichever row was bound last, so they are only valid inside
 * the current convert call and must not be used from listeners of other rows.
 */
public class CommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * Mode value passed in by the creator; only the values 5 and 7 change how a row is bound.
     */
    private int type;
    LinearLayout li_lstx;
    RTextView rtv_jx1;
    LinearLayout li_sc_dt;
    ImageView iv_bofang_no;
    LinearLayout rl_answer;
    LinearLayout li_spjx;
    RTextView rtv_spjx;
    RelativeLayout rl_mengdui;
    LinearLayout li_kckd;
    RTextView rtv_kckd;
    LinearLayout li_jtsl;
    RTextView rtv_jtsl;
    LinearLayout li_wydy;
    LinearLayout li_stxj;
    TextView answer_title;
    TextView tv_stxj;
    TextView tv_wydy;
    RTextView tv_answer_title;
    RTextView rtv_commit;
    RTextView rtv_jx;
    RTextView rtv_lstx;
    RTextView rtv_zw;
    WebView web_result;
    WebView web_answer;
    TextView tv_more;
    /**
     * Display strings for the correct answer, the user's answer and the correct-rate percentage,
     * recomputed on every type-0 bind.
     */
    String answer;
    String myAnswer;
    String zql;
    /**
     * Text and background colours plus the HTML colour name derived from the stored "app_mode"
     * setting. If the setting is neither "1" nor "2", the values from the previous bind (or these
     * initial ones) stay in use.
     */
    int color = 0;
    int backColor = 0;
    String webColor = "white";
    private boolean isJiexi;
    ImageView iv_bofang;

    /**
     * Callback fired with no arguments once an answer has been recorded and judged, so the host
     * can refresh the row or move on.
     */
    public interface OnClickChildListener {
        void onListener(String... strings);
    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Listener set by the host; every answer path in convert calls it without checking it first.
     */
    OnClickChildListener onClickChildListener;

    /**
     * The layout is picked by each bean's view type: 0 uses the common answer layout with options,
     * 1 uses the analysis layout with a text box.
     */
    public CommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> beans, int type, boolean isJiexi) {
        super(beans);
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);
        this.type = type;
        this.isJiexi = isJiexi;
    }

    RTextView rtv_tj;

    /**
     * Rebinds every part of a recycled row, because views keep the state of the last item shown in
     * them. Work that is the same for both layouts comes first. Then the view-type switch binds
     * one layout, and the discussion-list visibility is settled last.
     */
    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        // The speaker icon is reloaded on every bind, and the child click ids are registered so
        // the host's item-child listener receives taps on them.
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        RecyclerView rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        JCVideoPlayerStandard player_list_video = helper.getView(R.id.player_list_video);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        // Chooses the label text colour from the stored app mode, which defaults to "2": mode "1"
        // gives white and mode "2" gives black.
        switch (SPUtil.getString(mContext,"app_mode","2")){
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        // rl_mengdui is hidden for modes 5 and 7 or when isJiexi is set; in every other mode its
        // visibility is left as the layout or the recycled row had it.
        if (type == 5 || isJiexi) {
            rl_mengdui.setVisibility((item.question.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.GONE);
        } else if (type == 7) {
            rl_mengdui.setVisibility(View.GONE);
        }
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        DividerDecoration divider = new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f));
        // The divider is added only when the recycled list has no decoration yet, so rebinding the
        // same view does not stack dividers.
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(divider);
        }
        // A new adapter is created on every bind and filled with the question's common entries;
        // their visibility is decided after the switch.
        QuestionAdapter mAdapter = new QuestionAdapter();
        rl_wd.setAdapter(mAdapter);
        mAdapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The size is computed from the stored font size and the stored scaled density and set as
        // raw pixels, so the view applies no further scaling.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        // The branches differ completely. Case 0 binds selectable options, the explanation blocks
        // and the correct rate. Case 1 binds a free-text answer with an expandable bottom area.
        switch (helper.getItemViewType()) {
            case 0: {
                //视频播放
                if (!TextUtils.isEmpty(item.question.urls)) {
                    // The video is set up only when the question has a URL; otherwise the player
                    // keeps whatever the recycled view held.
                    player_list_video.setUp(item.question.urls, 0
                            , "");
                    //显示图片
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_list_video.thumbImageView);
                    // VIP users get the start button clicked for them when the player reports
                    // state 5. Other users get a start button that opens VipActivity instead of
                    // playing.
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_list_video.currentState == 5) {
                            player_list_video.startButton.performClick();
                        }
                    } else {
                        player_list_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                // The views below exist only in the type-0 layout. They must be assigned before
                // setVisible and setColor run, because both read these fields.
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                helper.addOnClickListener(R.id.cl_dt_no);
                li_sc_dt = helper.getView(R.id.li_sc_dt);
                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                answer_title = helper.getView(R.id.answer_title);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // Applies the answer-dependent visibility to the fields just assigned.
                setVisible(item);
                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                //选项
                CommonAnswerChildAdapter mChildAdapter = new CommonAnswerChildAdapter();
                rc_answer_child.setAdapter(mChildAdapter);
                // getTi prepares the option beans in place (option type, selected, correct,
                // status) before they are handed to the child adapter.
                mChildAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);

                // Option taps update the bean directly. Exam mode only records the choice.
                // Practice mode judges single-choice taps at once and leaves multi-choice to the
                // commit button.
                mChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored once the question is judged; "-1" is the only state in
                        // which options can change.
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In exam mode, a single choice selects only the tapped option; a multi
                        // choice toggles it and rebuilds the answer from all selected keys in list
                        // order.
                        if (item.question.isKaoShi) {
                            //考试模式
                            if (item.question.select_list.get(position).type.equals("1")) {
                                //单项选择
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = i == position ? true : false;
                                }
                                // For a single choice the stored answer is just the key of the
                                // tapped option.
                                item.user_answer = item.question.select_list.get(position).key;
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                //多项选择
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;

                                // Keys are joined with commas in list order. For example, options
                                // A and C selected give "A,C", whatever order they were tapped in.
                                String number = "";
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    if (item.question.select_list.get(i).isChoose) {
                                        number = TextUtils.isEmpty(number) ? item.question.select_list.get(i).key : number + "," + item.question.select_list.get(i).key;
                                    }
                                }
                                item.user_answer = number;
                            }
                            // Redraws the options so the changed isChoose flags show; the answer
                            // is not judged in exam mode.
                            mChildAdapter.notifyDataSetChanged();

                        } else {
                            //做题模式题目解析
                            if (item.question.select_list.get(position).type.equals("1")) {
                                //单项选择
                                item.user_answer = item.question.select_list.get(position).key;
                                // A single choice is right only when the key equals the stored
                                // answer exactly; "1" marks right and "0" marks wrong.
                                item.user_answer_right = item.user_answer.equals(item.question.answer) ? "1" : "0";
                                onClickChildListener.onListener();
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                //多项选择
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                // A multi choice in practice mode only toggles the option; judging
                                // waits for rtv_commit.
                                mChildAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
                // The commit button only acts for question types "2" and "4"; other types ignore
                // the click.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String number = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    number = TextUtils.isEmpty(number) ? item.question.select_list.get(i).key : number + "," + item.question.select_list.get(i).key;
                                }
                            }
                            item.user_answer = number;
                            // Commas are removed before comparing, so "A,C" becomes "AC" and is
                            // right only when the answer is exactly "AC". The answer has to list
                            // keys in the same order as the options.
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Maps the question type to its heading: "0" true/false, "1" single choice, "2"
                // multiple choice, "4" indefinite choice; other types get an empty heading.
                String title = item.question.type.equals("0") ? "判断题" : item.question.type.equals("1") ? "单选题" : item.question.type.equals("2") ? "多选题" : item.question.type.equals("4") ? "不定项选择" : "";
                tv_answer_title.setText(title);
                // The title is numbered with the adapter position plus one. When it holds an
                // image, everything from the first "<img" onward is wrapped in its own paragraph,
                // so "Find x<img ...>" at position 2 becomes "3.Find x<p><img ...></p>".
                if (item.question.title.contains("<img")) {
                    //图片单独放进段落
                    int index = item.question.title.indexOf("<img");
                    String before = item.question.title.substring(0, index);
                    String next = item.question.title.substring(index);
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + before + "<p>" + next + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }

                CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                // The material area, its web view and its toggle are shown only for type "4".
                cl_dt_no.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                web_answer1.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                // An empty page is loaded when there is no material, so a recycled web view never
                // keeps the previous item's material.
                if (!TextUtils.isEmpty(item.question.material))
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                else
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // Toggling the checkbox animates the material view's height over 300 ms: checked
                // grows it from 180 dp to 300 dp, unchecked shrinks it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator mAnimator;
                        if (c_box.isChecked()) {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        mAnimator.setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnimator.start();
                    }
                });

                answer = item.question.answer;
                // The user's answer is shown without commas, or as the "not yet answered" text
                // when empty.
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // The correct rate is (total − error) × 100 divided by total with zero decimals.
                // For example, total 20 and error 5 give 1500 / 20 = 75, shown as "75%". A total
                // of "0" shows "0%" without dividing.
                zql = item.question.total.equals("0") ? "0%" : Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
                // Mode "1" uses white HTML text on the color_2f333e background; mode "2" uses
                // black text on white.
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
                // The web views get an explicit background, so the page colour matches the text
                // colour chosen for the same mode.
                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);
                // The three explanation blocks load the description, content and testing HTML at
                // the stored font size, defaulting to 18, in the chosen text colour.
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Applies the label colours to the views assigned in this bind; this must stay
                // after those views are fetched.
                setColor();
                break;
            }
            case 1: {
                // Free-text layout: a typed answer, the question and the answer rendered as HTML,
                // and a bottom area whose height can be toggled.
                JCVideoPlayerStandard player_jx_video = helper.getView(R.id.player_jx_video);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    player_jx_video.setUp(item.question.urls, 0
                            , "");
                    //显示图片
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_jx_video.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (player_jx_video.currentState == 5) {
                            player_jx_video.startButton.performClick();
                        }
                    } else {
                        player_jx_video.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);
                // The text box is editable only while the question is unanswered.
                EditText et_content = helper.getView(R.id.et_content);
                //设置可以固定大小值
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                // The previous watcher is kept as a tag on the EditText. It is removed before
                // setText, so filling in this item's text does not write into the bean bound
                // before. Without this, watchers would also pile up on recycled views.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // In practice mode an unanswered question shows an empty box. Otherwise the stored
                // answer is restored, which keeps exam drafts across rebinds.
                et_content.setText(item.user_answer_right.equals("-1") && !item.question.isKaoShi ? "" : item.user_answer);
                // The submit button is blue with white text and reads "finished answering" while
                // unanswered. Once judged it turns color_f7 with blue text and reads "answered".
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");

                // The analysis details show only outside exam mode and after judging. The answer
                // heading and web view are hidden when the question has no answer.
                li_jxxq.setVisibility((item.question.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
                CheckBox c_box = helper.getView(R.id.c_box);
                // Same mode mapping as the type-0 branch, with the label colour also recomputed
                // because this branch does not call setColor.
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
                // The question title is numbered with the adapter position plus one and rendered
                // as HTML, as in the type-0 layout.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // The bottom area works the other way from the type-0 toggle: checked shrinks it
                // from 300 dp to 100 dp, and unchecked restores it to 300 dp.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper wrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator mAnimator;
                        if (c_box.isChecked()) {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            mAnimator = ObjectAnimator.ofInt(wrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        mAnimator.setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnimator.start();
                    }
                });
                // Submitting requires non-blank text. Exam mode only stores the trimmed answer.
                // Practice mode also marks it "0", since free text is not checked, and notifies
                // the host.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        if (!item.question.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Copies every edit into the bean, so the answer survives rebinding and exam mode
                // can read it without a submit.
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
                // Added only after setText, so restoring the text does not fire this watcher. The
                // watcher is tagged so the next bind of this view can remove it.
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;
            }
        }
        // With common entries, the list and the "more" link are shown; with none, only the rtv_zw
        // placeholder is shown.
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
     * Header views assigned during convert; li_jxxq is set only by the type-1 branch.
     */
    RTextView item_rtv_dt;
    LinearLayout li_jxxq;

    /**
     * Prepares the options in place and returns the same list. Each option's type becomes the
     * choice kind used by the click handler: "1" for true/false questions, type_id for type "4",
     * and the question type otherwise.
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {
        for (int i = 0; i < item.question.select_list.size(); i++) {
            if (item.question.type.equals("0")) {
                item.question.select_list.get(i).type = "1";
            } else if (item.question.type.equals("4")) {
                item.question.select_list.get(i).type = item.question.type_id;
            } else {
                item.question.select_list.get(i).type = item.question.type;
            }
            // After judging, an option is marked chosen if its key appears in the user's answer or
            // in the correct answer. For example, user "B" and answer "AC" give "BAC", so A, B and
            // C all show as chosen.
            if (!item.user_answer_right.equals("-1")) {
                item.question.select_list.get(i).isChoose = (item.user_answer + item.question.answer).contains(item.question.select_list.get(i).key);
            }
            // An option is marked right when its key appears in the answer string; this is skipped
            // when the answer is empty.
            if (!TextUtils.isEmpty(item.question.answer)) {
                item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);
            }
            // Each option gets the judgement state, so the child adapter can tell unanswered
            // ("-1") from judged options.
            item.question.select_list.get(i).status = item.user_answer_right;
        }
        return item.question.select_list;
    }

    /**
     * Sets the visibility of the type-0 sections from the bean; it relies on the fields convert
     * assigned just before calling it.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        // The answer panel and the discussion entry show only after judging and outside exam mode.
        // Each explanation block shows only when its content is non-empty.
        rl_answer.setVisibility((item.question.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        // The heading for the explanation blocks shows only after judging and when at least one of
        // the four blocks has content.
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility((TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing)) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility((item.question.isKaoShi || item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        // Since && binds tighter than ||, the condition reads: type "0", type "1", type "4" with
        // type_id "1", or exam mode. In those cases there is no commit button. Otherwise it shows
        // only while the question is unanswered.
        if (item.question.type.equals("0") || item.question.type.equals("1") || item.question.type.equals("4") && item.question.type_id.equals("1") || item.question.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility((item.question.isKaoShi || !item.user_answer_right.equals("-1")) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Recolours the type-0 labels from the app mode. It uses the current field views, so it must
     * run after convert has assigned them for the row.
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
        // If app_mode is neither "1" nor "2", the colour left by the last bind is applied.
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);
    }
}
