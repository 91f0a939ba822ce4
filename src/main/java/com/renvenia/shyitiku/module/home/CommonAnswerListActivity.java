/*
 * Shows a chapter's or special set's questions one per page in a horizontally snapping list. It
 * lets the user answer, hear audio, bookmark, report errors and post questions with pictures. The
 * full question skeleton comes from a cached JSON copy stored under chapter_id, or from the
 * presenter when that cache is empty. Full question content is then fetched page by page as the
 * user reaches unloaded questions, and the presenter's callbacks update the list and progress
 * widgets. On pause or crash the progress is cached locally again. Back submits the answered
 * questions, and only a successful submit clears the cache and closes the screen.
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

import androidx.annotation.NonNull;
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
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean1;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerListAdapter;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerListPresenter;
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
 * Acts as the presenter's view: user actions call mPresenter, and the overridden callbacks below
 * receive the results and update lists, counters and widgets.
 */
public class CommonAnswerListActivity extends BaseActivity<CommonAnswerListPresenter> implements CommonAnswerListContract.View {
    /**
     * Snaps the horizontal list so exactly one question page settles in view; the scroll listener
     * asks it which page that is.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Question list shown by the adapter. getChapterQuestionDetails or getSpecialDetail replaces
     * it with the skeleton list, and fetched pages overwrite entries at index number - 1.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    private CommonAnswerListAdapter adapter;
    private int type = 0;
    private boolean isJiexi = false;
    private String t_title;
    private int page = 1;
    private String chapter_id;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    /**
     * Same list object as lists once details load; the answer sheet and the answer callback index
     * it by question number minus one.
     */
    public List<QuestionChildBean> dtkLists = new ArrayList<>();
    private int color = 0;
    private int backColor = 0;
    private List<PicBean> mPics = new ArrayList<>();
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    private boolean isLast = false;
    ImageView iv_bofang, iv_bofang_no;
    /**
     * Selects which audio field and player aipCover fills and starts when a fetched url returns.
     */
    private int duTiType = 1;//1单题音频2材料
    /**
     * Cleared while an audio url is being fetched so further speaker taps are ignored until
     * aipCover sets it back.
     */
    private boolean isRequest = true;
    /**
     * Index of the question whose speaker was tapped, kept so aipCover caches the returned url on
     * that question.
     */
    private int audioIndex;
    /**
     * True means the next tap on the single-question speaker starts its url fresh; false means it
     * toggles pause and resume. A page change resets it to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    private float curX;
    private float curY;
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    /**
     * Zero-based adapter position of the question in view; every per-question action reads lists
     * at this index.
     */
    private int currentPageIndex;
    private ChapterQuestionBean chapterQuestionBean;
    /**
     * Number of answered questions, restored from doX on load and written back to doX when
     * progress is cached.
     */
    private int doCount = 0;//已经答题的数量
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();
    /**
     * Set after the server accepts the submitted answers so onPause does not cache progress that
     * has already been cleared.
     */
    private boolean tiJiaoSuccess = false;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_list_layout;
    }

    @Override
    public void initPresenter() {
        // type 0 loads chapter questions and types 9 and 10 load special-set questions; any other
        // value loads nothing. isJiexi opens the set in review mode.
        type = getIntent().getExtras().getInt("type");
        chapter_id = getIntent().getExtras().getString("chapter_id");
        t_title = getIntent().getExtras().getString("t_title");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Installs a process-wide default handler so a crash still caches progress through
        // putValueQuestions. onDestroy puts back the handler that was installed before it. The
        // handler saves and then passes the exception on to that earlier handler.
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        tv_center.setVisibility(View.GONE);
        img_tiwen.setOnTouchListener(new DragTouchListener());
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText(t_title);
        rl_close.setVisibility(View.VISIBLE);
        // The base header is hidden because this layout supplies its own header with title, font
        // and night-mode controls.
        setHeaderVisibility(false);
        View mView = View.inflate(this, R.layout.activity_empty_layout3, null);
        adapter = new CommonAnswerListAdapter(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        adapter.setEmptyView(mView);
        // The adapter starts on this empty list; once the skeleton arrives the lists field points
        // at a new list, so the callbacks call setNewData again.
        adapter.setNewData(lists);
        adapter.setOnClickChildListener(new CommonAnswerListAdapter.OnClickChildListener() {
            // Called when the user answers the current question: strings[0] becomes that
            // question's result, the page is redrawn with payload 0, and the answered count and
            // progress bar go up by one.
            @Override
            public void onListener(String... strings) {
                // number is 1-based, so number - 1 is the position in dtkLists; for example
                // question 7 is stored at index 6.
                dtkLists.get(lists.get(currentPageIndex).number - 1).user_answer_right = strings[0];
                Log.e("知行合一", "onListener: =================" + new Gson().toJson(lists));
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText("" + doCount);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child views inside a question page: ask button, single-question speaker,
                // material speaker, add-to-error-book and view-all-answers.
                switch (view.getId()) {
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.cl_dt:
                        // If the question has no audio url yet, one is requested by question id
                        // and playback waits for aipCover; otherwise the cached url plays at once.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                audioIndex = position;
                                mPresenter.aipCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                    case R.id.cl_dt_no:
                        // Same as the single-question speaker but for the shared material audio,
                        // requested by par_id and played on the second player.
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                audioIndex = position;
                                mPresenter.aipCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.tv_add_error:
                        mPresenter.setAddErrors(lists.get(position).id,lists.get(position).user_answer);
                        break;
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerListActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step in onScrolled so the idle handler knows whether the
            // last item is visible.
            private int lastVisibleItemPosition;
            private int old_current = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (lists.isEmpty()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    old_current = currentPageIndex;
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    Log.e("ffffffffffffffff", "onScrollStateChanged: =====ffffffffffffffff===========" + currentPageIndex + "=======" + old_current);
                    // isLast is armed by the previous settle at the end, so the prompt to leave
                    // appears on a second settle at the last question, not the first time it is
                    // reached.
                    if (isLast && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        dialog = DialogUtil.create2BtnInfoDialog1(CommonAnswerListActivity.this, true, "提示"
                                , "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        finish();
                                    }
                                });
                    }
                    // Arms or clears isLast for the next settle, based on whether the last item is
                    // visible now.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                        isLast = true;
                    } else {
                        isLast = false;
                    }
                    // A swipe that snaps back to the same page changes nothing else.
                    if (old_current == currentPageIndex) return;
                    if (chapterQuestionBean != null) {
                        tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                        setLeftTitle();
                    }
                    if (chapterQuestionBean != null) {
                        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                    }
                    // Leaving a page with a video redraws it and releases all players so playback
                    // does not continue off-screen.
                    if (!TextUtils.isEmpty(lists.get(old_current).urls)) {
                        adapter.notifyItemChanged(old_current);
                        JCVideoPlayer.releaseAllVideos();
                    }
                    // Audio stops and both isPlayURL flags reset so the next speaker tap on the
                    // new page starts its url from the beginning.
                    SpeechUtils.getInstance().stopMedia();
                    adapter.notifyItemChanged(old_current);
                    isPlayURL = true;
                    isPlayURL1 = true;
                    // Page number from the index, 20 questions per page: index 45 gives 45 / 20 +
                    // 1 = 3.
                    CommonAnswerListActivity.this.page = currentPageIndex / 20 + 1;
                    // An empty title is taken to mean this question's page has not been fetched
                    // yet, so that page is requested; the callback fills in its entries.
                    if (TextUtils.isEmpty(lists.get(currentPageIndex).title)) {
                        if (type == 0) {
                            mPresenter.getChapterQuestionLists(chapter_id, page);
                        } else if (type == 9 || type == 10) {
                            mPresenter.getSpecialQuestion(chapter_id, page);
                        }
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();

            }
        });
    }

    @Override
    protected void initData() {
        // An empty cached string under chapter_id means no saved progress, so the skeleton is
        // requested; otherwise the cached bean is parsed and fed straight into the details
        // callback as if it had come from the presenter.
        if (type == 0) {
            if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
                mPresenter.getChapterQuestionDetails(chapter_id);
            } else {
                chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
                getChapterQuestionDetails(chapterQuestionBean);
            }
        } else {
            if (type == 9 || type == 10) {
                if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
                    mPresenter.getSpecialDetail(chapter_id);
                } else {
                    chapterQuestionBean = new Gson().fromJson(SPUtil.getString(this, chapter_id), ChapterQuestionBean.class);
                    getSpecialDetail(chapterQuestionBean);
                }
            }
        }
        setColor();
    }

    @Override
    @OnClick({R.id.rl_close, R.id.rl_shang, R.id.rl_xia, R.id.rtv_biji, R.id.rtv_dtk, R.id.rtv_jiexi, R.id.rtv_jiucuo, R.id.img_change, R.id.li_tuceng1, R.id.li_tuceng2, R.id.rl_tuceng, R.id.rl_font, R.id.img_tiwen, R.id.rl_tuceng2})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions loaded any of these buttons just closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            // Dismisses the first guide overlay for good and reapplies colors, which also decides
            // overlay visibility and the dimmed status bar.
            case R.id.rl_tuceng:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... strings) {
                        // The chosen size is saved and the adapter redrawn so pages read the new
                        // size.
                        SPUtil.putInt(CommonAnswerListActivity.this, "CONSTANT_FONT_SIZE", Integer.parseInt(strings[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            // The second guide overlay has two steps: the first tap swaps step one for step two,
            // the second tap hides it and marks it seen.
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
            case R.id.img_change:
                // Flips app_mode between "1" (night colors) and "2" (day colors), with "2" as the
                // default when unset.
                String app_mode = SPUtil.getString(this, "app_mode", "2");
                SPUtil.putString(this, "app_mode", app_mode.equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rl_close:
                setBack();
                break;
            case R.id.rl_shang:
                // The index is updated by the scroll listener once the scroll settles.
                if (currentPageIndex > 0) {
                    rc_answer.smoothScrollToPosition(currentPageIndex - 1);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                // Reaching the next button on the question whose number equals the total offers to
                // leave instead of scrolling past the end.
                if (lists.get(currentPageIndex).number == dtkLists.size()) {
                    dialog = DialogUtil.create2BtnInfoDialog1(this, true, "提示"
                            , "本节习题已全部完成，是否返回习题列表？", "否", "是", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    finish();
                                }
                            });
                    return;
                }
                rc_answer.smoothScrollToPosition(currentPageIndex + 1);
                // Fetches the target question's page at once, based on the next index; for example
                // index 19 moving to 20 requests page 2.
                if (TextUtils.isEmpty(lists.get(currentPageIndex + 1).title)) {
                    page = (currentPageIndex + 1) / 20 + 1;
                    if (type == 0) {
                        mPresenter.getChapterQuestionLists(chapter_id, page);
                    } else if (type == 9 || type == 10) {
                        mPresenter.getSpecialQuestion(chapter_id, page);
                    }
                }
                break;
            case R.id.rtv_biji:
                mPresenter.setCollect(lists.get(currentPageIndex).id, type + "");

                break;
            case R.id.rtv_dtk:
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi ? "返回" : "清空重做", isJiexi ? "继续查看" : "继续做题",
                        currentPageIndex + 1, dtkLists.size(), ItemBean.getChooseTiHao(dtkLists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... strings) {
                                // Page is computed from the server's per_page; choosing question
                                // 41 with per_page 20 gives page 3 and index 40.
                                page = (Integer.parseInt(strings[0]) - 1) / chapterQuestionBean.per_page + 1;
                                currentPageIndex = Integer.parseInt(strings[0]) - 1;
                                // An unloaded question is scrolled to and its page fetched, and
                                // the page callback updates the header; a loaded one has the
                                // header updated here.
                                if (TextUtils.isEmpty(lists.get(currentPageIndex).title)) {
                                    rc_answer.scrollToPosition(currentPageIndex);
                                    if (type == 0) {
                                        mPresenter.getChapterQuestionLists(chapter_id, page);
                                    } else if (type == 9 || type == 10) {
                                        mPresenter.getSpecialQuestion(chapter_id, page);
                                    }
                                } else {
                                    tv_center.setText(lists.get(currentPageIndex).number + "/" + chapterQuestionBean.nums);
                                    rc_answer.scrollToPosition(currentPageIndex);
                                    setLeftTitle();
                                    rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
                                }
                                if (lists.get(currentPageIndex).number == Integer.parseInt(chapterQuestionBean.nums)) {
                                    isLast = true;
                                }
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... strings) {
                                // The sheet's other button returns in review mode and otherwise
                                // offers to clear all answers and start again.
                                if (isJiexi) {
                                    finish();
                                } else {
                                    setChongZuo("温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做");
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
                        mPresenter.setMistake(strings[0], strings[1], lists.get(currentPageIndex).id, type + "");
                    }
                });
                break;

        }
    }

    private void setJiexi() {
        // Reveals the current question's analysis: "-1" marks it as unanswered, and "0" lets the
        // adapter show the explanation; answered questions are left unchanged.
        if (lists.get(currentPageIndex).user_answer_right.equals("-1")) {
            lists.get(currentPageIndex).user_answer_right = "0";
            adapter.notifyItemChanged(currentPageIndex, 0);
        }
    }

    private void setChongZuo(String title, String content, String cancelStr, String ok) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title
                , content, cancelStr, ok, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Only the confirm button clears the record; clearDoexam then reloads the
                        // set from scratch.
                        mPresenter.clearDoexam(chapter_id, type + "");
                    }
                });
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse response) {
        // Toggles the bookmark flag only after the server accepts the change, then matches the
        // toast and icon to the new state.
        lists.get(currentPageIndex).is_coll = lists.get(currentPageIndex).is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    @Override
    public void setExerciseRecord(BaseResponse response) {
        // Same progress bump as the in-page answer callback, driven by a presenter response.
        adapter.notifyItemChanged(currentPageIndex, 0);
        doCount++;
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);

    }

    @Override
    public void saveExerciseRecord(BaseResponse response) {
        // Clears the cache by writing an empty string under chapter_id, which makes initData fetch
        // fresh details next time.
        tiJiaoSuccess = true;
        SPUtil.putString(this, chapter_id, "");
        finish();
    }

    @Override
    public void clearDoexam(BaseResponse response) {
        // Emptying the cache before initData makes the reload go to the presenter instead of
        // reusing saved answers.
        SPUtil.putString(this, chapter_id, "");
        initData();
    }

    @Override
    public void getChapterQuestionLists(ChapterQuestionBean chapterQuestionBean, boolean isJiexi1) {
        // In review mode every unanswered question in the incoming page is turned to "0" so its
        // analysis is shown.
        if (isJiexi) {
            for (int j = 0; j < chapterQuestionBean.lists.size(); j++) {
                chapterQuestionBean.lists.get(j).user_answer_right = chapterQuestionBean.lists.get(j).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(j).user_answer_right;
            }
        }

        if (!chapterQuestionBean.lists.isEmpty()) {
            // isJiexi1 true means these items are a freshly fetched page: each overwrites its
            // placeholder at number - 1. Page 2 with 20 per page fills indexes 20 to 39.
            if (isJiexi1) {
                for (int a = 0; a < chapterQuestionBean.lists.size(); a++) {
                    lists.set(chapterQuestionBean.lists.get(a).number - 1, chapterQuestionBean.lists.get(a));
                }
            }
        }
        // Rebinds the adapter because lists may be a different object than the one it was given in
        // initView.
        adapter.setNewData(lists);
        // On the first page after a network skeleton load this response bean becomes the bean
        // later cached by putValueQuestions. The view scrolls to the resume index unless in review
        // mode.
        if (this.chapterQuestionBean == null) {
            this.chapterQuestionBean = chapterQuestionBean;
            this.chapterQuestionBean.id = chapter_id;
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }
        }

        // With cached progress the view also jumps to the saved resume index, except in review
        // mode.
        if (!TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }
        }
        // Marks the current question as the last one when its number equals the total, so the next
        // settle can offer to leave.
        if (lists.get(currentPageIndex).number == Integer.parseInt(this.chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));

    }

    @Override
    public void getSpecialQuestion(ChapterQuestionBean chapterQuestionBean, boolean isJiexi1) {
        if (isJiexi) {
            for (int j = 0; j < chapterQuestionBean.lists.size(); j++) {
                chapterQuestionBean.lists.get(j).user_answer_right = chapterQuestionBean.lists.get(j).user_answer_right.equals("-1") ? "0" : chapterQuestionBean.lists.get(j).user_answer_right;
            }
        }
        if (!chapterQuestionBean.lists.isEmpty()) {
            if (isJiexi1) {
                for (int a = 0; a < chapterQuestionBean.lists.size(); a++) {
                    lists.set(chapterQuestionBean.lists.get(a).number - 1, chapterQuestionBean.lists.get(a));
                }
            }
        }
        adapter.setNewData(lists);

        if (this.chapterQuestionBean == null) {
            this.chapterQuestionBean = chapterQuestionBean;
            this.chapterQuestionBean.id = chapter_id;
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }

        }

        if (!TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            if (!isJiexi) {
                rc_answer.scrollToPosition(currentPageIndex);
            }
        }
        if (lists.get(currentPageIndex).number == Integer.parseInt(this.chapterQuestionBean.nums)) {
            isLast = true;
        }
        setLeftTitle();
        rtv_biji.setIconNormal(lists.get(currentPageIndex).is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));

    }

    /**
     * Builds the submission from each question that has a user_answer; unanswered ones are left
     * out.
     */
    public void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                // Type "3" answers keep their commas; other types have commas removed, so "A,C" is
                // sent as "AC".
                if (lists.get(i).type.equals("3")) {
                    juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer));
                } else {
                    juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, lists.get(i).id, lists.get(i).user_answer.replace(",", "")));
                }
            }
        }
        // Screen closing waits for saveExerciseRecord, so a failed submit leaves the user on this
        // screen with progress still cached.
        mPresenter.saveExerciseRecord(new Gson().toJson(juanBeans), chapter_id, "0", type + "");
    }

    public void putValueQuestions() {
        // nothing loaded yet, so there is nothing to save
        if (chapterQuestionBean == null) {
            return;
        }
        // The whole list, answered count and resume position go into the bean, so a cached restore
        // rebuilds the screen without a network call.
        chapterQuestionBean.doX = doCount;
        chapterQuestionBean.lists = lists;
        // The resume position is the first question still marked "-1". If none is, last_id keeps
        // its earlier value.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).user_answer_right.equals("-1")) {
                chapterQuestionBean.last_id = i;
                break;
            }
        }
        SPUtil.putString(this, chapter_id, new Gson().toJson(chapterQuestionBean));
    }

    @Override
    public void getChapterQuestionDetails(ChapterQuestionBean chapterQuestionBean) {
        // doCount comes from doX, which holds the cached answered count; it is restored before the
        // empty check.
        doCount = chapterQuestionBean.doX;
        // An empty set hides the progress bar, bottom bar and both guide overlays and stops; the
        // empty view stays visible.
        if (chapterQuestionBean.lists.isEmpty()) {
            li_progress.setVisibility(View.GONE);
            rl_djs.setVisibility(View.GONE);
            li_bottom.setVisibility(View.GONE);
            rl_tuceng.setVisibility(View.GONE);
            rl_tuceng2.setVisibility(View.GONE);
            return;
        }
        // dtkLists and lists become the same list, so a change made through either is seen by
        // both.
        dtkLists = chapterQuestionBean.lists;
        lists = chapterQuestionBean.lists;
        if (isJiexi) {
            for (int j = 0; j < dtkLists.size(); j++) {
                dtkLists.get(j).user_answer_right = dtkLists.get(j).user_answer_right.equals("-1") ? "0" : dtkLists.get(j).user_answer_right;
            }
        }
        // last_id is the 0-based resume index: last_id 24 shows "25/total" and requests page 24 /
        // 20 + 1 = 2.
        currentPageIndex = chapterQuestionBean.last_id;
        page = chapterQuestionBean.last_id / 20 + 1;
        tv_center.setText(chapterQuestionBean.last_id + 1 + "/" + chapterQuestionBean.nums);
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + dtkLists.size());

        // A network skeleton needs its first page fetched. A cached one already holds every loaded
        // question, so it goes through the page callback with false to skip replacement.
        if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            mPresenter.getChapterQuestionLists(chapter_id, page);
        } else {
            getChapterQuestionLists(this.chapterQuestionBean, false);
        }
    }

    @Override
    public void getSpecialDetail(ChapterQuestionBean chapterQuestionBean) {
        doCount = chapterQuestionBean.doX;
        if (chapterQuestionBean.lists.isEmpty()) {
            return;
        }
        dtkLists = chapterQuestionBean.lists;
        lists = chapterQuestionBean.lists;
        if (isJiexi) {
            for (int j = 0; j < dtkLists.size(); j++) {
                dtkLists.get(j).user_answer_right = dtkLists.get(j).user_answer_right.equals("-1") ? "0" : dtkLists.get(j).user_answer_right;
            }
        }
        currentPageIndex = chapterQuestionBean.last_id;
        page = chapterQuestionBean.last_id / 20 + 1;
        tv_center.setText(chapterQuestionBean.last_id + 1 + "/" + chapterQuestionBean.nums);
        p_progress.setMax(dtkLists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText("" + doCount);
        tv_all_count.setText("/" + dtkLists.size());
        if (TextUtils.isEmpty(SPUtil.getString(this, chapter_id))) {
            mPresenter.getSpecialQuestion(chapter_id, page);
        } else {
            getSpecialQuestion(this.chapterQuestionBean, false);
        }
    }

    /**
     * Holds the most recently opened dialog; setMistake and the answer-sheet confirm dismiss
     * whichever dialog this points to.
     */
    private Dialog dialog;

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        dialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        // Restores the handler that was default when this activity was constructed, so the crash
        // handler stops referring to this screen.
        Thread.setDefaultUncaughtExceptionHandler(previous);

    }

    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
        // Caches progress every time the screen leaves the foreground, unless the answers were
        // already submitted and the cache cleared.
        if (!tiJiaoSuccess) putValueQuestions();
        Log.e("知行合一", "===================保存");
    }

    /**
     * Captured once when the activity is constructed, before initView installs
     * CustomExceptionHandler, so it holds the earlier handler.
     */
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
            // Caches progress first, then hands the crash to the earlier handler, if there was
            // one.
            putValueQuestions();
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so back goes through setBack.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back does not close the screen itself; the submit callback finishes the activity only after
     * the server accepts the answers.
     */
    private void setBack() {
        JCVideoPlayer.releaseAllVideos();
        saveValueQuestions();
    }

    public void setColor() {
        // Mode "1" applies dark bars and light text, "2" applies white bars and dark text; a value
        // other than these two leaves the previous colors in place.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1":
                img_change.setImageResource(R.mipmap.yewan);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                backColor = getResources().getColor(R.color.color_2f333e);
                iv_close.setImageResource(R.mipmap.iv_back_white);
                break;
            case "2":
                img_change.setImageResource(R.mipmap.baitian);
                color = getResources().getColor(R.color.black);
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                backColor = getResources().getColor(R.color.white);
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                break;
        }
        rl_djs.setBackgroundColor(backColor);
        rtv_title.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        rtv_jiexi.setVisibility(isJiexi ? View.GONE : View.VISIBLE);
        // Redraws every page so the adapter picks up the new mode.
        adapter.notifyDataSetChanged();
        tv_center.setTextColor(color);
        // While either guide overlay has not been seen, the status bar is dimmed to match the
        // overlay.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

