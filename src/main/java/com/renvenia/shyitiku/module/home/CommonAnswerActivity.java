/*
 * Shows a chapter's questions as horizontally paged cards, one question per page, and handles
 * answering, review, collecting, error reports, audio playback and posting a question with
 * pictures. The type and jType extras read in initPresenter drive the layout set up in initView
 * and the loading path in initData. initData either decodes progress cached in SharedPreferences
 * under a chapter-and-mode key or asks the presenter, and the contract callbacks
 * (getPapersQuestion, getPracticeQuestion, getThousandQuestion) install the bean. The list named
 * lists is shared by the adapter, the cache writer and the submission builders, and
 * currentPageIndex is moved by the scroll listener and the buttons. Progress is written back on
 * pause or on an uncaught exception, and it is cleared once a submission callback succeeds.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean1;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CommonAnswerActivity extends BaseActivity<CommonAnswerPresenter> implements CommonAnswerContract.View {
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_right1)
    TextView tv_right1;
    @BindView(R.id.rtv_jiexi_jiaojuan)
    RTextView rtv_jiexi_jiaojuan;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;


    /**
     * Together with the horizontal LinearLayoutManager this makes the list settle on exactly one
     * question page, and findSnapView on it is how the scroll listener works out which page is
     * showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * After a load this is the very list object held by chapterQuestionBean.lists and handed to
     * the adapter, so answers written into its items are what putValueQuestions caches and what
     * the submission builders read.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private CommonAnswerAdapter adapter;
    /**
     * Zero-based index of the shown question. It is set from last_id on load, by the scroll
     * listener when a fling settles, by the answer-sheet jump, and by the previous/next buttons
     * before they scroll.
     */
    private int currentPageIndex;
    /**
     * Chooses the loading call and the header layout: 1, 3 and 8 share the papers path, while 4
     * and 6 each have their own; any other value loads nothing in initData.
     */
    private int type = 0;
    private String chapter_id;
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Empty array sent as the answer of an unanswered multiple-choice question, so the JSON still
     * carries an array for that id.
     */
    private String[] strings = {};
    private String times = "";
    /**
     * Read by setExamLearning: "1" opens the result page after the server accepts the submission,
     * while "2" only finishes the screen.
     */
    private String ending = "2";
    /**
     * Remaining countdown seconds, rewritten on every tick of startCountDown1; allTime minus this
     * gives the seconds used.
     */
    private long aTimes;
    /**
     * Total exam length in seconds, derived from the bean's stime minutes, e.g. stime 90 gives
     * 5400.
     */
    private long allTime;
    private String jType = "";
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Review mode: unanswered questions are forced to show their analysis on load, and setBack
     * saves the record instead of asking to submit.
     */
    private boolean isJiexi = false;
    private boolean isVip = true;
    private String pid = "0";
    private int color = 0;
    private int backColor = 0;
    private String title1 = "";
    private String title2 = "";
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * Set when a scroll settles on the final page; a second settle there with this already true
     * triggers the end-of-set prompt.
     */
    private boolean isLast = false;
    /**
     * Tells aipPaperCover which speaker made the request: 1 for the question audio, 2 for the
     * material audio.
     */
    private int duTiType = 1;
    /**
     * Held so onDestroy can stop the exam countdown; it stays null when no countdown was started.
     */
    public Disposable countdownDisposable;
    /**
     * Cleared while a question-audio request is outstanding and set again in aipPaperCover, so
     * repeated taps on either speaker are ignored meanwhile.
     */
    private boolean isRequest = true;
    /**
     * Position of the question whose audio was requested; the URL from the response is stored back
     * on that item.
     */
    private int audioIndex;
    /**
     * Most recent dialog opened here; setMistake and the answer-sheet jump dismiss through this
     * shared reference, so opening another dialog replaces what they will dismiss.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout;
    }

    @Override
    public void initPresenter() {
        // Every value used later by initView and initData comes from these extras; jType falls
        // back to an empty string so its equals checks stay valid when the extra is absent.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        pid = getIntent().getExtras().getString("pid");
        jType = getIntent().getExtras().getString("jType", "");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        isVip = getIntent().getExtras().getBoolean("isVip");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        // Defaults for the progress row and counter; the type 1, 3 and 8 branch below overrides
        // tv_right again from jType.
        li_progress.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
        tv_right.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);

        // The floating question button can be dragged; a tap on it without movement opens the
        // posting dialog (see DragTouchListener).
        img_tiwen.setOnTouchListener(new DragTouchListener());

        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_right.setVisibility(View.VISIBLE);
        if (type == 6) {
            rtv_title.setText("千题集训");
            tv_center.setVisibility(View.GONE);
            rtv_jiexi_jiaojuan.setText("解析");
            rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_jiexi));
        } else if (type == 1 || type == 3 || type == 8) {
            rtv_jiexi_jiaojuan.setText(jType.equals("3") ? "解析" : "交卷");
            // The collect button shows only in jType "3" or in review mode, and setColor later
            // mirrors this visibility into the first guide overlay.
            rtv_shoucang.setVisibility(jType.equals("3") || isJiexi ? View.VISIBLE : View.GONE);
            tv_right.setVisibility(jType.equals("3") ? View.VISIBLE : View.GONE);
            tv_right1.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            tv_center.setVisibility(jType.equals("3") ? View.GONE : View.VISIBLE);
            // In review mode the analysis/submit button is hidden entirely, whatever jType is.
            rtv_jiexi_jiaojuan.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
            if (jType.equals("3")) {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_jiexi));
            } else {
                rtv_jiexi_jiaojuan.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                rtv_jiucuo.setVisibility(View.GONE);
            }
        } else if (type == 4) {
            rtv_title.setText("真题解密");
            tv_center.setVisibility(View.GONE);
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        // Shown by the adapter when the question list is empty, e.g. when a load callback returned
        // before setNewData.
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        adapter = new CommonAnswerAdapter(lists, isVip, jType);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        // Fired by the adapter after an answer is chosen. Types 4, 6 and jType "3" refresh the
        // page with a payload and bump the answered count, while exam-style papers move straight
        // on to the next question instead.
        adapter.setOnClickChildListener(objects -> {
            if (type == 4) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
            } else if (type == 6) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
            } else if (type == 1 || type == 3 || type == 8) {
                if (jType.equals("3")) {
                    adapter.notifyItemChanged(currentPageIndex, 0);
                    doCount++;
                    p_progress.setProgress(doCount);
                    tv_yz_count.setText(doCount + "");
                } else {
                    // In exam mode the answer is not revealed; nextZuoTi scrolls on or, on the
                    // final question, offers to submit.
                    nextZuoTi();
                }
            }
        });
        // Child-view clicks on a question page, dispatched by view id.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            Bundle bundle = null;
            switch (view1.getId()) {
                case R.id.tv_more:
                    bundle = new Bundle();
                    bundle.putString("question_id", lists.get(position).id);
                    startAct(CommonAnswerActivity.this, TotalAnswerActivity.class, bundle);
                    break;
                case R.id.tv_add_error:
                    mPresenter.setAddErrors(lists.get(position).id, lists.get(position).user_answer);
                    break;
                case R.id.li_tiwen:
                    setDayi();
                    break;
                case R.id.cl_dt:
                    // Drops taps while an earlier question-audio request has not returned.
                    if (!isRequest) return;
                    duTiType = 1;
                    // The speaker icon of this page is kept so playback can swap its image between
                    // playing and idle.
                    iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                    // With no cached URL the presenter is asked for one and aipPaperCover plays
                    // it; otherwise the stored URL plays at once.
                    if (TextUtils.isEmpty(lists.get(position).audio)) {
                        isRequest = false;
                        audioIndex = position;
                        mPresenter.aipPaperCover(lists.get(position).id, "");
                    } else {
                        duMaterial(lists.get(position).audio);
                    }
                    break;
                case R.id.cl_dt_no:
                    if (!isRequest) return;
                    duTiType = 2;
                    iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                    if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                        audioIndex = position;
                        mPresenter.aipPaperCover("", lists.get(position).par_id);
                    } else {
                        duMaterialAudio(lists.get(position).material_audio);
                    }
                    break;
            }
        });

        // Keeps the header, counters, collect icon and media in step with the page the user lands
        // on after a swipe or a programmatic scroll.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItemPosition;  // 最后一个可见item得位置

            int currentPage = -1;
            int old_current = 0;
            int lastState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll so the idle branch below can tell whether the final
                // item is in view.
                lastVisibleItemPosition = llm.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // old_current is the page shown when a scroll starts, i.e. the page being left. It
                // is rebound below so its video and audio views reset.
                if (newState != RecyclerView.SCROLL_STATE_IDLE && lastState == RecyclerView.SCROLL_STATE_IDLE) {
                    View startView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (startView != null) old_current = linearLayoutManager.getPosition(startView);
                }
                lastState = newState;
                // Nothing to sync without questions, and the lists.get calls below would fail.
                if (lists.isEmpty()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    // The snapped page becomes the current question for all buttons and callbacks.
                    currentPageIndex = linearLayoutManager.getPosition(view);

                    if (type == 1 || type == 3) {
                        // Two settles are needed before the prompt. With 10 questions, the first
                        // settle on index 9 finds isLast false and only sets it, and a further
                        // swipe that settles on index 9 again sees isLast true and shows the
                        // dialog. Type 8 is not handled here.
                        if (isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                            if (jType.equals("3")) {
                                dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerActivity.this, true,
                                        "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", () -> {
                                        }, () -> {
                                            finish();
                                        });
                            } else {
                                setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                            }
                        }
                    }
                    // newState is always idle inside this branch, so isLast simply follows whether
                    // the last item is visible.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // currentPage starts at -1, so the first settle after loading always refreshes
                    // the header; later settles on the same page skip the work.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        if (chapterQuestionBean != null) {
                            // Counter shows a 1-based position against the bean's total, e.g.
                            // index 4 of 20 gives "5/20".
                            tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                            tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                        }
                        if (type == 4 || type == 6 || type == 1 || type == 3 || type == 8) {
                            if (chapterQuestionBean != null) {
                                rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                                setLeftTitle();
                            }
                        }
                        // The page being left is rebound so its player and speaker views reset;
                        // videos are released only if it had a video URL, and any playing audio is
                        // stopped. Resetting isPlayURL and isPlayURL1 makes the next speaker tap
                        // start a fresh playback rather than toggle a stopped player.
                        if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }

                }
            }
        });
    }


    @Override
    protected void initData() {
        // Paper types cache per mode, so practice and exam progress on one chapter stay apart:
        // chapter_id "12" with jType "4" uses key "124", while types 4 and 6 use "12" as is.
        String chapter_id1 = this.chapter_id;
        if (type == 1 || type == 3 || type == 8) {
            chapter_id1 = this.chapter_id + jType;
        }
        // No cached progress: request from the server. For papers the second argument is "0" in
        // jType "3" and "1" in any other mode.
        if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id1))) {
            if (type == 1 || type == 3 || type == 8) {
                mPresenter.getPapersQuestion(chapter_id, jType.equals("3") ? "0" : "1", pid);
            } else if (type == 4) {
                mPresenter.getPracticeQuestion(chapter_id);
            } else if (type == 6) {
                mPresenter.getThousandQuestion(chapter_id);
            }
        } else {
            // Cached progress skips the request and is handed to the matching contract callback
            // exactly as a loaded bean would be.
            chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id1), ChapterQuestionBean.class);
            if (type == 1 || type == 3 || type == 8) {
                getPapersQuestion(chapterQuestionBean);
            } else if (type == 4) {
                getPracticeQuestion(chapterQuestionBean);
            } else if (type == 6) {
                getThousandQuestion(chapterQuestionBean);
            }
        }
        // Applied last so the colors and guide overlays reflect the stored display mode.
        setColor();
    }

    /**
     * Binds these views to the base class's doubleClickFilter; the click work itself is in doClick
     * below.
     */
    @Override
    @OnClick({R.id.rtv_jiucuo, R.id.rtv_dtk, R.id.rl_close, R.id.rtv_jiexi_jiaojuan, R.id.rtv_shoucang, R.id.img_change, R.id.rl_font, R.id.rl_tuceng, R.id.rl_shang, R.id.rl_xia, R.id.li_tuceng1, R.id.li_tuceng2, 2131231907, 2131231122})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions every bound button, close included, just finishes the screen, because
        // each branch below indexes lists.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rl_shang:
                // The index is decremented before scrolling so it is already correct if the settle
                // callback finds no snap view.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                Log.e(TAG, "onScrollStateChanged: =====00000000000000000===="+currentPageIndex+"==========="+(lists.size() - 1) );
                nextZuoTi();
                break;
            case R.id.rtv_jiucuo:
                // The report carries the two values from the dialog plus the paper's id
                // (chapterQuestionBean.id) and the type; setMistake dismisses the dialog on
                // success.
                dialog = DialogUtil.createJiuiCuoDailog(this, (objects) -> {
                    mPresenter.setMistake(objects[0], objects[1], chapterQuestionBean.id, type + "");
                });
                break;
            case R.id.rtv_shoucang:
                // Only the request is sent here; the is_coll flag and icon change in the
                // setCollect callback.
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", (objects) -> {
                    // The chosen size is stored globally and every page is rebound so the adapter
                    // can pick it up.
                    SPUtil.putInt(this, "CONSTANT_FONT_SIZE", Integer.parseInt(objects[0]));
                    adapter.notifyDataSetChanged();
                });
                break;
            case R.id.rl_tuceng:
                // Marks the first guide overlay as seen; setColor then hides it and recomputes the
                // status bar.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.img_change:
                // Toggles the stored display mode: "1" becomes "2" and anything else becomes "1",
                // so the first tap from the default "2" gives "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.li_tuceng1:
                // The second guide step replaces the first on tap.
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                // Finishing the second step marks the whole guide as seen so setColor hides both
                // overlays.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rtv_dtk:
                {
                // Ternary nesting: review mode gives "返回"/"继续查看"; otherwise papers in jType "4"
                // give the submit/continue pair, and everything else gives the redo label with an
                // empty second title.
                title1 = isJiexi ? "返回" : (type == 1 || type == 3 || type == 8) && jType.equals("4") ? "提交试卷" : "清空重做";
                title2 = isJiexi ? "继续查看" : ((type == 1 || type == 3 || type == 8) && jType.equals("4") ? "继续做题" : "");
                // The dialog gets the 1-based current number, a total of 0 for types 4 and 6 or
                // the list size otherwise, and the per-question answer states from
                // ItemBean.getChooseTiHao.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, title1, title2, currentPageIndex + 1, type == 4 || type == 6 ? 0 : lists.size(), ItemBean.getChooseTiHao(lists), (objects) -> {
                    // The sheet returns a 1-based number; e.g. "7" scrolls to and selects index 6,
                    // and the header is updated here because scrollToPosition may not pass through
                    // the settle branch.
                    rc_answer.scrollToPosition(Integer.parseInt(objects[0]) - 1);
                    currentPageIndex = Integer.parseInt(objects[0]) - 1;
                    tv_right.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                    tv_right1.setText((currentPageIndex + 1) + "/" + chapterQuestionBean.nums);
                    rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    setLeftTitle();
                    dialog.dismiss();
                    // Jumping straight to the final question arms the end-of-set prompt for the
                    // next settle there.
                    if (currentPageIndex + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
                        isLast = true;
                    }
                }, (objects) -> {
                    // The second button acts by its label: redo asks to clear the record, submit
                    // counts unanswered items first, and any other label (such as the review "返回")
                    // closes the screen.
                    if (objects[0].equals("清空重做")) {
                        setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
                    } else if (objects[0].equals("提交试卷")) {
                        // Unanswered here means user_answer_right is still "-1".
                        int j = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).user_answer_right.equals("-1")) {
                                j++;
                            }
                        }
                        setJiaojuan("提示", "你还有" + j + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                    } else {
                        finish();
                    }
                }, (objects) -> {
                    // Third callback: ending the attempt from the sheet goes through the same
                    // submit confirmation.
                    if (objects[0].equals("结束作答")) {
                        int j = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).user_answer_right.equals("-1")) {
                                j++;
                            }
                        }
                        setJiaojuan("提示", "你还有" + j + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                    }


                });
            }
                break;
            case R.id.rtv_jiexi_jiaojuan:
                // Types 6 and jType "3" papers use this button to reveal the analysis; jType "4"
                // papers use it to submit, and other cases do nothing.
                if (type == 6 || ((type == 1 || type == 3 || type == 8) && jType.equals("3"))) {
                    setJiexi();
                } else if ((type == 1 || type == 3 || type == 8) && jType.equals("4")) {
                    // Here a question counts as unanswered when its user_answer is empty.
                    int i = 0;
                    for (int i1 = 0; i1 < lists.size(); i1++) {
                        if (lists.get(i1).user_answer.isEmpty()) {
                            i++;
                        }
                    }
                    setJiaojuan("提示", "你还有" + i + "道题未作答，会影响您的结果和成绩，是否直接交卷？", "返回作答", "直接交卷");
                }
                break;
        }
    }

    /**
     * Moves one page forward; the index is advanced before the smooth scroll starts.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            rc_answer.smoothScrollToPosition(++currentPageIndex);
        } else {
            // On the final question only types 1 and 3 prompt: jType "3" offers to save and
            // return, other modes offer to submit; all other types just show a toast.
            if (type == 1 || type == 3) {
                if (jType.equals("3")) {
                    dialog = DialogUtil.create2BtnInfoDialog1(this, true,
                            "提示", "本节习题已全部完成，是否返回习题列表？", "否", "是", () -> {
                            }, () -> {
                                // Saving the practice record leads to saveExerciseRecord, which
                                // clears the cache and finishes.
                                saveValueQuestions();
                            });
                } else {
                    setJiaojuan("提示", "已是最后一题，是否交卷？", "否", "是");
                }
            } else {
                ToastUtil.showShort(this, "已经是最后一道题");
            }
        }
    }

    /**
     * Reveals the current question's analysis by moving its state from "-1" (unanswered) to "0",
     * then rebinds that page with a payload; answered questions are left unchanged.
     */
    private void setJiexi() {
        if (chapterQuestionBean.lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            chapterQuestionBean.lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Writes the current answers and count into the bean and stores it as JSON under the same key
     * initData reads, so reopening the chapter resumes where the user stopped.
     */
    public void putValueQuestions() {
        // nothing loaded yet (e.g. empty question list), nothing to cache
        if (chapterQuestionBean == null) {
            return;
        }
        // doX carries the answered count so a resumed session restores the progress bar.
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.lists = lists;
        // last_id becomes the first unanswered index, e.g. answers on 0 and 1 but not 2 give 2; if
        // every question is answered the loop leaves last_id at its loaded value.
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        // Same key rule as initData, so save and load meet on one entry.
        String chapter_id1 = chapter_id;
        if (type == 1 || type == 3 || type == 8) {
            chapter_id1 = chapter_id + jType;
        }
        SPUtil.putString(this, chapter_id1, new Gson().toJson(chapterQuestionBean));
    }

    /**
     * Builds the practice record from answered questions only and sends it with chapter_id;
     * unanswered items are left out.
     */
    public void saveValueQuestions() {
        juanBeans1.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                // Type "3" answers are kept as written, while others drop their commas, e.g. "A,C"
                // is sent as "AC".
                if (lists.get(i).type.equals("3")) {
                    juanBeans1.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer));
                } else {
                    juanBeans1.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer.replace(",", "")));
                }
            }
        }
        Log.e("知行合一", "saveValueQuestions: ===============" + new Gson().toJson(juanBeans1));
        mPresenter.saveExerciseRecord(new Gson().toJson(juanBeans1), chapter_id, "0", type + "");
    }

    /**
     * Confirmation before submitting the paper: the left button does nothing, and the right one
     * builds the answer list and sends it with the time used.
     */
    private void setJiaojuan(String title, String tName, String leftText, String rightText) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, tName, leftText, rightText, () -> {
        }, () -> {
            juanBeans.clear();
            for (int i = 0; i < lists.size(); i++) {
                // Types "0", "1", "3" and type_id "1" send the answer as one string; "2" and
                // type_id "2" send an array; a question matching none of these is not included.
                if (lists.get(i).type.equals("1") || lists.get(i).type.equals("0") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                    juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                    // A multiple-choice answer "A,B" becomes ["A","B"], and an empty one becomes
                    // the empty strings array rather than [""].
                    juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                }
            }
            // "1" makes setExamLearning open the result page after the server accepts the paper.
            ending = "1";
            Log.e("fsdfasfasfs", "confirm: ==========" + new Gson().toJson(juanBeans));
            // Seconds used, e.g. allTime 5400 with 5000 remaining gives "400"; jType "3" sends
            // null since no countdown runs there.
            mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, jType.equals("3") ? null : allTime - aTimes + "", type + "");

        });
    }


    /**
     * On confirm the server record is cleared, and the clearDoexam callback then drops the cache
     * and reloads.
     */
    private void setChongZuo(String title, String tName, String leftText, String rightText) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, tName, leftText, rightText, () -> {
        }, () -> {
            mPresenter.clearDoexam(chapter_id, type + "");
        });
    }

    /**
     * Drag state for the floating button: the raw touch point and view translation at ACTION_DOWN,
     * and the latest raw point during moves.
     */
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;

    /**
     * Moves the floating button with the finger and tells a drag from a tap, so a drag never opens
     * the posting dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 记录起始触碰点坐标
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each gesture starts as a tap; raw coordinates are used so the moving view
                    // does not shift the reference point.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    // The first move of 2 px or more marks a drag, and it stays a drag for the
                    // rest of the gesture; e.g. a move of (1, 1) is about 1.41 px and still counts
                    // as a tap.
                    float lengthV = (float) Math.sqrt((curX - startX) * (curX - startX) + (curY - startY) * (curY - startY));
                    if (!isDrug) {
                        if (lengthV < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // Translation is the original offset plus the finger's travel since
                    // ACTION_DOWN, so the button tracks the finger exactly.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);

                    // A cancel carrying the pointer index is passed to the view's own handler, so
                    // its pressed state is dropped and the move does not turn into a click.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL | event.getActionIndex() << 8);
                    v.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();

                    // Consumed so the view's normal move handling does not also run.
                    return true;
                case MotionEvent.ACTION_UP:
                    //没有拖动而是点击就执行点击事件
                    if (isDrug) {
                        // After a drag the button bounces over 500 ms to the right edge, i.e.
                        // screen width minus its own width.
                        float width_window = Objects.requireNonNull(CommonAnswerActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        //设置移动动画
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(width_window - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();

                    }
                    // Returning false leaves ACTION_UP unconsumed; the tap action has already run
                    // here.
                    return false;
                default:
                    break;
            }
            // ACTION_DOWN and other actions fall through to the view's normal handling.
            return v.onTouchEvent(event);
        }
    }

    @Override
    public void getThousandQuestion(ChapterQuestionBean chapterQuestionBean) {
        // The count is taken before the empty check, so even an empty set updates doCount, while
        // chapterQuestionBean and the list stay as they were.
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBean;
        // Review mode shows analysis for every question by turning the unanswered "-1" state into
        // "0".
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }

        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        // The page and currentPageIndex are both set from last_id because scrollToPosition may not
        // produce a settle callback.
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex =  this.chapterQuestionBean.last_id;
        setLeftTitle();
        tv_right.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        // The progress bar spans all questions, e.g. 12 done of 40 gives max 40, progress 12 and
        // "12" over "/40".
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse response) {
        // The response is treated as success and the local flag is flipped; the index is read when
        // the response arrives, so it applies to the page shown then.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    @Override
    public void setExerciseRecord(BaseResponse response) {
        // After the server accepts one practice answer the page is rebound with a payload and the
        // count goes up by one before it is shown.
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText(doCount + "");
    }

    @Override
    public void getPapersQuestion(ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
                // Review mode also clears isKaoShi on every question before the adapter sees them.
                this.chapterQuestionBean.lists.get(i).isKaoShi = false;
            }
        }
        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        // Review starts from the first question; otherwise the saved position is restored.
        if (!isJiexi) {
            rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        } else {
            this.chapterQuestionBean.last_id = 0;
        }
        currentPageIndex = this.chapterQuestionBean.last_id;
        tv_right.setText((this.chapterQuestionBean.last_id + 1)+ "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1)+ "/" + chapterQuestionBean.nums);
        rtv_title.setText(this.chapterQuestionBean.title);
        // etime is taken as remaining seconds and stime as minutes, so allTime - aTimes is the
        // number of seconds already used.
        aTimes = this.chapterQuestionBean.etime; //倒计时秒
        allTime = this.chapterQuestionBean.stime * 60L;
        // The countdown runs only for types 1 and 3 in jType "4" outside review; type 8 and the
        // other modes hide the timer.
        if ((type == 1 || type == 3) && jType.equals("4") && !isJiexi) {
            tv_center.setVisibility(View.VISIBLE);
            startCountDown1(tv_center, this.chapterQuestionBean.etime);
        } else {
            tv_center.setVisibility(View.GONE);
        }
        // Resuming on the final question arms the end-of-set prompt, e.g. last_id 19 with nums
        // "20".
        if (this.chapterQuestionBean.last_id + 1 == Integer.parseInt(chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Set once a submission or practice record is accepted so onPause does not write the
     * just-cleared cache back.
     */
    private boolean tiJiaoSuccess = false;

    @Override
    public void setExamLearning(BaseResponse response) {
        tiJiaoSuccess = true;
        String chapter_id1 = chapter_id;
        if (type == 1 || type == 3 || type == 8) {
            chapter_id1 = chapter_id + jType;
        }
        SPUtil.putString(this, chapter_id1, "");
        if (ending.equals("2")) {
            finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            // The response data is passed on as the id for TestResultActivity.
            bundle.putString("id", response.getData().toString());
            startAct(this, TestResultActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Leaving review mode makes the reload keep unanswered questions as "-1" instead of
        // revealing their analysis.
        isJiexi = false;
        String chapter_id1 = chapter_id;
        if (type == 1 || type == 3 || type == 8) {
            chapter_id1 = chapter_id + jType;
        }
        SPUtil.putString(this, chapter_id1, "");
        // The cache is cleared first, so initData reloads the questions from the server.
        initData();
    }

    /**
     * True once the current touch gesture has moved 2 px or more; reset on each ACTION_DOWN.
     */
    private boolean isDrug = false;

    @Override
    public void getPracticeQuestion(ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        this.chapterQuestionBean = chapterQuestionBean;
        if (isJiexi) {
            for (int i = 0; i < this.chapterQuestionBean.lists.size(); i++) {
                this.chapterQuestionBean.lists.get(i).user_answer_right = this.chapterQuestionBean.lists.get(i).user_answer_right.equals("-1") ? "0" : this.chapterQuestionBean.lists.get(i).user_answer_right;
            }
        }
        lists = this.chapterQuestionBean.lists;
        adapter.setNewData(lists);
        rc_answer.scrollToPosition(this.chapterQuestionBean.last_id);
        currentPageIndex =  this.chapterQuestionBean.last_id;
        tv_right.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        tv_right1.setText((this.chapterQuestionBean.last_id + 1) + "/" + chapterQuestionBean.nums);
        setLeftTitle();
        if (type == 1 || type == 3 || type == 8) {
            rtv_shoucang.setIconNormal(lists.get(this.chapterQuestionBean.last_id).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        }
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText(doCount + "");
        tv_all_count.setText("/" + lists.size());
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    /**
     * The handler that was in place before initView; uncaught exceptions are chained to it and
     * onDestroy puts it back.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Installed as the default handler for every thread in initView; the previous handler is
     * restored in onDestroy. On any uncaught exception it writes progress to the cache, then
     * passes the exception on to the previous handler.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            putValueQuestions();
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        SpeechUtils.getInstance().stopMedia();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * intervalRange emits 0 to time-1 one second apart from the start, so the text shows time,
     * time-1, down to 1; e.g. time 3 shows 3, 2, 1 at 0, 1 and 2 s, then completes.
     */
    public void startCountDown1(TextView tv_Content, long time) {
        countdownDisposable = Flowable.intervalRange(0, time, 0, 1, TimeUnit.SECONDS)//倒计时秒
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    aTimes = time - aLong;
                    tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
                })
                .doOnComplete(() -> {
                    // When time runs out a dialog with only a submit button appears; its blank
                    // left button does nothing.
                    dialog = DialogUtil.create2BtnInfoDialog1(this, false, "提示", "考试已结束,请交卷", "", "直接交卷", () -> {
                    }, () -> {
                        // Builds the same answer list as setJiaojuan and submits with ending "1"
                        // so the result page follows.
                        juanBeans.clear();
                        for (int i = 0; i < lists.size(); i++) {
                            if (lists.get(i).type.equals("1") || lists.get(i).type.equals("0") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                                juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                            } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                                juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                            }
                        }
                        ending = "1";
                        mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, jType.equals("3") ? null : allTime - aTimes + "", type + "");

                    });
                })
                .subscribe();
    }


    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        if (!tiJiaoSuccess) {
            putValueQuestions();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            JCVideoPlayer.releaseAllVideos();
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exam-style papers ask before leaving, while review, types 4 and 6, and jType "3" papers save
     * the practice record, whose callback finishes the screen.
     */
    private void setBack() {
        if (!isJiexi && type != 4 && type != 6 && !((type == 1 || type == 3 || type == 8) && jType.equals("3"))) {
            // Only jType "4" papers show the dialog; with any other jType this branch does nothing
            // and the screen stays open.
            if ((type == 1 || type == 3 || type == 8) && jType.equals("4")) {
                dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", () -> {
                    juanBeans.clear();
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).type.equals("1") || lists.get(i).type.equals("0") || lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer));
                        } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {
                            juanBeans.add(new JiaoJuanBean(lists.get(i).id, lists.get(i).user_answer.isEmpty() ? strings : lists.get(i).user_answer.split(",")));
                        }
                    }
                    // "2" submits the partial attempt and setExamLearning then just finishes; the
                    // time used is sent as in setJiaojuan.
                    ending = "2";
                    Log.e("fsafdsafsafdas", "confirm: ============" + new Gson().toJson(juanBeans));
                    mPresenter.setExamLearning(ending, new Gson().toJson(juanBeans), chapter_id, allTime - aTimes + "", type + "");
                });
            }
        } else {
            saveValueQuestions();
        }
    }

    /**
     * Applies the stored display mode to the header, bottom bar and list, rebinds every page, then
     * shows or hides the guide overlays.
     */
    public void setColor() {
        // "1" gives the dark palette and "2", the default, the light one; any other stored value
        // skips both and reuses the previous colors.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.yewan);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(backColor);
                break;
        }
        rtv_title.setTextColor(color);
        tv_center.setTextColor(color);
        tv_right1.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_jiexi_jiaojuan.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Pages are rebound so the adapter can pick up the new palette.
        adapter.notifyDataSetChanged();

        // Guide step one shows only when the collect button is visible;
        // otherwise step two shows directly.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }

        // While either guide step is unseen the status bar is dimmed to match the overlay.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the picker for one image with camera capture through the app's file provider; the
     * result comes back to onActivityResult with request code 0.
     */
    private void choosePic() {
        Matisse.from(this)
                .choose(MimeType.ofImage())//图片类型
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    /**
     * current is the picture slot index from the dialog; uploadPic is the picture whose compressed
     * file was last sent, and setOssUpload writes the URL onto it.
     */
    private int current;
    private PicBean uploadPic;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The picked image goes into the slot index chosen in the dialog, then it is
            // compressed and uploaded. Luban leaves files under 100 KB as they are. setOssUpload
            // later writes the returned URL into this picture.
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            mPics.add(current, pic);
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
                            // On compression failure the inserted picture is removed by identity
                            // and the grid refreshed.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                        }
                    }).launch();
        }
    }


    @Override
    public void setOssUpload(BaseResponse resp) {
        uploadPic.url = resp.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse resp) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse resp) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Opens the posting dialog with the shared picture list; the three listeners add a picture,
     * remove a picture and publish.
     */
    private void setDayi() {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int index) {
                current = index;
                // The picture count is checked before any permission request.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerActivity.this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Camera and storage must all be granted; a partial grant or a denial
                        // finishes the whole screen.
                        if (!all) {
                            finish();
                            return;
                        }
                        choosePic();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        finish();
                    }
                });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int index) {
                current = index;
                // The tapped slot index is removed from mPics and the grid refreshed.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... objects) {
                if (lists.isEmpty()) {
                    ToastUtil.showShort(CommonAnswerActivity.this, "暂无试题~");
                    return;
                }
                // Posts the text about the current question with the pictures; type 8 is sent as
                // 11, and stored left_id/right_id fall back to -100 when unset.
                mPresenter.setSquare((type == 8 ? 11 : type) + "", SPUtil.getInt(CommonAnswerActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, objects[0]);
            }
        });
    }

    /**
     * Header label from the question's type code: "0", "1", "2" and "3" each have a label, and any
     * other code gets the last one.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" : lists.get(currentPageIndex).type.equals("2") ? "多选题" : lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Practice-record entries rebuilt by saveValueQuestions on each save.
     */
    private List<JiaoJuanBean1> juanBeans1 = new ArrayList<>();

    /**
     * Answered count shown in the progress bar; restored from the bean's doX on load and written
     * back by putValueQuestions.
     */
    private int doCount = 0;

    /**
     * duTiType records which speaker asked: 1 is the question audio and 2 is the material audio.
     * The URL is stored on the question whose speaker was tapped, so later taps play it without
     * another request.
     */
    @Override
    public void aipPaperCover(BaseResponse resp) {
        if (duTiType == 1) {
            lists.get(audioIndex).audio = resp.getData().toString();
            duMaterial(resp.getData().toString());
        } else {
            lists.get(audioIndex).material_audio = resp.getData().toString();
            duMaterialAudio(resp.getData().toString());
        }
        isRequest = true;
    }

    @Override
    public void saveExerciseRecord(BaseResponse resp) {
        tiJiaoSuccess = true;
        String chapter_id1 = chapter_id;
        if (type == 1 || type == 3 || type == 8) {
            chapter_id1 = chapter_id + jType;
        }
        SPUtil.putString(this, chapter_id1, "");
        finish();
    }

    /**
     * True means the next tap on that speaker starts a fresh playback; false means it pauses or
     * resumes the current one. Page changes set both back to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;

    /**
     * Plays the question audio: the material player is paused and its icon reset first, so only
     * one of the two plays at a time.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
        }
        if (isPlayURL) {
            // The icon shows the playing image until the completion listener puts back the idle
            // one.
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang,R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
                }
            });
        } else {
            // Later taps toggle pause and resume, and the icon follows the player's state after
            // the toggle.
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
        }
        isPlayURL = false;
    }

    /**
     * Same as duMaterial for the material audio, using the second player and the other speaker
     * icon.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang,R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no,R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity.this, R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no,R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }

    /**
     * Speaker icons of the page last tapped, taken from the adapter at tap time; null until a
     * speaker has been tapped.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;

}
