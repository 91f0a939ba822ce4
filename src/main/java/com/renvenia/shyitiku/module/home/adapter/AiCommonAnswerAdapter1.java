/*
 * Binds a list of question records into two row layouts: objective choice questions (judgement,
 * single, multiple and indefinite choice) on view type 0 and typed subjective answers on view type
 * 1. convert reads the display mode, font size and VIP flag from SPUtil, stores the row's views in
 * shared fields, then fills the branch for the row's view type; setVisible and setColor read those
 * fields, so they only work right after convert has stored them for the same row. The user's picks
 * and text are written back into the item bean, where user_answer_right is "-1" while unanswered,
 * "0" wrong and "1" right. After grading or submitting, the host is told through
 * OnClickChildListener.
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
 * The layout for each row comes from the item's own item type, which must be 0 or 1 to match the
 * two layouts registered in the constructor.
 */
public class AiCommonAnswerAdapter1 extends BaseMultiItemQuickAdapter<EveryDayQuestionBean.InfoBean, BaseViewHolder> {
    /**
     * Called with no arguments after a practice answer is graded or a subjective answer is
     * submitted; it is used directly by those handlers, so the host must set it before the user
     * can answer.
     */
    OnClickChildListener onClickChildListener;
    /**
     * Together with type 5, this selects the branch that hides rl_mengdui.
     */
    private boolean isJiexi;
    /**
     * Only compared with 5 and 7 here; inside the choice-question branch a local String named type
     * hides this field.
     */
    private int type;
    /**
     * Text colour taken from app_mode on each bind; if app_mode is neither "1" nor "2" it keeps
     * whatever the previous bind left in it.
     */
    int color=0;
    /**
     * Background colour for the WebViews, set by the same app_mode check as color and kept across
     * binds in the same way.
     */
    int backColor=0;
    /**
     * A CSS colour name, not a resource value; it is handed to FontUtils together with the font
     * size to style the HTML content.
     */
    String webColor="white";
    /**
     * These view fields are reassigned on every convert call, so they always point at the views of
     * the most recently bound row, not at any particular item.
     */
    RelativeLayout rl_mengdui;
    LinearLayout li_jxxq,rl_answer,li_spjx,li_kckd,li_jtsl,li_lstx,li_stxj,li_wydy;
    TextView tv_more,answer_title,tv_stxj,tv_wydy;
    RTextView tv_answer_title,rtv_commit,rtv_zw,item_rtv_dt,rtv_jx1,rtv_lstx;
    WebView web_answer,web_result;
    RTextView rtv_jx,rtv_kckd,rtv_jtsl,rtv_spjx;
    RTextView rtv_tj;
    //收藏答题卡
    LinearLayout li_sc_dt;
    ImageView iv_bofang,iv_bofang_no;


    /**
     * Must be called before any answer is graded, since the click handlers call the listener
     * directly.
     */
    public void setOnClickChildListener(OnClickChildListener onClickChildListener) {
        this.onClickChildListener = onClickChildListener;
    }

    /**
     * Scratch text for the last bound choice row: reference answer, the user's answer with commas
     * removed, and the correct-rate percentage.
     */
    String answer;
    String myAnswer;
    String zql;
    /**
     * Registers layout item_common_answer_layout_ai for item type 0 and item_jiexiti_layout for
     * item type 1; type and isJiexi only affect the rl_mengdui check in convert.
     */
    public AiCommonAnswerAdapter1(List<EveryDayQuestionBean.InfoBean> data, int type,boolean isJiexi) {
        super(data);
        addItemType(0, R.layout.item_common_answer_layout_ai);
        addItemType(1, R.layout.item_jiexiti_layout);
        this.type = type;

        this.isJiexi = isJiexi;
    }

