/*
 * Binds each question row of a list in one of two layouts: view type 0 for option-based questions
 * and view type 1 for questions answered by typing text. On every bind, convert first does shared
 * setup: it registers child click ids with the host, sizes text from the stored font preference,
 * picks colours from the "app_mode" preference and fills a nested list from item.common. It then
 * runs the branch for the row's view type. Option rows hand their options to
 * CommonAnswerChildAdapter after getTi has annotated them. Taps and submits write item.user_answer
 * and item.user_answer_right back into the bean and call OnClickChildListener. Most views live in
 * instance fields that each bind overwrites, so setVisible and setColor act on the row bound most
 * recently.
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
 * View fields are reassigned on every convert call, so at any moment they point at the views of
 * the last bound holder, not at a particular row.
 */
public class CommonAnswerAdapter extends BaseMultiItemQuickAdapter<QuestionChildBean, BaseViewHolder> {
    TextView answer_title;
    RTextView tv_answer_title;
    LinearLayout rl_answer;
    LinearLayout li_spjx;
    LinearLayout li_kckd;
    LinearLayout li_jtsl;
    LinearLayout li_lstx;
    LinearLayout li_stxj;
    LinearLayout li_wydy;
    LinearLayout li_jxxq;
    RelativeLayout rl_mengdui;
    RTextView rtv_jtsl;
    RTextView rtv_kckd;
    RTextView rtv_spjx;
    RTextView rtv_lstx;
    RTextView rtv_jx1;
    RTextView rtv_jx;
    RTextView rtv_zw;
    RTextView rtv_commit;
    RecyclerView rl_wd;
    TextView tv_more;
    TextView tv_stxj;
    TextView tv_wydy;
    RTextView item_rtv_dt;
    RTextView rtv_tj;
    /**
     * Must be set before the user can pick a single option in exam mode, grade an option in
     * practice mode, or submit a typed answer, because those paths call it without a null check.
     */
    OnClickChildListener onClickChildListener;
    WebView web_answer;
    WebView web_result;
    WebView web_lstx_result;

    ImageView iv_bofang, iv_bofang_no;
    int end = 0;
    /**
     * Display strings computed for the type-0 row being bound: the correct answer, the correct
     * rate with a trailing "%", and the user's answer with its commas removed.
     */
    String answer, zql, myAnswer;
    boolean isVip = false;
    /**
     * Recomputed from "app_mode" during a bind; when the preference holds neither "1" nor "2", the
     * value left by an earlier bind stays in use.
     */
    int color = 0, backColor = 0;
    String webColor = "white";
    String jType = "";

