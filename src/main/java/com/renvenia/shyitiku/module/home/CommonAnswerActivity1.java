/*
 * Runs a paged quiz screen for two flows, type 5 and type 7, showing one question per horizontal
 * page and tracking how many have been answered. initPresenter must read the launch extras before
 * initView builds the adapter from them; initData then asks the presenter for questions, and
 * getEveryDayList or getRandomList loads them into the shared lists and questionBean. A draft
 * stored in SPUtil under daily_id or random_id replaces the server copy when present, and it is
 * written back on pause or on an uncaught exception. Submitting goes through saveExerciseRecord,
 * then setEverySubmit or setRandomSubmit, which opens TestResultActivity.
 */
package com.renvenia.shyitiku.module.home;

import android.Manifest;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean1;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter1;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter1;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the view for CommonAnswerPresenter1: requests leave through mPresenter and their
 * results come back through the overridden get/set callbacks below, which mutate lists,
 * questionBean and the widgets.
 */
public class CommonAnswerActivity1 extends BaseActivity<CommonAnswerPresenter1> implements CommonAnswerContract1.View {
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    /**
     * Not bound by ButterKnife; taken from the adapter item on a cl_dt click, so it stays null
     * until the first tap, and duMaterialAudio uses that null to skip pausing the other player.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;


    private CommonAnswerAdapter1 adapter;
    /**
     * Slot index reported by the picture dialog; onActivityResult inserts the picked image into
     * mPics at this index.
     */
    private int current;
    /**
     * The PicBean whose url setOssUpload fills in; assigned only after compression succeeds.
     */
    private PicBean uploadPic;
    /**
     * Snaps the horizontal list to one question per page and is asked for the centred view to work
     * out the page index.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Replaced by questionBean.info once data arrives, so both names then point at the same list,
     * and edits through either one show in the saved draft.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    /**
     * random_id stays "" unless the launch extras supply one, so getRandomList never receives null
     * for it.
     */
    private String column_id, subject_id, date, random_id = "", subject_name;
    /**
     * 5 selects the daily flow and 7 the random flow; any other value gets no title setup and
     * initData requests nothing.
     */
    private int type = 0;
    private boolean isJiexi = false;//默认不解析
    /**
     * Index of the page in view; the scroll listener sets it from the snap view, and the answer
     * sheet and the rl_shang/rl_xia buttons set it ahead of their scroll.
     */
    private int currentPageIndex;
    /**
     * Null until the first non-empty fetch; its daily_id or random_id serves as the SPUtil key for
     * the draft and as the id sent on submit.
     */
    private EveryDayQuestionBean questionBean;
    private Dialog dialog;
    private int color = 0, backColor = 0;
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * True means the next tap on that audio starts its URL from the beginning; false means the tap
     * toggles pause and resume. Both are reset to true on every page change.
     */
    private boolean isPlayURL = true, isPlayURL1 = true;
    /**
     * Number of answered questions for the progress bar; seeded from saved answers on load and
     * raised by one on each answer callback.
     */
    private int doCount = 0;
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();
    /**
     * Decides what saveExerciseRecord does after the record is stored: true goes on to the final
     * submit, false just finishes.
     */
    private boolean isTijiao = false;
    /**
     * Set once the record is saved, so onPause no longer writes the draft back after it has been
     * cleared.
     */
    private boolean isSave = false;
    private boolean isDrug = false;//判断是不是拖动了
    /**
     * Raw screen coordinates at touch down (start) and at the latest move (cur), plus the view's
     * translation at touch down.
     */
    private float curX, curY, startX, startY, tranX, tranY;

    /**
     * Reads the launch Intent's extras, so the Intent must carry a Bundle; then hands this view to
     * the presenter.
     */
    @Override
    public void initPresenter() {
        type = this.getIntent().getExtras().getInt("type");
        column_id = this.getIntent().getExtras().getString("column_id");
        subject_id = this.getIntent().getExtras().getString("subject_id");
        // random_id keeps its "" default when the extra is absent.
        if (this.getIntent().getExtras().getString("random_id") != null)
            random_id = this.getIntent().getExtras().getString("random_id");
        date = this.getIntent().getExtras().getString("date");
        subject_name = this.getIntent().getExtras().getString("subject_name");
        isJiexi = this.getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout1;
    }


