/*
 * Binds a list of practice questions into RecyclerView rows with two layouts: view type 0 shows a
 * choice question with a tappable option list, and view type 1 shows a free-text question answered
 * in an EditText. On every bind, convert reads display preferences through SPUtil (app_mode,
 * CONSTANT_FONT_SIZE, SCALEDDENSITY, IS_VIP), then fills the title, explanation web views,
 * optional video and a nested list of comments. Answers are written straight into the bound
 * InfoBean (user_answer, user_answer_right, option isChoose), and then
 * OnClickChildListener.onListener tells the host to react. Many views live in adapter fields that
 * each convert overwrites, and setVisible and setColor read those fields.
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
 * Row type comes from each InfoBean through the multi-item adapter base class, and the constructor
 * maps it to a layout. Throughout this class, user_answer_right "-1" means the question is still
 * open for answering. "1" and "0" are the graded states set by the click handlers.
 */
public class CommonAnswerAdapter4 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * These view fields hold the views of the row bound most recently, not of any particular row.
     * Code that runs later, such as setVisible, setColor and the click listeners, only sees the
     * right views while still inside the convert that assigned them.
     */
    TextView answer_title;
    LinearLayout rl_answer;
    LinearLayout li_spjx, li_kckd, li_jtsl, li_lstx, li_stxj, li_wydy;
    RTextView tv_answer_title, item_rtv_dt, rtv_spjx, rtv_kckd, rtv_jtsl, rtv_jx1, rtv_lstx;
    LinearLayout li_sc_dt;
    /**
     * Screen mode passed in by the host. Only the values 5 and 7 are checked, and each of them
     * hides rl_mengdui.
     */
    private int type;
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    WebView web_answer, web_result;
    /**
     * When true, rl_mengdui is hidden just as with type 5.
     */
    private boolean isJiexi;
    LinearLayout li_jxxq;
    RTextView rtv_jx;
    RTextView rtv_tj;
    OnClickChildListener onClickChildListener;
    RTextView rtv_commit;
    /**
     * Hold the correct answer, the user's answer without commas, and the correct-rate text for the
     * row being bound. They are written into tv_answer, tv_my_answer and tv_zql.
     */
    String answer;
    String myAnswer;
    String zql;
    RelativeLayout rl_mengdui;
    /**
     * Text colour picked from app_mode: white for "1", black for "2". Any other value keeps the
     * previous colour, which starts as 0.
     */
    int color = 0;
    /**
     * Background colour for the web views, set with webColor in the same app_mode switch: dark
     * color_2f333e with white text for "1", white with black text for "2".
     */
    int backColor = 0;
    String webColor = "white";

    public CommonAnswerAdapter4(List<EveryDayQuestionBean.InfoBean> data, int type, boolean isJiexi) {
        super(data);
        // View type 0 is the choice-question layout and view type 1 is the free-text layout. The
        // switch in convert uses these same numbers.
        addItemType(0, R.layout.item_common_answer_layout4);
        addItemType(1, R.layout.item_jiexiti_layout4);
        this.type = type;
        this.isJiexi = isJiexi;
    }

    TextView tv_more;
    TextView tv_stxj;
    TextView tv_wydy;
    RTextView rtv_zw;

    /**
     * Must be set before a user answers outside isKaoShi mode, because the click handlers call
     * onListener without a null check.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        // Views and click ids below exist in both layouts. Child clicks registered with
        // addOnClickListener go to the host's item-child click handling rather than to code in
        // this class.
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        RecyclerView wdRecycler = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        item_rtv_dt = helper.getView(R.id.item_rtv_dt);
        rtv_spjx = helper.getView(R.id.rtv_spjx);
        rtv_kckd = helper.getView(R.id.rtv_kckd);
        rtv_jtsl = helper.getView(R.id.rtv_jtsl);
        rl_mengdui = helper.getView(R.id.rl_mengdui);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        // The default "2" applies when no app_mode is stored, so the light theme with black text
        // is the fallback.
        switch (SPUtil.getString(mContext, "app_mode", "2")) {
            case "1":
                color = mContext.getResources().getColor(R.color.white);
                break;
            case "2":
                color = mContext.getResources().getColor(R.color.black);
                break;
        }
        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);
        if (type == 5 || isJiexi) {
            if (!item.question.isKaoShi) {
                item.user_answer_right.equals("-1");
            }
            rl_mengdui.setVisibility(View.GONE);
        } else if (type == 7) {
            rl_mengdui.setVisibility(View.GONE);
        }
        // The divider is added only when the RecyclerView has none. A recycled row already has
        // one, and adding it on every bind would stack dividers. The divider is 0.5dp in
        // color_EEEEEE.
        wdRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        if (wdRecycler.getItemDecorationCount() == 0) {
            wdRecycler.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        QuestionAdapter answerAdapter = new QuestionAdapter();
        wdRecycler.setAdapter(answerAdapter);
        answerAdapter.setNewData(item.question.common);
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The font size preference is stored in sp and converted to pixels with the stored scaled
        // density. It is then applied in COMPLEX_UNIT_PX, so the system font scale is not applied
        // a second time.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));

        switch (helper.getItemViewType()) {
            case 1:
                // The video is set up only when urls is non-empty. For VIP users the start button
                // is clicked programmatically when the player's currentState is 5. Non-VIP users
                // get a start button that opens VipActivity instead of playing.
                JCVideoPlayerStandard jzvdStd = (JCVideoPlayerStandard) helper.getView(R.id.player_jx_video);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    jzvdStd.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jzvdStd.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (jzvdStd.currentState == 5) {
                            jzvdStd.startButton.performClick();
                        }
                    } else {
                        jzvdStd.startButton.setOnClickListener(new View.OnClickListener() {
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
                EditText et_content = helper.getView(R.id.et_content);
                et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE"), SPUtil.getFloat(mContext, "SCALEDDENSITY")));
                // The free-text box is editable only while the question is open ("-1"). After
                // grading it is read-only.
                et_content.setEnabled(item.user_answer_right.equals("-1") ? true : false);
                // The previous TextWatcher is kept in the view tag and removed before setText.
                // Without this, a recycled EditText would fire the old row's watcher and overwrite
                // the user_answer of a different item.
                if (et_content.getTag(R.id.et_content) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(R.id.et_content));
                }
                // Open questions outside isKaoShi start with an empty box. In isKaoShi mode, or
                // once graded, the stored user_answer is shown so that it survives rebinding.
                et_content.setText(item.user_answer_right.equals("-1") && !item.question.isKaoShi ? "" : item.user_answer);
                // The submit button has two looks: blue background with white text while open,
                // labelled "作答完毕" (finished answering), and f7 background with blue text once
                // answered, labelled "已作答" (answered).
                rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.color_5579FD));
                rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1") ? mContext.getResources().getColor(R.color.color_5579FD) : mContext.getResources().getColor(R.color.f7));
                rtv_tj.setText(item.user_answer_right.equals("-1") ? "作答完毕" : "已作答");
                // The explanation block stays hidden in isKaoShi mode and while the question is
                // open. It appears only after grading outside isKaoShi.
                li_jxxq.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
                rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
                rtv_tj.setVisibility(item.question.isKaoShi ? View.GONE : View.VISIBLE);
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
                tv_wydy.setTextColor(color);
                tv_stxj.setTextColor(color);
                web_answer.setBackgroundColor(backColor);
                web_result.setBackgroundColor(backColor);
                // Position 0 gives a title starting "1.". The font size falls back to 18 when no
                // preference is stored, and the HTML text colour follows webColor.
                web_answer.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor((helper.getAdapterPosition() + 1) + "." + item.question.title, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                web_result.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.answer, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // Toggling c_box animates the height of sc_bottom over 300ms through a
                // ViewWrapper. Checked shrinks it from 300dp to 100dp, and unchecked grows it from
                // 100dp back to 300dp.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                        ObjectAnimator mAnim = c_box.isChecked() ?
                                ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100))
                                : ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));
                        mAnim.setDuration(300);
                        mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnim.start();
                    }
                });
                // Submit needs non-blank trimmed text, or it shows the toast "请输入答案" (please enter
                // an answer). Outside isKaoShi, free-text answers are never compared with the
                // answer text. They are always marked "0" and the host is notified. In isKaoShi
                // mode the text is only stored.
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
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Keeps user_answer in step with every edit, so in isKaoShi mode the typed
                        // text is saved without pressing submit.
                        item.user_answer = et_content.getText().toString().trim();
                    }
                };
                et_content.addTextChangedListener(watcher);
                et_content.setTag(R.id.et_content, watcher);
                break;
            case 0:
                // Same video setup and VIP gate as the free-text layout, applied to the list-row
                // player.
                JCVideoPlayerStandard listVideo = (JCVideoPlayerStandard) helper.getView(R.id.player_list_video);
                if (!TextUtils.isEmpty(item.question.urls)) {
                    listVideo.setUp(item.question.urls, 0, "");
                    ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, listVideo.thumbImageView);
                    if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                        if (listVideo.currentState == 5) {
                            listVideo.startButton.performClick();
                        }
                    } else {
                        listVideo.startButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mContext, VipActivity.class);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                }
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
                // setVisible reads the fields assigned just above, so it must stay after those
                // getView calls.
                setVisible(item);
                MaxRecycleview mRecyclerView = helper.getView(R.id.rc_answer_child);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                CommonAnswerChildAdapter mAdapter = new CommonAnswerChildAdapter();
                mRecyclerView.setAdapter(mAdapter);
                // getTi stamps each option with its tap type, chosen state, correctness and status
                // before the child adapter sees the list.
                mAdapter.setNewData(getTi(item));
                mRecyclerView.setNestedScrollingEnabled(false);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps are ignored once the question is graded (anything but "-1").
                        if (!item.user_answer_right.equals("-1")) {
                            return;
                        }
                        // In isKaoShi mode taps only record a selection and nothing is graded.
                        // Option type "1" selects exactly the tapped option. Type "2" toggles it
                        // and rebuilds user_answer from every chosen option in list order, not tap
                        // order, so choosing C then A gives "A,C" when A comes first in the list.
                        if (item.question.isKaoShi) {
                            if (item.question.select_list.get(position).type.equals("1")) {
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    item.question.select_list.get(i).isChoose = i == position ? true : false;
                                }
                                item.user_answer = item.question.select_list.get(position).key;
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                String key = "";
                                for (int i = 0; i < item.question.select_list.size(); i++) {
                                    if (item.question.select_list.get(i).isChoose) {
                                        if (TextUtils.isEmpty(key)) {
                                            key = item.question.select_list.get(i).key;
                                        } else {
                                            key += "," + item.question.select_list.get(i).key;
                                        }
                                    }
                                }
                                item.user_answer = key;
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Outside isKaoShi, a type "1" tap grades at once: user_answer equal
                            // to question.answer gives "1", otherwise "0", and the host is
                            // notified. Type "2" taps only toggle the option and wait for
                            // rtv_commit.
                            if (item.question.select_list.get(position).type.equals("1")) {
                                item.user_answer = item.question.select_list.get(position).key;
                                item.user_answer_right = item.user_answer.equals(item.question.answer) ? "1" : "0";
                                onClickChildListener.onListener();
                            } else if (item.question.select_list.get(position).type.equals("2")) {
                                item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });

                rtv_commit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commit acts only for question types "2" and "4". The chosen keys are
                        // joined in list order with commas, such as "A,C", and the commas are
                        // removed before comparing. "AC" against answer "AC" gives "1", and any
                        // other result gives "0".
                        if (item.question.type.equals("2") || item.question.type.equals("4")) {
                            String key = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(key)) {
                                        key = item.question.select_list.get(i).key;
                                    } else {
                                        key += "," + item.question.select_list.get(i).key;
                                    }
                                }
                            }
                            item.user_answer = key;
                            item.user_answer_right = item.user_answer.replace(",", "").equals(item.question.answer) ? "1" : "0";
                            onClickChildListener.onListener();
                        }
                    }
                });
                // Maps question type to its label: "0" judgment, "1" single choice, "2" multiple
                // choice, "4" indefinite choice. Any other type gets an empty label.
                String t = item.question.type.equals("0") ? "判断题" : item.question.type.equals("1") ? "单选题" : item.question.type.equals("2") ? "多选题" : item.question.type.equals("4") ? "不定项选择" : "";
                tv_answer_title.setText(t);
                // When the title holds an image tag, the part from the first "<img" on is wrapped
                // in a paragraph. For row 3 and title "Find x<img src=…>" this gives "3.Find
                // x<p><img src=…></p>". MyImageGetter supplies the image drawables for
                // Html.fromHtml.
                if (item.question.title.contains("<img")) {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." +
                                    item.question.title.substring(0, item.question.title.indexOf("<img")) + "<p>"
                                    + item.question.title.substring(item.question.title.indexOf("<img"))
                                    + "</p>",
                            new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                } else {
                    answer_title.setText(Html.fromHtml((helper.getAdapterPosition() + 1) + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
                }
                CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
                // The material panel, its expand arrow and web_answer1 are shown only for type "4"
                // questions.
                cl_dt_no.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                RecyclerViewFitWebView web_answer1 = helper.getView(R.id.web_answer1);
                RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
                CheckBox c_box1 = helper.getView(R.id.c_box);
                web_answer1.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                rl_sanjiao.setVisibility(item.question.type.equals("4") ? View.VISIBLE : View.GONE);
                // An empty page is loaded when there is no material, so a recycled row does not
                // keep the previous item's material. The material is always rendered at size 16,
                // ignoring the font preference.
                if (!TextUtils.isEmpty(item.question.material)) {
                    web_answer1.loadDataWithBaseURL(null, FontUtils.getHtmlData(item.question.material, 16), "text/html", "utf-8", null);
                } else {
                    web_answer1.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                }
                // This replaces any c_box listener for this row. Checked grows web_answer1 from
                // 180dp to 300dp over 300ms, and unchecked shrinks it back.
                helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewWrapper viewWrapper = new ViewWrapper(web_answer1);
                        ObjectAnimator mAnim = c_box1.isChecked() ?
                                ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300))
                                : ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));
                        mAnim.setDuration(300);
                        mAnim.setInterpolator(new AccelerateDecelerateInterpolator());
                        mAnim.start();
                    }
                });
                answer = item.question.answer;
                // Commas are stripped for display, so "A,C" shows as "AC". An empty answer shows
                // "暂未作答" (not yet answered).
                myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
                // total "0" is handled first to avoid dividing by zero. With total "20" and error
                // "5", the numerator is (20-5)*100 = 1500 and the divisor is 20, and the result of
                // Tools.division is shown with "%". Non-numeric counts make parseInt throw.
                if (item.question.total.equals("0")) {
                    zql = "0%";
                } else {
                    zql = Tools.division((Integer.parseInt(item.question.total) - Integer.parseInt(item.question.error)) * 100, Integer.parseInt(item.question.total), 0) + "%";
                }
                helper.setText(R.id.tv_answer, answer);
                helper.setText(R.id.tv_my_answer, myAnswer);
                helper.setText(R.id.tv_zql, zql);
                WebView tv_kckd = helper.getView(R.id.tv_kckd);
                WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
                WebView tv_lstx = helper.getView(R.id.tv_lstx);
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
                // The three explanation web views use the app_mode background, and they get their
                // HTML text colour from webColor.
                tv_kckd.setBackgroundColor(backColor);
                tv_jtsl.setBackgroundColor(backColor);
                tv_lstx.setBackgroundColor(backColor);
                tv_kckd.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.desc, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_jtsl.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.content, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                tv_lstx.loadDataWithBaseURL(null, FontUtils.getHtmlDataSizeAndColor(item.question.testing, SPUtil.getInt(mContext, "CONSTANT_FONT_SIZE", 18), webColor), "text/html", "utf-8", null);
                // setColor relies on the view fields assigned in this same bind, including
                // answer_title and the rtv_spjx/rtv_kckd/rtv_jtsl labels.
                setColor();
                break;
        }
        // When the comment list is non-empty, it and tv_more are shown. Otherwise the rtv_zw
        // placeholder takes their place.
        if (!item.question.common.isEmpty()) {
            rtv_zw.setVisibility(View.GONE);
            wdRecycler.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        } else {
            wdRecycler.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        }
    }

    // 设置各选项的题型、选中与对错状态
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean question) {
        // Question type "0" options behave as single-tap ("1"). Type "4" options use type_id, and
        // other types use the question type. For a graded question, isChoose marks any key found
        // in user_answer + answer. With user_answer "B" and answer "AC", options A, B and C are
        // all marked chosen, and only A and C get isRight.
        for (int i = 0; i < question.question.select_list.size(); i++) {
            if (question.question.type.equals("0")) {
                question.question.select_list.get(i).type = "1";
            } else if (question.question.type.equals("4")) {
                question.question.select_list.get(i).type = question.question.type_id;
            } else {
                question.question.select_list.get(i).type = question.question.type;
            }
            if (!question.user_answer_right.equals("-1")) {
                String user_answer = question.user_answer + question.question.answer;
                question.question.select_list.get(i).isChoose = user_answer.contains(question.question.select_list.get(i).key);
            }
            // isRight uses a substring test of the option key against question.answer, and it is
            // left unchanged when the answer is empty.
            if (!TextUtils.isEmpty(question.question.answer)) {
                question.question.select_list.get(i).isRight = question.question.answer.contains(question.question.select_list.get(i).key);
            }
            question.question.select_list.get(i).status = question.user_answer_right;
        }
        return question.question.select_list;
    }

    /**
     * Needs rl_answer and the li_* and rtv_commit fields already assigned for the current row.
     * Section rows appear only when their content (urls, desc, content, testing) is non-empty.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        rl_answer.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls) ? View.GONE : View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc) ? View.GONE : View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content) ? View.GONE : View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing) ? View.GONE : View.VISIBLE);
        if (item.user_answer_right.equals("-1")) {
            li_stxj.setVisibility(View.GONE);
        } else {
            // The summary row appears after grading when at least one of video, desc, content or
            // testing exists.
            li_stxj.setVisibility((TextUtils.isEmpty(item.question.urls) && TextUtils.isEmpty(item.question.desc) && TextUtils.isEmpty(item.question.content) && TextUtils.isEmpty(item.question.testing)) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.GONE : View.VISIBLE);
        // Single-tap questions (types "0" and "1", and type "4" with type_id "1") grade on tap, so
        // they never show the commit button. Other types show it only while open and outside
        // isKaoShi.
        if (item.question.type.equals("0") || item.question.type.equals("1") || (item.question.type.equals("4") && item.question.type_id.equals("1"))) {
            rtv_commit.setVisibility(View.GONE);
        } else {
            rtv_commit.setVisibility(item.question.isKaoShi ? View.GONE : item.user_answer_right.equals("-1") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rereads app_mode and recolours the labels and title of the row bound last. An unknown mode
     * leaves color unchanged.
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

    /**
     * Callback to the host after an answer is graded or submitted. Every call in this class passes
     * no arguments.
     */
    public interface OnClickChildListener {
        void onListener(String... type);
    }
}