    /**
     * Registers the two layouts under item types 0 and 1; BaseMultiItemQuickAdapter picks one per
     * bean from its item type.
     */
    public CommonAnswerAdapter(List<QuestionChildBean> data, boolean isVip, String jType) {
        super(data);
        this.isVip = isVip;
        this.jType = jType;
        addItemType(0, R.layout.item_common_answer_layout);
        addItemType(1, R.layout.item_jiexiti_layout);

    }

    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Runs for every bind of a recycled holder, so every view state set here must be set for both
     * branches of a condition; otherwise the previous row's state would show through.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionChildBean item) {
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);

        // Ids registered here are reported through the adapter's item-child click listener, which
        // the host sets, instead of being handled in this class.
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        rl_wd = helper.getView(R.id.rl_wd);

        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The preference value is converted to pixels with the stored scaled density, so the size
        // follows the in-app font setting, not the system font scale.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
        helper.addOnClickListener(R.id.tv_more);
        JCVideoPlayerStandard player_av = helper.getView(R.id.player_list_video);

        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        rl_mengdui = helper.getView(R.id.rl_mengdui);


        // Mode "1" gives white text and mode "2" gives black text; "2" is also the default when
        // the preference is unset.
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
        rl_mengdui.setVisibility(item.isKaoShi || !item.user_answer_right.equals("-1") ? View.GONE : View.GONE);

        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        // The count check stops a second divider from being added each time a recycled
        // RecyclerView is bound again.
        if (rl_wd.getItemDecorationCount() == 0)
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        // A new child adapter is created on each bind, so the nested list always shows exactly the
        // current item's common list.
        QuestionAdapter mAdapterChild = new QuestionAdapter();
        rl_wd.setAdapter(mAdapterChild);
        mAdapterChild.setNewData(item.common);
        // Item type 0 is the option-question layout and type 1 is the typed-answer layout; each
        // branch fetches views that exist only in its own layout.
        switch (helper.getItemViewType()) {
            case 0: {
                iv_bofang_no = helper.getView(R.id.iv_bofang_no);
                ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);

                helper.addOnClickListener(R.id.cl_dt_no);
                rl_answer = helper.getView(R.id.rl_answer);
                li_spjx = helper.getView(R.id.li_spjx);
                li_kckd = helper.getView(R.id.li_kckd);
                li_jtsl = helper.getView(R.id.li_jtsl);
                li_lstx = helper.getView(R.id.li_lstx);
                li_stxj = helper.getView(R.id.li_stxj);
                li_wydy = helper.getView(R.id.li_wydy);
                rtv_commit = helper.getView(R.id.rtv_commit);
                answer_title = helper.getView(R.id.answer_title);
                tv_answer_title = helper.getView(R.id.tv_answer_title);
                tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

                // The player is set up only when the item has a video URL. For users whose stored
                // IS_VIP flag is false, the start button opens VipActivity instead of playing the
                // video.
                if (!TextUtils.isEmpty(item.urls)) {
                    player_av.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_av.thumbImageView);
                    if (!SPUtil.getBoolean(mContext, "IS_VIP")) {
                        player_av.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });

                    } else {
                        if (player_av.currentState == 5) {
                            player_av.startButton.performClick();
                        }
                    }
                }

                // Has to run after the li_* fields, rl_answer and rtv_commit above have been
                // fetched from this holder, because setVisible reads those fields.
                setVisible(item);


                MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
                rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                rc_answer_child.setAdapter(mAdapter);
                // getTi rewrites each option's type, selection, correctness and status in place
                // before the options are shown.
                mAdapter.setNewData(getTi(item));
                rc_answer_child.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Options become read-only once user_answer_right is no longer "-1", that
                        // is, once the item has been answered.
                        if (!item.user_answer_right.equals("-1"))
                            return;
                        // In exam mode nothing is graded. A single-choice tap clears every other
                        // option, like a radio group, stores that key and notifies the host with
                        // no argument. A multiple-choice tap toggles the option and rebuilds
                        // user_answer from the chosen keys in list order; for example, choosing C
                        // and then A gives "A,C".
                        if (item.isKaoShi) {
                            if (item.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    item.select_list.get(i).isChoose = i == position;
                                }
                                item.user_answer = item.select_list.get(position).key;
                                onClickChildListener.onListener();
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                String url = "";
                                for (int i = 0; i < item.select_list.size(); i++) {
                                    if (item.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(url)) {
                                            url = item.select_list.get(i).key;
                                        } else {
                                            url = url + "," + item.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = url;
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (item.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.answer) ? "1" : "0";
                                onClickChildListener.onListener(item.user_answer_right);
                            } else if (item.select_list.get(position).type.equals("2")) {
                                item.select_list.get(position).isChoose = !item.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                // Grades multiple-choice items, and indefinite items whose type_id is "2". The
                // chosen keys are joined in list order, the commas are stripped and the result is
                // compared with item.answer; for example, choosing A, B and D gives "A,B,D", then
                // "ABD", which matches an answer of "ABD" and yields "1". Because of this,
                // item.answer must list its keys in the same order as select_list.
                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.type.equals("2") || (item.type.equals("4") && item.type_id.equals("2"))) {
                            String url = "";
                            for (int i = 0; i < item.select_list.size(); i++) {
                                if (item.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(url)) {
                                        url = item.select_list.get(i).key;
                                    } else {
                                        url = url + "," + item.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = url;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.answer) ? "1" : "0";
                            onClickChildListener.onListener(item.user_answer_right);
                        }
                    }
                });

                // Header label chosen by question type. A type with no branch here leaves the
                // label empty.
                String answerTitle = "";
                if (item.type.equals("0")) {
                    answerTitle = "判断题";
                    end = 3;
                } else if (item.type.equals("1")) {
                    answerTitle = "单选题";
                    end = 3;
                } else if (item.type.equals("2")) {
                    answerTitle = "多选题";
                    end = 3;
                } else if (item.type.equals("4")) {
                    answerTitle = "不定项选择";
                    end = 3;
                }

                tv_answer_title.setText(answerTitle);
                // When the title holds an image, the text before the first "<img" keeps the
                // position number, and the image part is wrapped in <p> so it renders as a
                // separate paragraph. For example, position 0 with title "Q<img src=x>" becomes
                // "1.Q<p><img src=x></p>". The image getter is given answer_title as its target
                // view.
                if (item.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title.substring(0, item.title.indexOf("<img")) + "<p>" + item.title.substring(item.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box = helper.getView(R.id.c_box);
                // The material web view and its toggle arrow appear only for type "4" items.
                web_answer1.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                // Empty material still loads an empty page, so a recycled web view does not keep
                // showing the previous row's material.
                if (!TextUtils.isEmpty(item.material))
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.material, 16), "text/html", "utf-8", null);
                else
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                // Animates the material web view's height through ViewWrapper's "height" property
                // over 300 ms: from 180dp up to 300dp when checked, and back from 300dp to 180dp
                // when unchecked.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper vWrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator objectAnimator;
                        if (c_box.isChecked()) {
                            objectAnimator = ObjectAnimator.ofInt(vWrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));
                        } else {
                            objectAnimator = ObjectAnimator.ofInt(vWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        }
                        objectAnimator.setDuration(300);
                        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator.start();
                    }
                });
                CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                cl_dt_no.setVisibility(item.type.equals("4") ? View.VISIBLE : View.GONE);
                answer = item.answer;
                // An empty user answer shows a placeholder string; otherwise commas are removed,
                // so "A,C" is displayed as "AC".
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // A total of "0" gives "0%" without dividing. Otherwise the correct count times
                // 100 is divided by the total; for example, total "20" and error "5" give
                // Tools.division(1500, 20, 0), and "%" is appended. Both fields must hold integer
                // text, or parseInt throws.
                if (item.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.total) - Integer.parseInt(item.error)) * 100, Integer.parseInt(item.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
                // webColor is the text colour name passed into the generated HTML. backColor
                // paints the web view itself so that its background matches the current mode.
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
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Reapplies the label colours to the views fetched during this bind.
                setColor();

                break;
            }
            // Typed-answer layout: the title, answer and test point are rendered as HTML in web
            // views, and the user's answer comes from an EditText.
            case 1: {
                JCVideoPlayerStandard player_jx_av = helper.getView(R.id.player_jx_video);
                LinearLayout rl_jx_player = helper.getView(R.id.li_jx_spjx);
                web_answer = helper.getView(R.id.web_answer);
                web_result = helper.getView(R.id.web_result);
                web_lstx_result = helper.getView(R.id.web_lstx_result);
                ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
                li_jxxq = helper.getView(R.id.li_jxxq);
                rtv_jx = helper.getView(R.id.rtv_jx);
                rtv_tj = helper.getView(R.id.rtv_tj);

                EditText et_content = helper.getView(R.id.et_content);
                // The previous watcher is stored as a tag on the EditText and removed before
                // setText. Otherwise, resetting the text of a recycled holder would fire the old
                // watcher, which writes into the previously bound item's user_answer.
                Object oldWatcher = et_content.getTag(R.id.et_content);
                if (oldWatcher instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                // Input is editable only while the item is unanswered. An unanswered practice item
                // starts empty, while exam items and answered items show the stored user_answer.
                et_content.setEnabled(item.user_answer_right.equals("-1"));
                et_content.setText(item.user_answer_right.equals("-1") && !item.isKaoShi ? "" : item.user_answer);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // An unanswered row shows white text on blue; an answered row shows blue text on a
                // light background with a different label.
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The analysis block is hidden in exam mode and until the item has been answered.
                li_jxxq.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.answer) ? View.GONE : View.VISIBLE);
                web_lstx_result.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.isKaoShi ? View.GONE : View.VISIBLE);
                rl_jx_player.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
                CheckBox c_box = helper.getView(R.id.c_box);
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
                web_lstx_result.setBackgroundColor(backColor);
                // The title is numbered with the adapter position plus one, as in the type-0
                // branch, but here it is rendered in a web view.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_lstx_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                if (!TextUtils.isEmpty(item.urls)) {
                    player_jx_av.setUp(item.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, player_jx_av.thumbImageView);
                    if (!SPUtil.getBoolean(mContext, "IS_VIP")) {
                        player_jx_av.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });

                    } else {
                        if (player_jx_av.currentState == 5) {
                            player_jx_av.startButton.performClick();
                        }
                    }
                }

                // Toggles the height of the bottom scroll area in the direction opposite to the
                // material toggle: checked shrinks it from 300dp to 100dp, and unchecked grows it
                // back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper vWrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator objectAnimator;
                        if (c_box.isChecked()) {
                            objectAnimator = ObjectAnimator.ofInt(vWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));
                        } else {
                            objectAnimator = ObjectAnimator.ofInt(vWrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        }
                        objectAnimator.setDuration(300);
                        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        objectAnimator.start();
                    }
                });

                // A blank or whitespace-only entry shows a toast and stops. Otherwise the trimmed
                // text is stored as user_answer.
                helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (et_content.getText().toString().trim().isEmpty()) {
                            ToastUtil.showShort(mContext, "请输入答案");
                            return;
                        }
                        item.user_answer = et_content.getText().toString().trim();
                        // In practice mode, setting the status to "0" moves the item out of the
                        // "-1" state. On the next bind this locks the input and shows the analysis
                        // block. The host is notified with no argument.
                        if (!item.isKaoShi) {
                            item.user_answer_right = "0";
                            onClickChildListener.onListener();
                        }
                    }
                });

                // Keeps user_answer in step with each edit, so an exam answer is kept even though
                // the submit button is hidden in exam mode.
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
                // Stored under the EditText's own id so that the next bind of this holder can find
                // and detach the watcher.
                et_content.setTag(R.id.et_content, watcher);
                break;
            }
        }

        // When item.common is empty, rtv_zw is shown in place of the nested list and its "more"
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
     * Normalises each option before display. Judgment items ("0") behave as single choice ("1"),
     * type "4" items take their mode from type_id, and all other items copy item.type. The same
     * list instance is modified and returned.
     */
    private List<QuestionChildBean.SelectBean> getTi(QuestionChildBean item) {
        for (int i = 0; i < item.select_list.size(); i++) {
            if (item.type.equals("0")) {
                item.select_list.get(i).type = "1";
            } else if (item.type.equals("4")) {
                item.select_list.get(i).type = item.type_id;
            } else {
                item.select_list.get(i).type = item.type;
            }

            // Selection is restored only for answered items. Exam mode marks just the user's keys.
            // Practice mode marks both the user's keys and the correct keys; for example, user "B"
            // and answer "C" give "BC", so B and C are both marked. Matching uses substring
            // containment on the key.
            if (!item.user_answer_right.equals("-1")) {
                if (item.isKaoShi) {
                    item.select_list.get(i).isChoose = item.user_answer.contains(item.select_list.get(i).key);
                } else {
                    item.select_list.get(i).isChoose = (item.user_answer + item.answer).contains(item.select_list.get(i).key);
                }
            }
            item.select_list.get(i).isKaoShi = item.isKaoShi;
            // isRight is written only when item.answer is non-empty, so with an empty answer each
            // option keeps whatever isRight value it already held.
            if (!TextUtils.isEmpty(item.answer))
                item.select_list.get(i).isRight = item.answer.contains(item.select_list.get(i).key);
            item.select_list.get(i).status = item.user_answer_right;
        }
        return item.select_list;
    }

    /**
     * Shows or hides the type-0 sections of the last bound holder. The answer block and the "wydy"
     * section appear only for practice items that have been answered.
     */
    private void setVisible(QuestionChildBean item) {
        rl_answer.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        // The "stxj" section additionally needs at least one of the video, desc, content or
        // testing fields to be non-empty.
        if (item.user_answer_right.equals("-1") || item.isKaoShi) {
            li_stxj.setVisibility(View.GONE);
        } else {
            li_stxj.setVisibility(TextUtils.isEmpty(item.urls) && TextUtils.isEmpty(item.desc) && TextUtils.isEmpty(item.content) && TextUtils.isEmpty(item.testing) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.isKaoShi || item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // The commit button never shows for judgment, single-choice, type_id "1" or exam items.
        // For the remaining items it shows only while they are still unanswered.
        if (item.type.equals("0") || item.type.equals("1") || item.type_id.equals("1") || item.isKaoShi) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.isKaoShi || !item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Colours the fields set by the most recent bind. answer_title is assigned only in the type-0
     * branch, so this needs a type-0 row to have been bound first.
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
        answer_title.setTextColor(color);
        rtv_lstx.setTextColorNormal(color);
    }

    /**
     * Called with no arguments after an exam single choice or a typed-answer submit, and with "1"
     * or "0" after practice grading.
     */
    public interface OnClickChildListener {
        void onListener(String... item);
    }

}