    @Override
    public void initView() {
        Log.e("宁静致远", "initView: =================" + SPUtil.getString(this, "知行合一", ""));
        // Installs a process-wide default handler that saves progress before passing the crash on;
        // onDestroy puts the earlier handler back.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        // Analysis mode hides the progress row; answering mode hides the page counter instead.
        if (isJiexi)
            li_progress.setVisibility(View.GONE);
        else
            tv_right.setVisibility(View.GONE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        // Type 5 hides the correction and collect buttons; type 7 hides the analysis button. Both
        // reuse rtv_biji as the submit button, hidden in analysis mode.
        switch (type) {
            case 5:
                rtv_title.setText("每日一练");
                rtv_jiucuo.setVisibility(View.GONE);
                rtv_biji.setText("提交");
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                rtv_shoucang.setVisibility(View.GONE);
                break;
            case 7:
                rtv_title.setText("刷题自习室");
                rtv_biji.setText("提交");
                rtv_jiexi.setVisibility(View.GONE);
                rtv_biji.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                break;
        }
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View mEmptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = mEmptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // Built over the still-empty lists; setNewData swaps in the fetched list later.
        adapter = new CommonAnswerAdapter1(lists, type, isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(mEmptyView);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Each callback counts one more answered question and rebinds the current page with
        // payload 0 for a partial update; the varargs are not read.
        adapter.setOnClickChildListener(new CommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... str) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText("" + doCount);
            }
        });
        // tv_more opens TotalAnswerActivity for the tapped item's id; li_tiwen opens the ask
        // dialog; tv_add_error reports the current page; cl_dt and cl_dt_no play question or
        // material audio and keep that item's speaker icon for later updates.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity1.this, TotalAnswerActivity.class, bundle);
                        break;
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.tv_add_error:
                        // Uses currentPageIndex rather than the clicked position, so it reports
                        // the page in view.
                        mPresenter.setAddErrors(lists.get(currentPageIndex).question_id, lists.get(currentPageIndex).user_answer);
                        break;
                    case R.id.cl_dt:
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)) {
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl_dt_no:
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)) {
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                }
            }
        });
        // Reacts only when scrolling settles on a page other than the last one handled, which
        // keeps repeated idle states from redoing the page-change work.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // -1 so the first settle after data loads always counts as a page change.
            private int currentPage = -1;
            private int old_current = 0;
            private int lastState = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The page shown when a scroll starts is the page it leaves (swipe, rl_shang,
                // rl_xia, or a swipe after an answer-sheet jump).
                if (newState != 0 && lastState == 0) {
                    View startView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (startView != null) old_current = linearLayoutManager.getPosition(startView);
                }
                lastState = newState;
                if (lists.isEmpty()) return;
                switch (newState) {
                    // 0 is RecyclerView.SCROLL_STATE_IDLE; the page is read only once motion has
                    // stopped.
                    case 0:
                        View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                        if (snapView == null) {
                            return;
                        }
                        currentPageIndex = linearLayoutManager.getPosition(snapView);
                        // Example: a swipe from index 2 to 3 records old_current 2 at drag start;
                        // the settle gives currentPageIndex 3, tv_right shows "4/N", and page 2 is
                        // rebound so its media widgets reset.
                        if (currentPage != currentPageIndex) {
                            currentPage = currentPageIndex;
                            Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                            if (questionBean != null) {
                                tv_right.setText((currentPageIndex + 1) + "/" + questionBean.info.size());
                                setLeftTitle();
                            }
                            if (type == 7)
                                rtv_shoucang.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).question.is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
                            // A video on the page being left is released so it does not keep
                            // playing off-screen.
                            if (!TextUtils.isEmpty(lists.get(old_current).question.urls)) {
                                adapter.notifyItemChanged(old_current);
                                JCVideoPlayer.releaseAllVideos();
                            }
                            adapter.notifyItemChanged(old_current);
                            // Stops any question or material audio and re-arms both play flags so
                            // the new page starts fresh.
                            SpeechUtils.getInstance().stopMedia();
                            isPlayURL = true;
                            isPlayURL1 = true;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Also run again by clearDoexam and setRandomClear to reload; setColor reapplies the theme and
     * the guide overlays.
     */
    @Override
    protected void initData() {
        switch (type) {
            case 5:
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7:
                mPresenter.getRandomList(column_id, subject_id, random_id);
                break;
        }
        setColor();
    }

    @Override
    @OnClick({R.id.rl_close, R.id.rtv_jiucuo, R.id.rtv_shoucang, R.id.rl_shang, R.id.rl_xia, R.id.rtv_biji
            , R.id.img_change, R.id.img_tiwen, R.id.rtv_jiexi, R.id.rtv_dtk, R.id.rl_font, R.id.li_tuceng1
            , R.id.li_tuceng2, R.id.rl_tuceng, R.id.rl_tuceng2})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, any bound button closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rl_shang:
                // The index is moved before scrolling; the scroll listener recomputes it from the
                // snap view when motion stops.
                if (currentPageIndex > 0) {
                    currentPageIndex--;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else
                    ToastUtil.showShort(this, "已经是第一道题");
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rtv_jiexi:
                setJiexi();
                break;
            case R.id.rtv_jiucuo:
                // The dialog supplies two strings that go out with the current question id and the
                // type.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        mPresenter.setMistake(str[0], str[1], lists.get(currentPageIndex).question_id, type + "");
                    }
                });
                break;
            case R.id.rtv_dtk:
                // Opens the answer sheet at the 1-based current position; the first listener jumps
                // to a question, the second ends or submits, and the third does nothing.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "提交", isJiexi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size()
                        , ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... str) {
                                // str[0] is a 1-based number, so "5" scrolls to index 4; the
                                // counter, title and collect icon are set here directly.
                                rc_answer.scrollToPosition(Integer.parseInt(str[0]) - 1);
                                currentPageIndex = Integer.parseInt(str[0]) - 1;

                                tv_right.setText((currentPageIndex + 1) + "/" + questionBean.info.size());
                                setLeftTitle();
                                dialog.dismiss();
                                if (type == 7)
                                    rtv_shoucang.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).question.is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
                            }
                        }
                        , new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... str) {
                                if (isJiexi) {
                                    finish();
                                } else {
                                    // Counts pages still marked "-1" (unanswered). Any left shows
                                    // a notice; otherwise this path calls the submit request
                                    // directly, without storing a record first.
                                    int Count = 0;
                                    for (int i = 0; i < lists.size(); i++) {
                                        if (lists.get(i).user_answer_right.equals("-1"))
                                            Count++;
                                    }
                                    if (Count > 0) {
                                        setJiaojuan("提示", "你还有" + Count + "道题未作答，请完成后继续提交", "继续作答", "");
                                    } else {
                                        if (lists.isEmpty()) {
                                            finish();
                                        } else {
                                            switch (type) {
                                                case 5:
                                                    mPresenter.setEverySubmit(questionBean.daily_id);
                                                    break;
                                                case 7:
                                                    mPresenter.setRandomSubmit(questionBean.random_id);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        , new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... str) {

                            }
                        });
                break;
            case R.id.rtv_biji:
                // Submit button: with unanswered pages it only warns; otherwise isTijiao makes
                // saveExerciseRecord continue to the final submit once the record is stored.
                isTijiao = false;
                int Count = 0;
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).user_answer_right.equals("-1"))
                        Count++;
                }
                if (Count > 0) {
                    setJiaojuan("提示", "你还有" + Count + "道题未作答，请完成后继续提交", "继续作答", "");
                } else {
                    if (lists.isEmpty()) {
                        finish();
                    } else {
                        isTijiao = true;
                        if (type == 5)
                            saveValueQuestions();
                        else if (type == 7)
                            saveValueQuestions();
                    }
                }
                break;
            case R.id.img_change://切换模式
                // Toggles app_mode between "1" and "2"; unset counts as "2", so the first tap
                // gives "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rtv_shoucang:
                // The local is_coll flag is flipped only when setCollect receives the response.
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The chosen size is stored as an int, then every item is rebound.
                        SPUtil.putInt(CommonAnswerActivity1.this, "CONSTANT_FONT_SIZE", Integer.parseInt(str[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            // Guide overlays: li_tuceng1 leads to li_tuceng2, which marks step four seen;
            // rl_tuceng marks step three seen. setColor recomputes which overlays remain.
            case R.id.li_tuceng1:
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.li_tuceng2:
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rl_tuceng:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
        }
    }

    /**
     * Stays on the last index and only shows a toast there; a one-question list always ends up in
     * the toast branch.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size() - 1) {
            currentPageIndex++;
            rc_answer.smoothScrollToPosition(currentPageIndex);
        } else
            ToastUtil.showShort(this, "已经是最后一道题");
    }

    /**
     * Reveals the current answer by moving an unanswered "-1" to "0"; pages already answered are
     * left alone and doCount is not changed.
     */
    private void setJiexi() {
        if (questionBean.info.isEmpty()) return;
        if (questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")) {
            questionBean.info.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    /**
     * Both buttons have empty listeners, so the dialog only informs; the fourth string is passed
     * through unchanged.
     */
    private void setJiaojuan(String string1, String string2, String string3, String string4) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, string1, string2, string3, string4, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        });
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    /**
     * Uses currentPageIndex at response time, so the flip lands on the page in view when the reply
     * arrives.
     */
    @Override
    public void setCollect(BaseResponse response) {
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).question.is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));

    }

    /**
     * Same bookkeeping as the adapter's answer callback: rebind the current page and add one to
     * the answered count.
     */
    @Override
    public void setExerciseRecord(BaseResponse response) {
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount++;
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
    }

    //存储数据
    public void putValueQuestions() {
        // last_id is the first index whose user_answer is empty, or the last index when all are
        // filled. Example: answers on 0 and 1, empty at 2, gives last_id 2; five answered of five
        // gives 4. getRandomList scrolls back to it.
        if (questionBean == null) return;
        questionBean.info = lists;
        questionBean.last_id = lists.size() - 1;
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                questionBean.last_id = i;
                break;
            }
        }
        SPUtil.putString(this, type == 5 ? questionBean.daily_id : questionBean.random_id, new Gson().toJson(questionBean));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isSave)
            putValueQuestions();
    }

    /**
     * Sends only answered questions. Type 5 sends info.id and type 7 sends question_id; commas are
     * stripped from answers, so "A,C" becomes "AC".
     */
    private void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, type == 5 ? questionBean.info.get(i).id : questionBean.info.get(i).question_id, lists.get(i).user_answer.replace(",", "")));
            }
        }
        mPresenter.saveExerciseRecord(new Gson().toJson(juanBeans), type == 5 ? questionBean.daily_id : questionBean.random_id, "0", type + "");
        Log.e("知行合一", "confirm: ==========" + new Gson().toJson(juanBeans));
    }


    @Override
    public void saveExerciseRecord(BaseResponse response) {
        isSave = true;
        SPUtil.putString(this, type == 5 ? questionBean.daily_id : questionBean.random_id, "");
        if (isTijiao) {
            if (type == 5)
                mPresenter.setEverySubmit(questionBean.daily_id);
            else if (type == 7)
                mPresenter.setRandomSubmit(questionBean.random_id);
        } else
            finish();
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse response) {
        initData();
    }

    /**
     * An empty result returns early and leaves the empty view. Answers already present are added
     * onto doCount rather than replacing it; analysis mode marks every page "0" so answers show.
     * The daily flow always starts on the first page, whatever last_id holds.
     */
    @Override
    public void getEveryDayList(EveryDayQuestionBean everyDayQuestionBean) {
        if (everyDayQuestionBean.info.isEmpty()) return;
        if (TextUtils.isEmpty(SPUtil.getString(this, everyDayQuestionBean.daily_id)))
            questionBean = everyDayQuestionBean;
        else
            questionBean = new Gson().fromJson(SPUtil.getString(this, everyDayQuestionBean.daily_id), EveryDayQuestionBean.class);
        for (int i = 0; i < questionBean.info.size(); i++) {
            if (!TextUtils.isEmpty(questionBean.info.get(i).user_answer)) {
                doCount++;
            }
        }
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        if (!lists.isEmpty()) {
            // Type code "0" to "3" picks a label; any other code falls through to the last label.
            if (lists.get(0).question.type.equals("0")) {
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1") ? "单选题" : lists.get(0).question.type.equals("2") ? "多选题" : lists.get(0).question.type.equals("3") ? "材料分析题" : "不定项选择");
            }
        }

        adapter.setNewData(lists);
        tv_right.setText("1" + "/" + everyDayQuestionBean.info.size());
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Like getEveryDayList, but the stored bean also supplies random_id for the submit bundle and
     * last_id for the page to reopen on.
     */
    @Override
    public void getRandomList(EveryDayQuestionBean everyDayQuestionBean) {
        if (everyDayQuestionBean.info.isEmpty()) return;
        if (TextUtils.isEmpty(SPUtil.getString(this, everyDayQuestionBean.random_id)))
            questionBean = everyDayQuestionBean;
        else
            questionBean = new Gson().fromJson(SPUtil.getString(this, everyDayQuestionBean.random_id), EveryDayQuestionBean.class);
        random_id = questionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < questionBean.info.size(); i++) {
                questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                doCount++;
            }
        }
        currentPageIndex = questionBean.last_id;
        adapter.setNewData(lists);
        tv_right.setText((questionBean.last_id + 1) + "/" + everyDayQuestionBean.info.size());
        if (!lists.isEmpty())
            setLeftTitle();
        rc_answer.scrollToPosition(questionBean.last_id);
        // Reads lists at last_id, so the stored last_id has to fall inside the list.
        rtv_shoucang.setIconNormal(getResources().getDrawable(lists.get(currentPageIndex).question.is_coll.equals("1") ? R.mipmap.img_ysc : R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + lists.size());
    }

    /**
     * Opens the result screen only when the reply carries data, whose string form becomes the
     * result id; the activity finishes either way.
     */
    @Override
    public void setEverySubmit(BaseResponse response) {
        if (response.getData() != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("id", response.getData().toString());
            bundle.putString("column_id", column_id);
            bundle.putString("subject_id", subject_id);
            bundle.putString("date", date);
            startAct(CommonAnswerActivity1.this, TestResultActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void setRandomSubmit(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", response.getData().toString());
        bundle.putString("column_id", column_id);
        bundle.putString("subject_id", subject_id);
        bundle.putString("random_id", random_id);
        startAct(CommonAnswerActivity1.this, TestResultActivity.class, bundle);
        finish();
    }

    /**
     * Dismisses whichever dialog was created last, since every dialog is kept in the same field.
     */
    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Stops audio and restores the handler captured when this activity was constructed.
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        Thread.setDefaultUncaughtExceptionHandler(previous);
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
     * Analysis mode just finishes. With unanswered pages, confirming the dialog stores a record
     * with isTijiao false, so saveExerciseRecord then finishes; with none left, it stores and goes
     * on to submit.
     */
    private void setBack() {
        isTijiao = false;
        if (isJiexi) {
            finish();
        } else {
            int Count = 0;
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).user_answer_right.equals("-1"))
                    Count++;
            }
            switch (type) {
                case 5:
                    if (Count > 0) {
                        dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答"
                                , new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        saveValueQuestions();
                                    }
                                });
                    } else {
                        if (lists.isEmpty()) {
                            finish();
                        } else {
                            isTijiao = true;
                            saveValueQuestions();
                        }
                    }
                    break;
                case 7:
                    if (Count > 0) {
                        dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答"
                                , new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        saveValueQuestions();
                                    }
                                });
                    } else {
                        if (lists.isEmpty()) {
                            finish();
                        } else {
                            isTijiao = true;
                            saveValueQuestions();
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Mode "1" uses the dark palette and "2" the light one; any other stored value keeps the
     * previous colors. Afterwards the status bar is dimmed while either guide step is still
     * unseen.
     */
    public void setColor() {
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
                setStatusBarColor(R.color.white, true);//白色
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(backColor);
                break;
        }
        rtv_title.setTextColor(color);
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();

        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            // Step one mirrors the collect button, so in type 5, where that button is hidden, step
            // two shows straight away.
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false))
            setStatusBarColor(R.color.color_A6000000, false);
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the picker for images only, with camera capture saved through the app's file provider,
     * and returns to onActivityResult with request code 0.
     */
    private void choosePic() {
        Matisse.from(CommonAnswerActivity1.this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .theme(R.style.Matisse_Zhihu)
                .imageEngine(new GlideEngine())
                .forResult(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. The raw path is listed at once; a compression failure
        // removes it again and a success starts the upload for it.
        if (resultCode == RESULT_OK) {
            // The picked image is inserted at the slot index given by the dialog. setOssUpload
            // later fills the url of this picture, wherever current points by then.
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
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The response message is taken as the uploaded image's URL.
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

    private void setDayi() {
        // The three listeners add a picture (after the count check and camera/storage permission),
        // remove the picture at the given slot, and publish the current question with the typed
        // text in str[0]. Refusing any permission closes the screen.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity1.this, "最多只能上传2张图片");
                } else {
                    XXPermissions.with(CommonAnswerActivity1.this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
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
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... str) {
                if (lists.isEmpty()) {
                    ToastUtil.showShort(CommonAnswerActivity1.this, "暂无试题~");
                    return;
                }
                mPresenter.setSquare(type + "", column_id, subject_id, lists.get(currentPageIndex).question_id, "", mPics, str[0]);
            }
        });
    }

    /**
     * Needs a non-empty lists and currentPageIndex in range; maps type codes the same way
     * getEveryDayList does.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1") ? "单选题" : lists.get(currentPageIndex).question.type.equals("2") ? "多选题" : lists.get(currentPageIndex).question.type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    /**
     * Pauses material audio if its icon was ever captured, then starts the question audio on the
     * first tap or toggles it later; img_laba1 marks playing and img_laba idle.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);

                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
        }
        isPlayURL = false;

    }

    /**
     * Mirror of duMaterial for material audio, using the second player and pausing the first.
     */
    private void duMaterialAudio(String url) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity1.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);

                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, !SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba : R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }


    /**
     * Tells a drag from a tap on the floating ask button. A move of (1,1) px is about 1.41 px,
     * under 2, so still a tap; (3,4) is 5 px, a drag. The button follows the finger as its
     * translation at touch down plus the raw delta.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float deltaX = curX - startX;
                    float deltaY = curY - startY;
                    if (!isDrug) {
                        double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        if (distance < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }

                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);

                    // cancel the pending click so dragging does not trigger it
                    MotionEvent cancel = MotionEvent.obtain(event);
                    // Keeps the pointer index bits while switching the action to CANCEL, so the
                    // view drops its pressed state and the pending click.
                    cancel.setAction((event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT) | MotionEvent.ACTION_CANCEL);
                    v.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                case MotionEvent.ACTION_UP: {
                    // A drag snaps the button to the right screen edge with a bounce; a tap opens
                    // the ask dialog instead of relying on a click listener.
                    if (isDrug) {
                        int width = Objects.requireNonNull(CommonAnswerActivity1.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(width - img_tiwen.getWidth())
                                .start();
                    } else setDayi();
                    return false;
                }
            }
            // Other actions go to the view's own handling.
            return v.onTouchEvent(event);
        }
    }

    /**
     * This saves the answers, then passes the exception on to the previous default handler,
     * which onDestroy puts back.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * putValueQuestions does nothing while questionBean is null; with no earlier handler the
     * exception goes no further.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            putValueQuestions();
            if (previous != null)
                previous.uncaughtException(t, e);
        }
    }


}