    /**
     * Runs for every bind, including recycled rows, so each view state that differs between items
     * is set again here.
     */
    @Override
    protected void convert(BaseViewHolder helper, EveryDayQuestionBean.InfoBean item) {
        // These child clicks are only registered; they reach the host through the base adapter's
        // item-child click listener, not through this class.
        iv_bofang = helper.getView(R.id.iv_bofang);
        ImageLoadUtil.loadImg(mContext,R.mipmap.img_laba,iv_bofang,R.mipmap.img_laba);
        helper.addOnClickListener(R.id.tv_add_error);
        helper.addOnClickListener(R.id.cl_dt);
        helper.addOnClickListener(R.id.li_tiwen);
        //问答列表
        RecyclerView rl_wd = helper.getView(R.id.rl_wd);
        tv_more = helper.getView(R.id.tv_more);
        rtv_zw = helper.getView(R.id.rtv_zw);
        //问题部分视频区域
        JCVideoPlayerStandard jcVideoPlayerStandard = helper.getView(R.id.player_list_video);
        tv_stxj = helper.getView(R.id.tv_stxj);
        tv_wydy = helper.getView(R.id.tv_wydy);
        rtv_jx1= helper.getView(R.id.rtv_jx1);
        item_rtv_dt =  helper.getView(R.id.item_rtv_dt);

        rtv_spjx =  helper.getView(R.id.rtv_spjx);
        rtv_kckd=  helper.getView(R.id.rtv_kckd);
        rtv_jtsl =  helper.getView(R.id.rtv_jtsl);
        rl_mengdui= helper.getView(R.id.rl_mengdui);
        rtv_lstx = helper.getView(R.id.rtv_lstx);
        // Mode "2", which is also the default when nothing is stored, gives black text; mode "1"
        // gives white text.
        String appMode = SPUtil.getString(mContext,"app_mode","2");
        if (appMode.equals("2")){
            color = mContext.getResources().getColor(R.color.black);
        }else  if (appMode.equals("1")){
            color = mContext.getResources().getColor(R.color.white);
        }

        rtv_jx1.setTextColorNormal(color);
        rtv_lstx.setTextColorNormal(color);


        // For type 5 or analysis mode, and for type 7, rl_mengdui is hidden; with any other type
        // its visibility is left as the layout or a previous bind set it.
        if(type == 5 || isJiexi){
            rl_mengdui.setVisibility(item.question.isKaoShi||item.user_answer_right.equals("-1")?View.GONE:View.GONE);

        }else if(type == 7){
            rl_mengdui.setVisibility(View.GONE);
        }


        // A new layout manager and adapter are set on each bind, but the divider is added only
        // while the list has none, so recycled rows don't pile up dividers.
        rl_wd.setLayoutManager(new LinearLayoutManager(mContext));
        if (rl_wd.getItemDecorationCount() == 0) {
            rl_wd.addItemDecoration(new DividerDecoration(mContext.getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(mContext, 0.5f)));
        }
        QuestionAdapter questionAdapter = new QuestionAdapter();
        rl_wd.setAdapter(questionAdapter);
        // question.common must not be null: it feeds this list here and is checked again at the
        // end of convert.
        questionAdapter.setNewData(item.question.common);
        //字体设置
        rtv_jx1 = helper.getView(R.id.rtv_jx1);
        // The stored sp value and stored scaled density are turned into pixels by
        // DensityUtil.sp2px, and the size is set in raw pixel units; the same formula is used for
        // every text view below.
        rtv_jx1.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));


        // Item type 0: choice questions, answered by tapping options in rc_answer_child.
        if (helper.getItemViewType()==0){
            //选择题部分视频区域
            if(!TextUtils.isEmpty(item.question.urls)) {

                // The player is set up only when the question has a video URL. VIP users get
                // playback started by a click on the start button when currentState is 5; for
                // other users the start button's listener is replaced, so a tap opens VipActivity
                // instead of playing.
                jcVideoPlayerStandard.setUp(item.question.urls, 0, "");
                ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jcVideoPlayerStandard.thumbImageView);
                if (SPUtil.getBoolean(mContext, "IS_VIP")) {
                    if (jcVideoPlayerStandard.currentState == 5) {
                        jcVideoPlayerStandard.startButton.performClick();
                    }

                } else {

                    // Replacing the start button's listener takes away the player's own play
                    // action for non-VIP users on this row.
                    jcVideoPlayerStandard.startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, VipActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }
            // cl_dt_no is registered as a child click like cl_dt above, but it exists only in the
            // type 0 layout.
            iv_bofang_no = helper.getView(R.id.iv_bofang_no);
            ImageLoadUtil.loadImg(mContext,R.mipmap.img_laba,iv_bofang_no,R.mipmap.img_laba);
            helper.addOnClickListener(R.id.cl_dt_no);
            li_sc_dt = helper.getView(R.id.li_sc_dt);

            rl_answer = helper.getView(R.id.rl_answer);
            li_spjx = helper.getView(R.id.li_spjx);
            li_kckd = helper.getView(R.id.li_kckd);
            li_jtsl = helper.getView(R.id.li_jtsl);
            li_lstx = helper.getView(R.id.li_lstx);
            li_stxj = helper.getView(R.id.li_stxj);
            li_wydy = helper.getView(R.id.li_wydy);

            tv_answer_title =  helper.getView(R.id.tv_answer_title);
            answer_title = helper.getView(R.id.answer_title);
            rtv_commit = helper.getView(R.id.rtv_commit);



            answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));

            rtv_commit.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));
            tv_answer_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));



            //选择题页面显示
            setVisible(item);

            // The option list is rebuilt on each bind from getTi, which first resets each option's
            // type, chosen, right and status fields from the item.
            MaxRecycleview rc_answer_child = helper.getView(R.id.rc_answer_child);
            rc_answer_child.setLayoutManager(new LinearLayoutManager(mContext));

            // A fresh child adapter per bind means the click listener below always acts on this
            // row's item.
            AiCommonAnswerChildAdapter mAdapter=new AiCommonAnswerChildAdapter();

            rc_answer_child.setAdapter(mAdapter);
            //初始化题目对错，被选中与否
            mAdapter.setNewData(getTi(item));

            //防止滑动卡
            rc_answer_child.setNestedScrollingEnabled(false);
            //点击选项操作
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                // Once user_answer_right is no longer "-1" the options are locked. In exam mode a
                // tap only records the choice: type "1" options act as radio buttons and type "2"
                // options toggle, with user_answer rebuilt from the chosen keys and no grading. In
                // practice mode a type "1" tap is graded at once; a type "2" tap only toggles and
                // waits for the commit button.
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //题目对错，不能选择
                    if (!item.user_answer_right.equals("-1")){
                        return;
                    }
                    if (item.question.isKaoShi){
                        // Single choice: only the tapped option stays chosen, and user_answer
                        // becomes that option's key.
                        if (item.question.select_list.get(position).type.equals("1")) {
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (i == position) {
                                    item.question.select_list.get(i).isChoose = true;
                                } else {
                                    item.question.select_list.get(i).isChoose = false;
                                }
                            }
                            item.user_answer = item.question.select_list.get(position).key;
                        } else if (item.question.select_list.get(position).type.equals("2")) {
                            // Multiple choice: toggle the tapped option, then join the chosen keys
                            // in list order; with A and C chosen out of A to D, user_answer
                            // becomes "A,C".
                            item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;
                            String mB = "";
                            for (int i = 0; i < item.question.select_list.size(); i++) {
                                if (item.question.select_list.get(i).isChoose) {
                                    if (TextUtils.isEmpty(mB)) {
                                        mB = item.question.select_list.get(i).key;
                                    } else {
                                        mB = mB + "," + item.question.select_list.get(i).key;
                                    }

                                }

                            }
                            item.user_answer = mB;
                        }

                        // The child list is redrawn so the new chosen states show, since this path
                        // does not notify the host.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (item.question.select_list.get(position).type.equals("1")) {
                            // The chosen key is compared exactly with the reference answer: key
                            // "B" against answer "B" gives "1", anything else "0"; the host is
                            // then notified to refresh.
                            item.user_answer = item.question.select_list.get(position).key;
                            //0是做错1是做对
                            item.user_answer_right= item.user_answer.equals(item.question.answer)?"1":"0";

                            onClickChildListener.onListener();
                        } else if (item.question.select_list.get(position).type.equals("2")) {
                            // Practice multiple choice is not graded here; the picks are only
                            // turned into an answer when rtv_commit is pressed.
                            item.question.select_list.get(position).isChoose = !item.question.select_list.get(position).isChoose;

                            mAdapter.notifyDataSetChanged();
                        }

                    }

                }
            });
            //点击提交事件
            rtv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only question types "2" and "4" are handled. Chosen keys are joined in list
                    // order and commas are stripped before comparing: picks A and C give "A,C",
                    // then "AC", which is right only if the reference answer is exactly "AC", so
                    // the answer must list keys in the same order as select_list.
                    if (item.question.type.equals("2") || item.question.type.equals("4")) {
                        String mB = "";
                        for (int i = 0; i < item.question.select_list.size(); i++) {
                            if (item.question.select_list.get(i).isChoose) {
                                if (TextUtils.isEmpty(mB)) {
                                    mB = item.question.select_list.get(i).key;
                                } else {
                                    mB = mB + "," + item.question.select_list.get(i).key;
                                }

                            }
                        }
                        item.user_answer = mB;
                        //0作答错误，1作答正确
                        item.user_answer_right= item.user_answer.replace(",", "").equals(item.question.answer)?"1":"0";
                        onClickChildListener.onListener();
                    }
                }
            });

            // Maps the question type code to its label: "0" judgement, "1" single, "2" multiple,
            // "4" indefinite; any other code gives an empty label.
            String type = item.question.type.equals("0") ? "判断题" : item.question.type.equals("1") ? "单选题" : item.question.type.equals("2") ? "多选题" : item.question.type.equals("4") ? "不定项选择" : "";

            tv_answer_title.setText(type);

            //设置图片布局
            if(item.question.title.contains("<img")) {
                // The row number is adapter position plus one, so position 0 shows "1.". When the
                // title has an image, the text before the first <img tag is kept in line and the
                // rest is wrapped in <p>, so the image starts a new block; MyImageGetter loads
                // images into answer_title.
                answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." +  item.question.title.substring(0,item.question.title.indexOf("<img")) + "<p>" +  item.question.title.substring(item.question.title.indexOf("<img")) + "</p>", new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
            } else {
                answer_title.setText(Html.fromHtml(helper.getAdapterPosition() + 1 + "." + item.question.title, new ImageGetterUtils.MyImageGetter(mContext, answer_title), null));
            }
            CustomLinearLayout cl_dt_no = helper.getView(R.id.cl_dt_no);
            // The material block, its toggle arrow and cl_dt_no are shown only for
            // indefinite-choice questions (type "4").
            cl_dt_no.setVisibility(item.question.type.equals("4")?View.VISIBLE:View.GONE);

            RecyclerViewFitWebView web_answer = helper.getView(R.id.web_answer1);
            RelativeLayout rl_sanjiao = helper.getView(R.id.rl_sanjiao);
            CheckBox c_box = helper.getView(R.id.c_box);
            web_answer.setVisibility(item.question.type.equals("4")?View.VISIBLE:View.GONE);
            rl_sanjiao.setVisibility(item.question.type.equals("4")?View.VISIBLE:View.GONE);

            // Loading an empty page when there is no material clears HTML left over from the item
            // this recycled row showed before.
            if(!TextUtils.isEmpty(item.question.material)) {
                web_answer.loadDataWithBaseURL(null,  FontUtils.getHtmlData(item.question.material,16), "text/html", "utf-8", null);
            }else {
                web_answer.loadDataWithBaseURL(null,  "", "text/html", "utf-8", null);
            }

            // Animates the material WebView's height through ViewWrapper's height property over
            // 300 ms: checking the box grows it from 180 dp to 300 dp, unchecking shrinks it back.
            helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator objectAnimator = null;
                    ViewWrapper viewWrapper = new ViewWrapper(web_answer);
                    if (c_box.isChecked()) {
                        objectAnimator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 180), DensityUtil.dp2px(mContext, 300));

                    } else {
                        objectAnimator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 180));

                    }
                    objectAnimator.setDuration(300);
                    objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimator.start();
                }
            });

            //文本信息赋值
            answer = item.question.answer;
            // An empty answer shows "暂未作答"; otherwise commas are removed, so "A,C" shows as "AC".
            myAnswer = TextUtils.isEmpty(item.user_answer) ? "暂未作答" : item.user_answer.replace(",", "");
            // A total of "0" gives "0%" without dividing. Otherwise the rate is (total - error) *
            // 100 divided by total, with 0 passed as Tools.division's last argument; total 40 and
            // error 10 give Tools.division(3000, 40, 0). total and error must be integer strings,
            // or parseInt throws.
            zql = item.question.total.equals("0") ? "0%" : Tools.division((Integer.parseInt(item.question.total)-Integer.parseInt(item.question.error))*100, Integer.parseInt(item.question.total), 0) + "%";
            helper.setText(R.id.tv_answer, answer)
                    .setText(R.id.tv_my_answer, myAnswer)
                    .setText(R.id.tv_zql, zql);
            WebView tv_kckd = helper.getView(R.id.tv_kckd);
            WebView tv_jtsl = helper.getView(R.id.tv_jtsl);
            WebView tv_lstx= helper.getView(R.id.tv_lstx);
            // Mode "2" gives black HTML text on a white background, mode "1" white text on
            // color_2f333e; any other mode keeps the previous values.
            String webMode = SPUtil.getString(mContext,"app_mode","2");
            if (webMode.equals("2")){
                webColor="black";
                backColor = mContext.getResources().getColor(R.color.white);

            }else  if (webMode.equals("1")){
                webColor="white";
                backColor = mContext.getResources().getColor(R.color.color_2f333e);
            }
            tv_kckd.setBackgroundColor(backColor);
            tv_jtsl.setBackgroundColor(backColor);
            tv_lstx.setBackgroundColor(backColor);


            // Explanation, content and testing sections each get the stored font size, or 18 when
            // none is stored, plus the mode's CSS colour.
            tv_kckd.loadDataWithBaseURL(null, FontUtils.
                    getHtmlDataSizeAndColor(item.question.desc,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor),  "text/html", "utf-8", null);
            tv_jtsl.loadDataWithBaseURL(null, FontUtils.
                    getHtmlDataSizeAndColor(item.question.content,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor),  "text/html", "utf-8", null);
            tv_lstx.loadDataWithBaseURL(null, FontUtils.
                    getHtmlDataSizeAndColor(item.question.testing,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor),  "text/html", "utf-8", null);
            // Must come after the type 0 views are stored, because setColor writes to
            // answer_title, which only this branch assigns.
            setColor();

        } else if (helper.getItemViewType()==1){
            //解析部分的视频播放
            JCVideoPlayerStandard jx_video = helper.getView(R.id.player_jx_video);
            if(!TextUtils.isEmpty(item.question.urls)) {
                jx_video.setUp(item.question.urls, 0,"");
                ImageLoadUtil.loadthumbImage(mContext, R.mipmap.img_spjx, jx_video.thumbImageView);
                if(SPUtil.getBoolean(mContext,"IS_VIP")) {
                    if(jx_video.currentState == 5) {
                        jx_video.startButton.performClick();
                    }

                }else  {


                    jx_video.startButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, VipActivity.class);
                            mContext.startActivity(intent);
                        }
                    });
                }
            }

            //主观题填空类型
            web_answer = helper.getView(R.id.web_answer);
            web_result = helper.getView(R.id.web_result);
            ScrollView sc_bottom = helper.getView(R.id.sc_bottom);
            li_jxxq = helper.getView(R.id.li_jxxq);
            rtv_jx = helper.getView(R.id.rtv_jx);
            rtv_tj = helper.getView(R.id.rtv_tj);
            // The previous TextWatcher is kept in the EditText's tag; removing it first stops a
            // recycled row's old watcher from writing typed text into the item it showed before.
            EditText et_content = helper.getView(R.id.et_content);
            Object oldWatcher = et_content.getTag(R.id.et_content);
            if (oldWatcher instanceof TextWatcher) {
                et_content.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Same pixel font size as the other text views, applied to both the input box and the
            // submit button.
            et_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));
            rtv_tj.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE"),SPUtil.getFloat(mContext,"SCALEDDENSITY")));
            //-1未做，0做错1做对
            et_content.setEnabled(item.user_answer_right.equals("-1")?true:false);
            // An answered item shows its stored answer in a disabled box. An unanswered one starts
            // empty and editable; in exam mode it keeps the typed answer.
            et_content.setText(item.user_answer_right.equals("-1")&&!item.question.isKaoShi?"":item.user_answer);
            // Unanswered rows show a blue button with white "作答完毕"; answered rows show an f7
            // button with blue "已作答".
            rtv_tj.setTextColorNormal(item.user_answer_right.equals("-1")?mContext.getResources().getColor(R.color.white):mContext.getResources().getColor(R.color.color_5579FD));
            rtv_tj.setBackgroundColorNormal(item.user_answer_right.equals("-1")?mContext.getResources().getColor(R.color.color_5579FD):mContext.getResources().getColor(R.color.f7));
            rtv_tj.setText(item.user_answer_right.equals("-1")?"作答完毕":"已作答");
            // Answer details stay hidden in exam mode and while the question is unanswered.
            li_jxxq.setVisibility(item.question.isKaoShi? View.GONE:item.user_answer_right.equals("-1") ?View.GONE : View.VISIBLE);
            // The reference-answer label and page appear only when the question has a non-empty
            // answer.
            rtv_jx.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
            web_result.setVisibility(TextUtils.isEmpty(item.question.answer) ? View.GONE : View.VISIBLE);
            // In exam mode there is no submit button; the answer is kept only through the text
            // watcher below.
            rtv_tj.setVisibility(item.question.isKaoShi? View.GONE:View.VISIBLE);
            CheckBox c_box = helper.getView(R.id.c_box);
            // Same mode rule as the choice branch, but here the text colour is resolved too,
            // because setColor is not called for this row type.
            String webMode = SPUtil.getString(mContext,"app_mode","2");
            if (webMode.equals("2")){
                webColor="black";
                backColor = mContext.getResources().getColor(R.color.white);
                color = mContext.getResources().getColor(R.color.black);
            }else  if (webMode.equals("1")){
                webColor="white";
                backColor = mContext.getResources().getColor(R.color.color_2f333e);
                color = mContext.getResources().getColor(R.color.white);
            }

            rtv_jx.setTextColor(color);
            tv_wydy.setTextColor(color);
            tv_stxj.setTextColor(color);
            //web背景颜色
            web_answer.setBackgroundColor(backColor);
            web_result.setBackgroundColor(backColor);
            // The question is shown as HTML with its row number in front, position 0 giving "1.".
            web_answer.loadDataWithBaseURL(null, FontUtils.
                    getHtmlDataSizeAndColor(helper.getAdapterPosition() + 1 + "." + item.question.title,
                            SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor),  "text/html", "utf-8", null);

            web_result.loadDataWithBaseURL(null, FontUtils.
                    getHtmlDataSizeAndColor(item.question.answer,SPUtil.getInt(mContext,"CONSTANT_FONT_SIZE",18),webColor),  "text/html", "utf-8", null);

            // This toggle runs the other way round from the choice branch: checking shrinks the
            // bottom scroll area from 300 dp to 100 dp, unchecking grows it back.
            helper.setOnClickListener(R.id.c_box, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ObjectAnimator objectAnimator = null;
                    ViewWrapper viewWrapper = new ViewWrapper(sc_bottom);
                    if (c_box.isChecked()) {
                        objectAnimator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 100));

                    } else {
                        objectAnimator = ObjectAnimator.ofInt(viewWrapper, "height", DensityUtil.dp2px(mContext, 100), DensityUtil.dp2px(mContext, 300));

                    }
                    objectAnimator.setDuration(300);
                    objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    objectAnimator.start();
                }
            });
            // A blank or whitespace-only input shows a toast and changes nothing. Otherwise the
            // trimmed text is stored; in practice mode the answer is set to "0" whatever it says,
            // and the host is notified. In exam mode nothing more happens here.
            helper.setOnClickListener(R.id.rtv_tj, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //提交
                    if (et_content.getText().toString().trim().isEmpty()) {
                        ToastUtil.showShort(mContext, "请输入答案");
                        return;
                    }else {
                        item.user_answer=et_content.getText().toString().trim();
                    }
                    if (!item.question.isKaoShi){
                        //0是做错1是做对
                        item.user_answer_right="0";
                        onClickChildListener.onListener();
                    }


                }
            });
            //输入框监听
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // Each edit copies the trimmed text into the bean, so in exam mode the answer is
                // kept even though there is no submit.
                @Override
                public void afterTextChanged(Editable s) {
                    item.user_answer = et_content.getText().toString().trim();
                }
            };
            // Tagged so the next bind of this row can find and remove it before adding its own
            // watcher.
            et_content.addTextChangedListener(watcher);
            et_content.setTag(R.id.et_content, watcher);

        }
        // After both branches: a non-empty comments list shows the list and the more link; an
        // empty one shows the rtv_zw placeholder instead.
        if(!item.question.common.isEmpty()) {
            rtv_zw.setVisibility(View.GONE);
            rl_wd.setVisibility(View.VISIBLE);
            tv_more.setVisibility(View.VISIBLE);
        } else  {
            rl_wd.setVisibility(View.GONE);
            tv_more.setVisibility(View.GONE);
            rtv_zw.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes the options in place and returns the item's own list. Judgement questions get option
     * type "1" so they behave as single choice, indefinite questions take type_id, others take the
     * question type. For answered questions an option is chosen when its key appears in
     * user_answer followed by the answer, so correct keys show as chosen too: user "A" and answer
     * "C" give "AC", marking A and C. Unanswered questions keep their current picks, so exam-mode
     * choices survive a rebind.
     */
    private List<QuestionChildBean.SelectBean> getTi(EveryDayQuestionBean.InfoBean item) {



            for (int i = 0; i < item.question.select_list.size(); i++) {
                if (item.question.type.equals("0")) {
                    item.question.select_list.get(i).type = "1";
                } else if (item.question.type.equals("4")) {
                    item.question.select_list.get(i).type = item.question.type_id;
                }else {
                    item.question.select_list.get(i).type = item.question.type;
                }
                if (!item.user_answer_right.equals("-1")){
                    //取之前选项
                    item.question.select_list.get(i).isChoose = (item.user_answer+item.question.answer).contains(item.question.select_list.get(i).key);

                }

                // isRight is a containment test on the answer string, so each key must be a string
                // that doesn't occur inside another key.
                if (!TextUtils.isEmpty(item.question.answer)){
                    //可选项是否是正确答案
                    item.question.select_list.get(i).isRight = item.question.answer.contains(item.question.select_list.get(i).key);

                }

                // Every option carries the question's graded state, which the child adapter reads
                // together with isChoose and isRight.
                item.question.select_list.get(i).status = item.user_answer_right;
            }
            return item.question.select_list;


    }
    /**
     * Uses the fields convert stored for this row. Answer and feedback blocks stay hidden in exam
     * mode and while unanswered; each resource section shows only when its content is non-empty;
     * the summary row appears once answered and at least one of the four sections has content.
     */
    private void setVisible(EveryDayQuestionBean.InfoBean item) {
        rl_answer.setVisibility(item.question.isKaoShi?View.GONE:item.user_answer_right.equals("-1")?View.GONE:View.VISIBLE);

        li_spjx.setVisibility(TextUtils.isEmpty(item.question.urls)?View.GONE:View.VISIBLE);
        li_kckd.setVisibility(TextUtils.isEmpty(item.question.desc)?View.GONE:View.VISIBLE);
        li_jtsl.setVisibility(TextUtils.isEmpty(item.question.content)?View.GONE:View.VISIBLE);
        li_lstx.setVisibility(TextUtils.isEmpty(item.question.testing)?View.GONE:View.VISIBLE);
        //视频启示概括显示规则
        if(item.user_answer_right.equals("-1")){
            li_stxj.setVisibility(View.GONE);
        }else{
            li_stxj.setVisibility((TextUtils.isEmpty(item.question.urls)&&TextUtils.isEmpty(item.question.desc)
                    &&TextUtils.isEmpty(item.question.content)&&TextUtils.isEmpty(item.question.testing)) ? View.GONE : View.VISIBLE);
        }
        li_wydy.setVisibility(item.question.isKaoShi?View.GONE:item.user_answer_right.equals("-1")? View.GONE:View.VISIBLE);

        //'0.判断题 ,1.单选题，2.多选题, 4.不定项选择',
        rtv_commit.setVisibility((item.question.type.equals("0")||
                item.question.type.equals("1")||(item.question.type.equals("4")&&item.question.type_id.equals("1"))
        )?View.GONE:item.question.isKaoShi?View.GONE:item.user_answer_right.equals("-1")?View.VISIBLE:View.GONE);

    }
    /**
     * Works out the text colour again from app_mode and applies it to the section labels and
     * title. It needs answer_title and the other fields to have been stored by a type 0 bind, or
     * they point at no view or at another row's views.
     */
    public void setColor(){

        String appMode = SPUtil.getString(mContext,"app_mode","2");
        if (appMode.equals("2")){
            color = mContext.getResources().getColor(R.color.black);
        }else  if (appMode.equals("1")){
            color = mContext.getResources().getColor(R.color.white);
        }
        rtv_spjx.setTextColorNormal(color);
        rtv_kckd.setTextColorNormal(color);
        rtv_jtsl.setTextColorNormal(color);
        tv_wydy.setTextColor(color);
        tv_stxj.setTextColor(color);
        answer_title.setTextColor(color);

    }

    /**
     * The varargs message lets the host get optional text, but every call in this adapter passes
     * none.
     */
    public interface OnClickChildListener {
        void onListener(String... msg);
    }


}
