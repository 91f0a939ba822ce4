/*
 * Shows a set of exam questions as horizontal pages, one per screen, and lets the user review or
 * re-answer them, favourite them, report errors and post a question with pictures. The "type"
 * extra picks the source, matching the titles set in initView: -1 favourites, 1 my wrong
 * questions, 3 chapter wrong questions, 10 latest wrong questions. initPresenter reads the extras,
 * initView wires the adapter and scroll listener, and initData asks the presenter for the list; a
 * presenter callback then replaces lists and resets the header. currentPageIndex is the shared
 * cursor that the scroll listener, answer sheet and previous/next buttons move. Every action on a
 * question reads lists.get(currentPageIndex), and day/night mode and guide-overlay flags live in
 * SPUtil.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter2;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter2;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Presenter results arrive through the CommonAnswerContract2.View callbacks below; mPresenter is
 * inherited from BaseActivity, typed on CommonAnswerPresenter2.
 */
public class CommonAnswerActivity2 extends BaseActivity<CommonAnswerPresenter2> implements CommonAnswerContract2.View {

    /**
     * Snaps the horizontal list to one page per swipe; the scroll listener also asks it which page
     * is aligned so currentPageIndex follows the visible page.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts as the empty list handed to the adapter and is replaced wholesale by each load
     * callback, so each callback must pass the new list to adapter.setNewData.
     */
    public List<ErrorQuestionBean> lists = new ArrayList<>();
    private CommonAnswerAdapter2 adapter;

    /**
     * Set once in initPresenter and never changed; it decides the load call in initData, the title
     * and buttons in initView, and the type code sent with collect, correction and post requests.
     */
    private int type = 0;