//选取图片
    private void choosePic() {
        // Opens an image picker that can also take a photo, saved through the app's file provider;
        // the result returns to onActivityResult with request code 0.
        Matisse.from(this)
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
        // Any successful result is treated as a picked image; the first path is used.
        if (resultCode == RESULT_OK) {
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            // Inserted at the slot index set by the add callback in setDayi, so the picture
            // appears in the tapped slot before upload finishes.
            mPics.add(current, pic);
            // The picture is compressed into the app's directory first, and the compressed file is
            // what gets uploaded.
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
                            // Remembers which picture is being uploaded so setOssUpload can give
                            // it the returned address.
                            uploadPic = pic;
                            mPresenter.setOssUpload(file);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed compression removes the placeholder picture again.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                        }
                    }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The uploaded address comes back in the response message and is stored on the picture
        // that was uploaded.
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
        // Opens the ask dialog with three callbacks: add a picture at a slot, delete the picture
        // at a slot, and submit the text with the pictures.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int integer) {
                current = integer;
                // mPics.size() > 2 shows the picture-limit toast and stops before any permission
                // request.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerListActivity.this, "最多只能上传2张图片");
                    return;
                }
                // Camera and storage are requested together because the picker can both capture
                // and browse.
                XXPermissions.with(CommonAnswerListActivity.this)
                        // 申请单个权限
                        .permission(Manifest.permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        // 设置权限请求拦截器
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                // If any permission is not granted the whole screen closes, the
                                // same as on denial.
                                if (!allGranted) {
                                    finish();
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                finish();
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int integer) {
                current = integer;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... strings) {
                if (lists.isEmpty()) {
                    ToastUtil.showShort(CommonAnswerListActivity.this, "暂无试题~");
                    return;
                }
                // Posts against the current question; left_id and right_id come from preferences,
                // with -100 sent when either is unset.
                mPresenter.setSquare(type + "", SPUtil.getInt(CommonAnswerListActivity.this, "left_id", -100) + "", SPUtil.getInt(CommonAnswerListActivity.this, "right_id", -100) + "", lists.get(currentPageIndex).id, "", mPics, strings[0]);

            }
        });
    }

    private void setLeftTitle() {
        // Header label by question type: "0" true-or-false, "1" single choice, "2" multiple
        // choice, "3" material analysis, anything else indefinite choice.
        if (lists.get(currentPageIndex).type.equals("0")) {
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).type.equals("1") ? "单选题" : lists.get(currentPageIndex).type.equals("2") ? "多选题" : lists.get(currentPageIndex).type.equals("3") ? "材料分析题" : "不定项选择");
        }
    }

    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;

    /**
     * 拖动监听
     */
    private class DragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    // Translation at touch-down is kept so each move offsets from where the button
                    // already sat, not from its layout position.
                    tranX = view.getTranslationX();
                    tranY = view.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float deltaX = curX - startX;
                    float deltaY = curY - startY;
                    if (!isDrug) {//如果没有被拖动，那么算出移动距离,判断是否在允许误触范围之内
                        // Moves shorter than 2 pixels from the start point still count as a tap;
                        // once past that, the gesture stays a drag until the next touch-down.
                        if (Math.sqrt(deltaX * deltaX + deltaY * deltaY) < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    //移动并阻断分发，以停止和重置滚动动画
                    view.setTranslationX(tranX + curX - startX);
                    view.setTranslationY(tranY + curY - startY);


                    // The move is sent back to the view as a cancel; the pointer index is packed
                    // above bit 8 as the action field expects.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL | (event.getActionIndex() << 8));
                    view.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (isDrug) {
                        // Target x puts the button flush with the right edge: with a 1080 px
                        // screen and 150 px button it moves to x 930, bouncing over 500 ms.
                        float windowWidth = Objects.requireNonNull(CommonAnswerListActivity.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(windowWidth - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    // Returning false on release lets a later touch start fresh.
                    return false;
            }
            // Other actions, such as cancel, go to the view's own handler.
            return view.onTouchEvent(event);
        }
    }

    private int current;
    private PicBean uploadPic;

    @Override
    public void aipCover(BaseResponse response) {
        // duTiType picks which field receives the url. The url is cached on the question whose
        // speaker was tapped so later taps play it directly.
        if (duTiType == 1) {
            lists.get(audioIndex).audio = response.getData().toString();
            duMaterial(response.getData().toString());
        } else {
            lists.get(audioIndex).material_audio = response.getData().toString();
            duMaterialAudio(response.getData().toString());
        }
        isRequest = true;
    }

    /**
     * Plays single-question audio on the first player. The material player is paused and its icon
     * reset first, so the two never play together.
     */
    private void duMaterial(String url) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // The first tap on a page starts the url and shows the playing icon until completion;
        // later taps toggle pause and resume and set the icon from the player's state.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);

        }
        // Any tap after the first toggles until a page change resets the flag.
        isPlayURL = false;
    }

    /**
     * Mirror of duMaterial for material audio: pauses the single-question player, then starts or
     * toggles the second player, with isPlayURL1 doing the same job as isPlayURL.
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
                    ImageLoadUtil.loadImg(CommonAnswerListActivity.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);

        }
        isPlayURL1 = false;
    }

    private boolean isDrug = false;//是否被拖动

}