    /**
     * Sent with the loads for types 1, 3 and 10 and with the clear-all request from the answer
     * sheet.
     */
    private String chapter_id;
    /**
     * The favourite tapped in the list; the favourites open at it.
     */
    private String question_id;
    /**
     * Review mode: the progress bar and the "solve" button are hidden, the page counter is shown,
     * and loaded questions are marked revealed ("0") instead of unanswered ("-1").
     */
    private boolean isJiexi = false;

    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_yichu)
    RTextView rtv_yichu;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;

    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;

    @BindView(R.id.li_progress)
    LinearLayout li_progress;

    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rtv_biji1)
    RTextView rtv_biji1;
    /**
     * Speaker icons of the rows whose question audio and material audio were last started; kept so
     * starting one track can reset the other track's icon.
     */
    ImageView iv_bofang,iv_bofang_no;
    /**
     * Zero-based index of the page being shown; kept in step by the scroll listener, the answer
     * sheet, rl_shang/rl_xia and the favourites jump.
     */
    private int currentPageIndex;

    /**
     * Holds the most recently created dialog; setMistake and the answer-sheet jump dismiss
     * whatever it holds at that moment.
     */
    private Dialog dialog;

    @Override
    public void initPresenter() {

        // getExtras() is dereferenced directly, so the launching Intent must carry extras with at
        // least "type".
        type = getIntent().getExtras().getInt("type");
        if (type==3){
            // typeId is read only for chapter wrong questions; for other types it keeps its ""
            // default.
            typeId = getIntent().getExtras().getString("typeId");
        }
        chapter_id = getIntent().getExtras().getString("chapter_id");
        question_id = getIntent().getExtras().getString("question_id");

        isJiexi = getIntent().getExtras().getBoolean("isJiexi");

        // Registers this view with the presenter so its callbacks can reach the methods below when
        // initData starts loading.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Review mode hides the answered-count bar; answer mode instead hides the "n/total"
        // counter in tv_right.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        rtv_biji1.setVisibility(isJiexi ? View.VISIBLE : View.GONE);
        rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        // The remove-wrong-question button is hidden for favourites (-1) and chapter wrong
        // questions (3); only types 1 and 10 show it.
        rtv_yichu.setVisibility(type == -1 || type == 3 ? View.GONE : View.VISIBLE);

        // A type outside -1, 1, 3 and 10 leaves the title as laid out.
        switch (type) {
            case -1:
                rtv_title.setText("我的收藏");
                break;
            case 1:
                rtv_title.setText("我的错题");
                break;
            case 3:
                rtv_title.setText("章节错题");
                break;
            case 10:
                rtv_title.setText("最新错题");
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Empty view the adapter shows while it holds no items, such as before the load returns or
        // when a load callback returns early on an empty result.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) view.findViewById(R.id.rtv_empty)).setText("暂无试题~");

        adapter = new CommonAnswerAdapter2(lists);
        // Horizontal layout, not reversed, so adapter position 0 is the leftmost page and
        // positions grow to the right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);

        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Fired by the adapter after a question is answered; types 1 and 3 send the current page's
        // answer and its right/wrong flag to the server, and the page is refreshed in
        // setErrorsQuestion(s) once the request succeeds. Other types only refresh the page
        // locally with payload 0. The page used is currentPageIndex, not a position from the
        // adapter.
        adapter.setOnClickChildListener(new CommonAnswerAdapter2.OnClickChildListener() {
            @Override
            public void onListener(String... strings) {
                if (type == 1) {
                    mPresenter.setErrorsQuestion(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else if (type == 3) {
                    mPresenter.setErrorsQuestions(lists.get(currentPageIndex).question.user_answer, lists.get(currentPageIndex).id, lists.get(currentPageIndex).question.user_answer_right);
                } else {
                    adapter.notifyItemChanged(currentPageIndex,0);
                }
            }
        });
        // Child clicks carry the adapter position of the row that was tapped, so these branches
        // use position rather than currentPageIndex.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        // Passes the wrapper item's id, not question.id, to the page listing every
                        // answer.
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity2.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.cl_dt:
                        // 判断是否知识点示意    材料是否示意
                        if(!TextUtils.isEmpty(lists.get(position).question.audio)){
                            // Looks up this row's speaker icon so duMaterial can swap it between
                            // the playing and idle images.
                            iv_bofang =  (ImageView) adapter.getViewByPosition(position,R.id.iv_bofang);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl_dt_no:
                        // 判断是否材料示意
                        if(!TextUtils.isEmpty(lists.get(position).question.material_audio)){
                            iv_bofang_no =  (ImageView) adapter.getViewByPosition(position,R.id.iv_bofang_no);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    // Tapping the ask row opens the same question dialog as tapping the floating
                    // img_tiwen.
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last page whose header was updated; -1 makes the first settled scroll always refresh
            // the counter and type label.
            private int currentPage = -1;
            // Page a scroll began on; after it settles that page is rebound so the page just left
            // is redrawn.
            private int old_current = 0;
            private int lastState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The page shown when a scroll starts is the page it leaves (swipe, rl_shang,
                // rl_xia, or a swipe after an answer-sheet jump).
                if (newState != RecyclerView.SCROLL_STATE_IDLE && lastState == RecyclerView.SCROLL_STATE_IDLE) {
                    View startView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (startView != null) old_current = linearLayoutManager.getPosition(startView); // 之前是第几道
                }
                lastState = newState;
                // lastState is recorded before this empty check so start-of-scroll detection stays
                // right while no questions are loaded.
                if (lists.isEmpty()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // SnapHelper会找到要对齐的View对象
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // No page is aligned, so currentPageIndex keeps its old value.
                    if (snapView == null) return;
                    // 通过SnapHelper找到对齐的View对应的索引
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // Counter is one-based: settling on index 4 of 12 questions shows "5/12".
                        tv_right.setText(currentPageIndex + 1 + "/" + lists.size());

                        setLeftTitle();

                    }
                    // The favourite icon is refreshed on every settle, even when the page did not
                    // change, so it follows is_coll of the page now shown.
                    rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                            getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                            getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    // Stops videos and both audio tracks from the page just left and rebinds that
                    // page. Resetting the isPlayURL flags makes the next speaker tap start new
                    // playback rather than resume.
                    JCVideoPlayer.releaseAllVideos();
                    adapter.notifyItemChanged(old_current);
                    SpeechUtils.getInstance().stopMedia();
                    isPlayURL = true;
                    isPlayURL1 = true;
                }
            }
        });

    }

    @Override
    protected void initData() {

        // Exactly one load request per known type; an unknown type loads nothing and the empty
        // view stays.
        switch (type) {
            case -1:
                // Favourites are filtered by the left_id and right_id saved in SPUtil, turned into
                // strings; the last argument is the literal "-1".
                mPresenter.getUserCollectList("" + SPUtil.getInt(this, "left_id"), "" + SPUtil.getInt(this, "right_id"), "-1");
                break;
            case 1:
                mPresenter.getMyErrorQuestion(chapter_id);
                break;
            case 3:
                mPresenter.getMyQuestionPageQuestion(chapter_id,typeId);
                break;
            case 10:
                mPresenter.viewPaperErrors(chapter_id);
                break;

        }
        // Applies the saved day/night palette and the guide overlays; it calls
        // adapter.notifyDataSetChanged, so the adapter built in initView must already exist.
        setColor();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout2;
    }

    /**
     * ButterKnife binds all these ids to doubleClickFilter, which hands the view to the base
     * class; each id is handled in doClick.
     */
    @OnClick({R.id.iv_close, R.id.rl_back, R.id.rtv_dtk, R.id.rl_font, R.id.rl_tuceng,
            R.id.rl_xia, R.id.rl_shang, R.id.rtv_jiucuo, R.id.rtv_jiexi, R.id.rtv_yichu, R.id.rtv_biji,
            R.id.rl_close, R.id.img_change, R.id.li_tuceng1,R.id.li_tuceng2,R.id.rtv_biji1})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any of these buttons closes the screen, so the branches below
        // can index lists with currentPageIndex.
        if (lists.isEmpty()){
            finish();
            return;
        }
        switch (view.getId()) {
            // First tap on the guide overlay moves from step one to step two.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                // Marking guide four as seen lets setColor hide the overlay now and on later
                // visits.
                SPUtil.putBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",true);
                setColor();
                break;
            case R.id.img_change:
                // Toggles app_mode between "1" (dark palette in setColor) and "2" (light); an
                // unset value counts as "2", so the first tap switches to dark.
                SPUtil.putString(this,"app_mode",SPUtil.getString(this,"app_mode","2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // strings[0] is the chosen size as text and must parse as an int; every
                        // page is then rebound so the new setting can take effect.
                        SPUtil.putInt(CommonAnswerActivity2.this,"CONSTANT_FONT_SIZE",Integer.parseInt(strings[0]));
                        adapter.notifyDataSetChanged();
                    }
                });

                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rl_shang:
                // Only moves the cursor and starts the scroll; the scroll listener recomputes
                // currentPageIndex from the snapped view once scrolling settles.
                if (currentPageIndex > 0) {
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rtv_biji1:
            case R.id.rtv_biji:
                // The second argument follows the type: "0" for wrong-question sets, the item's
                // own type for favourites, and jtype for latest wrong questions. The icon flips
                // later in setCollect, once the server answers.
                if (type == 1 || type == 3) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, "0");
                } else if (type == -1) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, lists.get(currentPageIndex).type);
                } else if (type == 10) {
                    mPresenter.setCollect(lists.get(currentPageIndex).question.id, jtype);
                }

                break;
            case R.id.rl_close:
                finish();
                break;
            case R.id.rl_back:

                break;

            case R.id.rl_tuceng:
                SPUtil.putBoolean(this,"APP_IS_LOOK_YINDAO_THREE",true);
                setColor();
                break;
            case R.id.rtv_dtk:
                // Answer-sheet dialog: its left button reads "back" for types 10 and -1 and in
                // review mode, otherwise "clear all"; the right button reads "continue viewing" in
                // review mode, otherwise "continue answering". It gets the one-based current
                // number, the total and the numbers built by ItemBean.getChooseTiHao2.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, type == 10||type==-1||isJiexi ? "返回" : "清除全部", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao2(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // strings[0] is the one-based number picked, so choosing 7 jumps to index
                        // 6 and shows "7/N". scrollToPosition jumps without a scroll-state change,
                        // so the counter and type label are set here rather than by the scroll
                        // listener.
                        rc_answer.scrollToPosition(Integer.parseInt(strings[0]) - 1);
                        currentPageIndex = Integer.parseInt(strings[0]) - 1;
                        tv_right.setText(currentPageIndex + 1 + "/" + lists.size());
                        setLeftTitle();
                        dialog.dismiss();
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // Only wrong-question sets can be cleared: a confirm dialog sends the
                        // clear for chapter_id, and delAllMyErrorQuestion then closes the screen.
                        // Other types close at once.
                        if (type == 1||type ==3) {
                            dialog = DialogUtil.create2BtnInfoDialog2(CommonAnswerActivity2.this, true, "提示", "您确定要清除全部吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    mPresenter.delAllMyErrorQuestion("", chapter_id);
                                }
                            });
                        } else {
                            finish();
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {

                    }
                });


                break;
            case R.id.rtv_jiexi:
                setJiexi();

                break;
            case R.id.rtv_jiucuo:
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // The error-report dialog returns two strings, sent with the current
                        // question id and the same type code rule as collecting.
                        mPresenter.setMistake(strings[0], strings[1], lists.get(currentPageIndex).question.id,type == 1||type ==3 ? "0" : type == -1 ? lists.get(currentPageIndex).type : jtype);
                    }
                });

                break;
            case R.id.rtv_yichu:
                dialog = DialogUtil.create2BtnInfoDialog2(this, true, "提示", "您确定要移除该错题吗？", "取消", "确认", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Removal uses the wrapper item's id, not question.id.
                        mPresenter.delMyErrorQuestion(lists.get(currentPageIndex).id);
                    }
                });

                break;
        }

    }

    /**
     * The last valid index is size - 1: with 10 questions, pressing next at index 9 only shows
     * "already the last question".
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            currentPageIndex++;
            rc_answer.smoothScrollToPosition(currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }
    }

    /**
     * "-1" marks a question not yet revealed; setting "0" and rebinding with payload 0 shows its
     * analysis. Already revealed questions are left alone.
     */
    private void setJiexi() {
        if (lists.get(currentPageIndex).question.user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).question.user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex,0);
        }
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse response) {
        // The flag is flipped locally after the server succeeds instead of reloading, on whichever
        // page is current when the response arrives; both favourite icons are then redrawn from
        // the new flag.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        rtv_biji1.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ?
                getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    @Override
    public void getMyErrorQuestion(List<ErrorQuestionBean> list) {
        // An empty result returns before lists is touched, so the adapter keeps its old list and
        // the empty view stays.
        if (list.isEmpty()) return;
        lists = list;
        for (int i = 0; i < lists.size(); i++) {
            // Resets every question's reveal state: "0" (shown) in review mode, "-1" (hidden until
            // answered) otherwise.
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            // Type label from the first question's code: "0" judgement, "1" single choice, "2"
            // multiple choice, "3" material analysis, anything else indefinite choice.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ?
                        "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }

        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());

        // doCount is not reset here, so the bar starts at however many answers were already
        // submitted on this screen; the bar's maximum is the question count.
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());

    }

    @Override
    public void getMyQuestionPageQuestion(List<ErrorQuestionBean> list) {
        if (list.isEmpty()) return;
        lists = list;
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ?
                        "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }

        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());

        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());

    }

    @Override
    public void getUserCollectList(List<ErrorQuestionBean> list) {
        if (list.isEmpty()) return;
        lists = list;
        // Favourites keep the reveal state sent by the server unless review mode forces every
        // question revealed.
        if (isJiexi) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).question.user_answer_right = "0";
            }
        }

        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ?
                        "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }

        adapter.setNewData(lists);
        tv_right.setText("1/" + list.size());

        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());
        // Jumps to the favourite that was tapped, as the answer sheet jumps to a number.
        for (int i = 0; i < lists.size(); i++) {
            // Matches on question.id; when nothing matches, the view stays on the first page, and
            // when several match, the last match wins.
            if (lists.get(i).question.id.equals(question_id)) {
                rc_answer.scrollToPosition(i);
                currentPageIndex = i;
                tv_right.setText(currentPageIndex + 1 + "/" + lists.size());
                setLeftTitle();
            }
        }
    }

    /**
     * Number of answers the server accepted on this screen; it feeds the progress bar and
     * tv_yz_count.
     */
    private int doCount = 0;

    @Override
    public void setErrorsQuestion(BaseResponse response) {
        adapter.notifyItemChanged(currentPageIndex,0);
        // Pre-increment, so the third accepted answer sets the bar and label to 3.
        p_progress.setProgress(++doCount);
        tv_yz_count.setText("" + doCount);
    }

    @Override
    public void setErrorsQuestions(BaseResponse response) {
        // Counterpart of setErrorsQuestion for chapter wrong questions (type 3), with the same
        // refresh and count.
        adapter.notifyItemChanged(currentPageIndex,0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText("" + doCount);
    }

    /**
     * Type code sent with collect, correction and post requests for latest wrong questions; set
     * from the paper type when that list loads.
     */
    private String jtype;
    @Override
    public void viewPaperErrors(ViewPaperErrorsBean data) {

        if (data.lists.isEmpty()) return;
        // Maps the paper type to the request code: "5" becomes "0", "3" becomes "1", any other
        // value is passed through unchanged.
        jtype = data.type.equals("5") ? "0" : data.type.equals("3") ? "1" : data.type;
        lists = data.lists;
        for (int i = 0; i < lists.size(); i++) {
            // Copies the answer recorded for the paper onto the question so the page shows the
            // earlier choice.
            lists.get(i).question.user_answer = lists.get(i).answer;
            lists.get(i).question.user_answer_right = isJiexi ? "0" : "-1";
        }
        if (!lists.isEmpty()) {
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ?
                        "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
            rtv_biji.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
            rtv_biji1.setIconNormal(lists.get(0).question.is_coll.equals("1") ?
                    getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }

        adapter.setNewData(lists);
        tv_right.setText("1/" + data.lists.size());

        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        p_progress.setMax(lists.size());
        tv_all_count.setText("/" + lists.size());

    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the error-report dialog that rtv_jiucuo stored in dialog.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any question or material audio so playback does not outlive the screen.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public void onHeadBack() {
        // Review mode leaves at once; answer mode asks first, and only the dialog's confirm button
        // closes the screen.
        if (isJiexi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            });
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A video player that handles back (for example leaving full screen) consumes the key;
        // otherwise videos are released and the exit goes through onHeadBack. Returning true keeps
        // the system from closing the screen by itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            JCVideoPlayer.releaseAllVideos();
            onHeadBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Text colour and page background picked by setColor; they keep their previous values
     * (initially 0) if app_mode is neither "1" nor "2".
     */
    private int color = 0;
    private int backColor = 0;

    /**
     * Applies the palette for app_mode to the header, bottom bar, buttons and pages, then shows
     * whichever guide overlays are not yet marked as seen.
     */
    public void setColor() {

        switch (SPUtil.getString(this,"app_mode","2")){
            case "1":
                img_change.setImageResource(R.mipmap.yewan);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.color_2f333e));
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
        rtv_title.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_yichu.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rtv_biji1.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);

        // Rebinds every page so question content can redraw in the new colours.
        adapter.notifyDataSetChanged();

        // While guide four is unseen, its step one shows only when the favourite button rtv_biji
        // is visible; in review mode rtv_biji is gone, so step two shows directly.
        if (!SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false)) {
            li_tuceng1.setVisibility(rtv_biji.getVisibility());
            li_tuceng2.setVisibility(rtv_biji.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // While either guide is unseen, the status bar is darkened to match the overlay, replacing
        // the colour set above.
        if (!SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_THREE",false) || !SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false)){
            setStatusBarColor(R.color.color_A6000000,false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_THREE",false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this,"APP_IS_LOOK_YINDAO_FOUR",false) ? View.GONE : View.VISIBLE);

    }


    // 悬浮球所需成员变量
    private float startX,startY,tranX,tranY,curX,curY;
    /**
     * Set once the finger has moved at least 2 pixels from the press point; on release it decides
     * between snapping the button to the edge and opening the question dialog.
     */
    private boolean isDrug = false;
    /**
     * Drags img_tiwen by changing its translation by the finger's raw screen movement since the
     * press, snaps it to the right edge when released, and treats a press without movement as a
     * tap.
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    // 获取手指按下的坐标
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // Translation at press time; moves are added to it so the button does not jump
                    // back to its laid-out place.
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                // 移动
                case MotionEvent.ACTION_MOVE:
                    // 获取手指移动的坐标
                    curX = event.getRawX();
                    curY = event.getRawY();
                    // 计算手指移动了多少
                    float moveX = curX - startX;
                    float moveY = curY - startY;
                    // Once a drag is detected the flag stays true until the next press, even if
                    // the finger comes back near its start.
                    if (!isDrug) {
                        // 判断是否拖动了控件
                        if (Math.sqrt(moveX * moveX + moveY * moveY) < 2) {
                            // 未拖动 -- 避免点击事件变为移动事件
                            isDrug = false;
                        } else {
                            // 拖动了
                            isDrug = true;
                        }
                    }
                    // 移动控件
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);

                    // 传递取消触摸事件
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // A copy of the move, turned into a cancel, is fed to the view so its own
                    // press and click handling is dropped while dragging; the shift by 8 puts the
                    // pointer index where MotionEvent expects it. The copy is recycled after use.
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << 8));
                    v.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    return true;
                // 松开
                case MotionEvent.ACTION_UP:
                    // After a drag the button bounces to the right edge over 500 ms, its x set to
                    // screen width minus its own width; a tap opens the question dialog instead.
                    if (isDrug) {
                        // 屏幕宽度
                        float screenWidth = Objects.requireNonNull(CommonAnswerActivity2.this).getWindowManager().getDefaultDisplay().getWidth();
                        // 贴到右边
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(screenWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    return false;
            }
            // Press, cancel and other actions go to the view's own touch handling.
            return v.onTouchEvent(event);
        }
    }
    /**
     * Shared with the question dialog, so notifyDataSetChanged calls here refresh the dialog's
     * picture grid.
     */
    private   ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();

    /**
     * Opens the image picker for still images only, with camera capture and portrait orientation;
     * the chosen path comes back to onActivityResult.
     */
    private void choosePic() {
        Matisse.from(this).choose(MimeType.ofImage()).capture(true).captureStrategy(
                new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f).theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }


    /**
     * Pictures attached in the question dialog; a new picture is inserted at index current, the
     * slot picked in the dialog.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private int current ;
    /**
     * Picture whose compressed file is being uploaded; setOssUpload writes the returned address
     * onto it.
     */
    private PicBean uploadPic;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any successful result is read as a picker result carrying
        // at least one path.
        switch (resultCode) {
            case Activity.RESULT_OK:
                final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
                // The picture is listed before compression finishes and is taken out again if
                // compression fails.
                mPics.add(current, pic);
                // Luban leaves files under 100 KB uncompressed, writes output to Tools.getPath(),
                // and the resulting file is uploaded by the presenter.
                Luban.with(this)
                        .load(Matisse.obtainPathResult(data).get(0))
                        .ignoreBy(100)
                        .setTargetDir(Tools.getPath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPic = pic;
                                mPresenter.setOssUpload(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                mPics.remove(pic);
                                choosePicAdapter.notifyDataSetChanged();
                                ToastUtil.showShort(CommonAnswerActivity2.this, "图片处理失败");
                            }
                        }).launch();

                break;
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The upload response message is the image address, stored on the picture that was
        // uploaded.
        uploadPic.url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse response) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse response) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Opens the question dialog with three callbacks: add a picture at slot i, remove the picture
     * at slot i, and post the text with the attached pictures.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // The add is refused once more than two pictures are listed; otherwise camera and
                // storage permissions are requested before the picker opens.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity2.this, "最多只能上传2张图片");
                    return;
                } else {

                    XXPermissions.with(CommonAnswerActivity2.this).permission("android.permission.CAMERA")
                            .permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Unless every permission is granted, the screen is closed rather than
                            // opening the picker.
                            if (!all) {
                                finish();
                            } else {
                                choosePic();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            finish();
                        }
                    });


                }
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int i) {
                current = i;
                // Removes by index, so i must be a valid slot in mPics.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                // Posting needs a current question, so it is blocked while no questions are
                // loaded.
                if (lists.isEmpty()) {
                    ToastUtil.showShort(CommonAnswerActivity2.this, "暂无试题~");
                    return;
                }
                // Sends the type code (same rule as collecting), left_id and right_id (-100 when
                // not saved), the current question id, an empty string, the pictures and the text
                // typed in strings[0].
                mPresenter.setSquare(type == 1||type ==3 ? "0" : type == -1 ? lists.get(currentPageIndex).type : jtype, "" + SPUtil.getInt(CommonAnswerActivity2.this, "left_id", -100)
                        , "" + SPUtil.getInt(CommonAnswerActivity2.this, "right_id", -100), lists.get(currentPageIndex).question.id, "", mPics, strings[0]);
            }
        });
    }

    /**
     * Sets the type label for the current page with the same code mapping used when a list loads.
     */
    private void setLeftTitle(){
        if (lists.get( currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get( currentPageIndex).question.type.equals("1") ? "单选题" : lists.get( currentPageIndex).question.type.equals("2") ?
                    "多选题" : lists.get( currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    @Override
    public void delAllMyErrorQuestion(BaseResponse response) {
        // Runs after clear all succeeds; the list is gone, so the screen closes.
        finish();
    }


    @Override
    public void delMyErrorQuestion(BaseResponse response) {

    }

    // -----------------------------------------播放示意--------------------------------

    private boolean isPlayURL = true;
    /**
     * True means the next tap on that speaker starts its track from the URL; false means the tap
     * toggles pause and resume. The scroll listener sets both back to true on each settle.
     */
    private boolean isPlayURL1 = true;
    /**
     * 播放示意
     * @param audio
     */
    private void duMaterial(String audio) {
        // Pauses the material track and resets its icon first so the two tracks never play
        // together.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang,R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            // After the toggle the icon follows whether the question track is now playing.
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
        }
        // Later taps on this speaker toggle instead of restarting, until a page change resets the
        // flag.
        isPlayURL = false;
    }
    /**
     * 播放材料
     * @param material_audio
     */
    private void duMaterialAudio(String material_audio) {
        // Mirror of duMaterial: pauses the question track and resets its icon before the material
        // track is started or toggled.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no,R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(material_audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity2.this, R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            // After the toggle the icon follows whether the material track is now playing.
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }


    /**
     * Only set for chapter wrong questions (type 3) and then sent with that load.
     */
    private String typeId = "";
}
