/*
 * Runs a timed exam screen that shows one question per page in a horizontally snapping
 * RecyclerView and submits the answers at the end. The presenter fills lists through
 * getThousandList. The page on screen is tracked in currentPageIndex, which the scroll listener,
 * the previous/next buttons and the answer-sheet dialog all update, and the error report, the ask
 * dialog and the header counter all read. Submitting turns lists into JiaoJuanBean entries, sends
 * them as JSON with the elapsed seconds in aTimes, and opens the report screen once the presenter
 * confirms. Question and material audio are fetched on demand and played on two SpeechUtils
 * players, coordinated by duTiType, audioIndex, isRequest and the isPlayURL flags. A draggable
 * floating button opens a dialog where pictures are compressed with Luban, uploaded and then
 * published with text. Day or night colours come from the "app_mode" preference in setColor.
 */
package com.renvenia.shyitiku.module.home;

import android.Manifest;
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
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.JiaoJuanBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter3;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter3;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 包   名：com.renvenia.shyitiku.module.home
 * 描   述：做题页面
 */

public class CommonAnswerActivity3 extends BaseActivity<CommonAnswerPresenter3> implements CommonAnswerContract3.View {

    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_center)
    RTextView tv_center;
    @BindView(R.id.rtv_dayi)
    RTextView rtv_dayi;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;

    /**
     * Snaps scrolling to whole pages; the scroll listener also asks it for the snapped view to
     * learn which page is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts empty for the adapter's constructor and is replaced by the presenter's list in
     * getThousandList; all page indexes below refer to this list.
     */
    public List<QuestionChildBean> lists = new ArrayList<>();
    private CommonAnswerAdapter3 adapter;
    private String sTName;
    private String id;
    /**
     * Review mode: hides the submit button and timer, skips the countdown, and makes back leave
     * without a prompt.
     */
    private boolean isJieXi;
    /**
     * Zero-based index of the page on screen; it is set before smoothScrollToPosition and
     * corrected from the snapped view once scrolling stops.
     */
    private int currentPageIndex;
    /**
     * Disposed in onDestroy so the per-second tick stops updating the views.
     */
    public Disposable countdownDisposable;
    /**
     * Seconds since the counter started; it counts up from 0 and is sent as the time spent on
     * submit.
     */
    private long aTimes;
    /**
     * Cleared and rebuilt on each submit confirmation, so entries from a cancelled attempt never
     * pile up.
     */
    private List<JiaoJuanBean> juanBeans = new ArrayList<>();
    /**
     * Text colour chosen by setColor for the current mode.
     */
    private int color = 0;
    /**
     * Page background chosen by setColor; the scroll listener reuses it for pages with fieldType
     * 2.
     */
    private int backColor = 0;
    private Dialog dialog;
    /**
     * Pictures for the ask dialog; the same list is handed to createFbDailog, so inserts and
     * removals here show through choosePicAdapter.
     */
    private List<PicBean> mPics = new ArrayList<>();
    /**
     * Slot index from the dialog's last add or delete callback; onActivityResult inserts the
     * picked picture at this slot.
     */
    private int current;
    /**
     * The picture whose compressed file is being uploaded; setOssUpload writes the returned url
     * onto it.
     */
    private PicBean uploadPic;
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    /**
     * 1 means the pending audio request is for the question, 2 for the material; aipPaperCover
     * uses it to pick which field and player to use.
     */
    private int duTiType = 1;
    /**
     * False while an audio URL request is pending; taps on either audio button are ignored until
     * aipPaperCover sets it back.
     */
    private boolean isRequest = true;
    /**
     * Play icons taken from the page whose audio button was last tapped; the play methods switch
     * their images between playing and idle.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * True means the next question-audio tap starts the URL from scratch; false means it pauses or
     * resumes. Page changes set both flags back to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Position whose audio URL is being fetched, so the response is stored on that item even if
     * the page has changed meanwhile.
     */
    private int audioIndex;

    @Override
    public void initPresenter() {
        // The launching intent must carry extras; the id names the paper to load and submit,
        // sTName becomes the title, and isJieXi selects review mode.
        id = this.getIntent().getExtras().getString("id");
        sTName = this.getIntent().getExtras().getString("sTName");
        isJieXi = this.getIntent().getExtras().getBoolean("isJieXi");
        // Links the presenter to this view so its results come back through the contract callbacks
        // below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        img_tiwen.setOnTouchListener(new DragTouchListener());
        rtv_dayi.setVisibility(View.GONE);
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
        rtv_title.setText(sTName);
        // The label and icon are set twice; the later "交卷" text and submit icon are what remain.
        rtv_biji.setText("收藏");
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_shoucang1));
        rtv_jiexi.setVisibility(View.GONE);
        rl_close.setVisibility(View.VISIBLE);
        rtv_biji.setText("交卷");
        rtv_biji.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        tv_center.setVisibility(isJieXi ? View.GONE : View.VISIBLE);
        rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
        setHeaderVisibility(false);
        // Shown by the adapter while lists is empty, e.g. before the presenter answers or when it
        // returns nothing.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        adapter = new CommonAnswerAdapter3(lists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        // The adapter is bound to the RecyclerView before the empty view is set, and
        // getViewByPosition in the click handler looks items up through this binding.
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(emptyView);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // The adapter calls back here from inside a page, and the answer screen moves on to the
        // next question.
        adapter.setOnClickChildListener(new CommonAnswerAdapter3.OnClickChildListener() {
            @Override
            public void onListener(String... iItems) {
                nextZuoTi();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.li_tiwen://附加按钮
                        setDayi();
                        break;
                    case R.id.cl_dt://读题
                        // Both audio buttons check isRequest, so while one URL is being fetched
                        // neither button reacts.
                        if (isRequest) {
                            duTiType = 1;
                            iv_bofang = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang);
                            // Without a cached URL the presenter is asked for one. E.g. a tap on
                            // position 3 with empty audio sets audioIndex to 3 and sends that
                            // item's id; aipPaperCover then stores the URL on item 3 and plays it.
                            if (TextUtils.isEmpty(lists.get(position).audio)) {
                                isRequest = false;
                                audioIndex = position;
                                mPresenter.aipPaperCover(lists.get(position).id, "");
                            } else {
                                duMaterial(lists.get(position).audio);
                            }
                        }
                        break;
                    case R.id.cl_dt_no://读材料
                        if (isRequest) {
                            duTiType = 2;
                            iv_bofang_no = (ImageView) adapter.getViewByPosition(position, R.id.iv_bofang_no);
                            if (TextUtils.isEmpty(lists.get(position).material_audio)) {
                                isRequest = false;
                                audioIndex = position;
                                // Material audio is requested by the item's par_id, with an empty
                                // question id, the reverse of the question request.
                                mPresenter.aipPaperCover("", lists.get(position).par_id);
                            } else {
                                duMaterialAudio(lists.get(position).material_audio);
                            }
                        }
                        break;
                    case R.id.tv_more://查看详情
                        // Opens TotalAnswerActivity for the tapped question by its id.
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity3.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });

        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Starts at -1 so the first settled page after loading differs from it and the header
            // is filled in.
            private int currentPage = -1; // 当前页

            // Page at the start of the current scroll, rebound once the new page has settled.
            private int old_current = 0;
            private int lastState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The page shown when a scroll starts is the page it leaves (swipe, rl_shang,
                // rl_xia, or a swipe after an answer-sheet jump).
                if (newState != RecyclerView.SCROLL_STATE_IDLE && lastState == RecyclerView.SCROLL_STATE_IDLE) {
                    View startView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (startView != null) old_current = linearLayoutManager.getPosition(startView);
                }
                lastState = newState;
                // With no questions there is no page to index into, so the header is left alone.
                if (lists.isEmpty()) return;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) return;
                    currentPageIndex = linearLayoutManager.getPosition(snapView); // 获取当前的索引
                    // A drag that snaps back to the same page leaves the header, audio and flags
                    // untouched.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        // Integer arithmetic runs before the string joins. E.g. index 4 with more
                        // 1, and 12 items whose last has more 2, gives 5 - 1 = 4 and 12 - 2 = 10,
                        // shown as "4/10".
                        tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                        setLeftTitle();
                        // Pages with fieldType 2 hide the type label, counter, bottom bar and
                        // floating button and use backColor; other pages show them.
                        tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);

                        if (lists.get(currentPageIndex).fieldType == 2) {
                            rl_djs.setBackgroundColor(backColor);
                        } else {
                            // Other pages get white in day mode and backColor in night mode; any
                            // other stored value leaves the background as it was.
                            switch (SPUtil.getString(CommonAnswerActivity3.this, "app_mode", "2")) {
                                case "1"://夜间模式
                                    rl_djs.setBackgroundColor(backColor);
                                    break;
                                case "2"://白天模式
                                    rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
                                    break;
                            }
                        }
                        tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                        li_bottom.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        img_tiwen.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.INVISIBLE : View.VISIBLE);
                        // old_current holds the page shown when the scroll started, so the page
                        // just left is rebound here.
                        adapter.notifyItemChanged(old_current);
                        // Stops any playing audio and resets both flags, so the first tap on the
                        // new page starts its URL instead of resuming the old one.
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
        // Asks for the paper's questions; they arrive in getThousandList.
        mPresenter.getThousandList(id);
        // Colours are applied before the list arrives, so the empty state is already themed.
        setColor();
    }

    /**
     * ButterKnife binds each listed view to this method; the list holds a raw integer id next to
     * the R.id constants.
     */
    @OnClick({R.id.rl_shang, R.id.rtv_biji, R.id.rtv_jiucuo, R.id.rl_back, R.id.rl_xia, R.id.rtv_dtk, R.id.rl_tuceng, R.id.li_tuceng2, R.id.img_change, R.id.rl_font, R.id.iv_close, R.id.rl_close, 2131231998})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // With no questions loaded, any of the bound clicks simply closes the screen.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (v.getId()) {
            case R.id.rl_close://返回尖角
                setBack();
                break;
            case R.id.rl_xia://下一页
                nextZuoTi();
                break;
            case R.id.rtv_biji://交卷
                // Asks for confirmation first; the submission is built only in the confirm
                // callback of setJiaojuan.
                setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                break;
            case R.id.rl_tuceng://图层
                // Records that the first guide overlay was seen; setColor then hides it and
                // restores the status bar once both guides are marked.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.li_tuceng2://图层
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.rtv_dtk://答题卡
                // The sheet gets the 1-based current number, the total count and the choices from
                // ItemBean.getChooseTiHao3; its labels depend on review mode.
                dialog = DialogUtil.createChooseAnwserSheetDailog2(this, isJieXi ? "查看报告" : "提交试卷",
                        isJieXi ? "继续查看" : "继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao3(lists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... iItems) {
                                // The first item is used directly as a zero-based position for
                                // scrollToPosition.
                                currentPageIndex = Integer.parseInt(iItems[0]);
                                // This jump does not animate, so the counter, type label and audio
                                // state are refreshed here by hand.
                                rc_answer.scrollToPosition(currentPageIndex);

                                tv_right.setText(currentPageIndex + 1 - lists.get(currentPageIndex).more + "/" + (lists.size() - lists.get(lists.size() - 1).more));
                                setLeftTitle();
                                tv_left.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                                tv_right.setVisibility(lists.get(currentPageIndex).fieldType == 2 ? View.GONE : View.VISIBLE);
                                SpeechUtils.getInstance().stopMedia();
                                isPlayURL = true;
                                isPlayURL1 = true;
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... iItems) {
                                // The sheet's second button leaves in review mode, and otherwise
                                // opens the same submit confirmation as the submit button.
                                if (isJieXi) {
                                    finish();
                                } else {
                                    setJiaojuan("提示", "是否确定交卷,每人只有一次答题机会", "返回作答", "直接交卷");
                                }
                            }
                        });
                break;
            case R.id.img_change://换肤
                // Switches between "1" (night) and "2" (day); an unset value reads as "2", so the
                // first tap stores "1".
                SPUtil.putString(this, "app_mode", SPUtil.getString(this, "app_mode", "2").equals("1") ? "2" : "1");
                setColor();
                break;
            case R.id.rtv_jiucuo://报错
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... iItems) {
                        // Reports an error on the question on screen, passing the dialog's two
                        // values and the fixed "3".
                        mPresenter.setMistake(iItems[0], iItems[1], lists.get(currentPageIndex).id, "3");
                    }
                });
                break;
            case R.id.rl_font:
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... iItems) {
                        // The chosen size is stored as an int, and every page is rebound so the
                        // adapter can pick it up.
                        SPUtil.putInt(CommonAnswerActivity3.this, "CONSTANT_FONT_SIZE", Integer.parseInt(iItems[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.rl_shang://上一页
                // At index 0 only a toast is shown; otherwise the index is lowered and the list
                // scrolls, after which the scroll listener updates the header.
                if (currentPageIndex > 0) {
                    currentPageIndex = currentPageIndex - 1;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
        }
    }

    private void setJiaojuan(String title, String msg, String cancle, String comfirm) {
        // The first listener, for the cancel button, does nothing; the second builds and sends the
        // answers.
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, msg, cancle, comfirm,
                new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        juanBeans.clear();
                        for (int i = 0, b = lists.size(); i < b; i++) {
                            // Pages with fieldType 2 are left out of the submission.
                            if (lists.get(i).fieldType != 2) {
                                // Type "0", "1" or "3", or type_id "1", sends the answer string as
                                // is, with "" when empty. type_id "1" is checked before the
                                // multi-choice branch, so it wins over type "2".
                                if (lists.get(i).type.equals("1") || lists.get(i).type.equals("0") ||
                                        lists.get(i).type_id.equals("1") || lists.get(i).type.equals("3")) {//单选题 不定项题
                                    juanBeans.add(new JiaoJuanBean(lists.get(i).id, TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer));
                                } else if (lists.get(i).type.equals("2") || lists.get(i).type_id.equals("2")) {//多选题题
                                    // Multi-choice answers are split on commas, so "A,C" becomes
                                    // ["A","C"] in the JSON; an empty answer stays the plain
                                    // string "". Items matching neither branch are not sent.
                                    Object answers = TextUtils.isEmpty(lists.get(i).user_answer) ? "" : lists.get(i).user_answer.split(",");
                                    juanBeans.add(new JiaoJuanBean(lists.get(i).id, answers));
                                }
                            }
                        }
                        // Sends the JSON with the paper id and the elapsed seconds; on success
                        // setExamLearning moves on to the report.
                        mPresenter.setExamLearning("1", new Gson().toJson(juanBeans), id, aTimes + "", "2");
                    }
                });
    }

    private void nextZuoTi() {
        // On the last page only a toast is shown; otherwise this steps forward the same way the
        // previous button steps back.
        if (currentPageIndex < lists.size() - 1) {
            currentPageIndex = currentPageIndex + 1;
            rc_answer.smoothScrollToPosition(currentPageIndex);
        } else {
            ToastUtil.showShort(CommonAnswerActivity3.this, "已经是最后一道题");
        }
    }

    @Override
    public void saveQuestionAsk(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setExamLearning(BaseResponse response) {
        // Opens the report for the same paper and closes this screen, so back does not return to
        // the submitted exam.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        startAct(this, ZuoTiBaoGaoActivity.class, bundle);
        finish();
    }

    @Override
    public void getThousandList(List<QuestionChildBean> iItems) {
        // An empty result is ignored, so the empty view stays and the countdown never starts.
        if (iItems.isEmpty()) return;
        // The adapter receives the same list object, so later edits to items, such as cached audio
        // URLs, are seen by both.
        lists = iItems;
        if (isJieXi) {
            for (int i = 0; i < lists.size(); i++) {
                lists.get(i).isJieXi = isJieXi;
                // In review mode a missing user_answer_right is replaced by "0".
                lists.get(i).user_answer_right = TextUtils.isEmpty(lists.get(i).user_answer_right) ? "0" : lists.get(i).user_answer_right;
            }
        }
        adapter.setNewData(lists);
        // Header items stay hidden until a scroll settles on a page with a fieldType other than 2.
        tv_left.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        img_tiwen.setVisibility(View.GONE);
        li_bottom.setVisibility(View.INVISIBLE);
        if (!isJieXi) {
            // Only answering mode runs the counter; review mode leaves the centre text hidden.
            startCountDown1(tv_center);
        }
    }

    @Override
    public void setMistake(BaseResponse response) {
        ToastUtil.showShort(this, "提交成功");
        // Closes the error-report dialog that the report came from.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so the tick no longer touches views of a destroyed
        // activity.
        if (countdownDisposable != null) countdownDisposable.dispose();
        SpeechUtils.getInstance().stopMedia();
    }

    public void startCountDown1(final TextView tv_Content) {
        // Emits 0, 1, 2, … once a second, starting at once, for 43200 values (12 hours). The
        // counter counts up, e.g. after 90 seconds aTimes is 90 and the text shows
        // TimeUtil.secondToTime(90, 1); observeOn puts the view updates on the main thread.
        countdownDisposable = Flowable.intervalRange(0, 12 * 60 * 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        aTimes = aLong;
                        tv_Content.setText("倒计时 " + TimeUtil.secondToTime(aTimes, 1));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled here, and the event is consumed so the system back
        // does not close the screen directly.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // Review mode leaves at once; otherwise the dialog's single listener is the only path that
        // finishes.
        if (isJieXi) {
            finish();
        } else {
            dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "放弃作题", "继续作答", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            });
        }
    }

    public void setColor() {
        // Only "1" and "2" are handled; any other value keeps the colours from the previous call,
        // or 0 on the first call.
        switch (SPUtil.getString(this, "app_mode", "2")) {
            case "1"://夜间模式
                img_change.setImageResource(R.mipmap.yewan);
                color = getResources().getColor(R.color.white);
                setStatusBarColor(R.color.color_262a33, false);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                rl_header.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                iv_close.setImageResource(R.mipmap.iv_back_white);
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2"://白天模式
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
        rtv_dayi.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        // Rebinds every page so the adapter can apply the new mode.
        adapter.notifyDataSetChanged();

        // While either guide overlay is still shown, the status bar is dimmed to match it.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        // Each overlay stays visible until its own flag is stored by a tap on it.
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    private void choosePic() {
        // Opens a picker for images only, with camera capture through the app's file provider, in
        // portrait; the result comes back to onActivityResult.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .captureStrategy(
                        new CaptureStrategy(true, "com.renvenia.shyitiku.fileprovider"))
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
        // The request code is not checked, so any successful result is treated as a picked
        // picture.
        if (resultCode == RESULT_OK) {
            // The picked path is inserted at the slot chosen in the dialog. The url set later by
            // setOssUpload goes to this picture, wherever current points by then.
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            // current must lie between 0 and the list size, or the insert throws.
            mPics.add(current, pic);
            // Files below Luban's 100 threshold are kept as they are, and output goes to
            // Tools.getPath(). If compression fails, nothing is uploaded and the picked picture
            // is removed from the list.
            Luban.with(this).load(Matisse.obtainPathResult(data).get(0))
                    .ignoreBy(100).setTargetDir(Tools.getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    uploadPic = pic;
                    // Upload goes through the presenter; the url is written in setOssUpload.
                    mPresenter.setOssUpload(file);
                }

                @Override
                public void onError(Throwable e) {
                    // Removed by object rather than index, so the right entry goes even if slots
                    // shifted.
                    mPics.remove(pic);
                    choosePicAdapter.notifyDataSetChanged();
                    ToastUtil.showShort(CommonAnswerActivity3.this, "图片处理失败");
                }
            }).launch();
        }
    }

    @Override
    public void setOssUpload(BaseResponse response) {
        // The response message is taken as the uploaded picture's url.
        uploadPic.url = response.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSquare(BaseResponse response) {
        // Confirms publishing from the ask dialog.
        ToastUtil.showShort(this, "发布成功");
    }

    private void setDayi() {
        // The dialog's three callbacks add a picture at a slot, delete the picture at a slot, and
        // publish the text with the pictures.
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Adding is refused once mPics holds more than two entries.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(CommonAnswerActivity3.this)
                        .permission(Manifest.permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // If any requested permission is refused, the whole answer screen
                                // is closed, not just the picker.
                                if (!allGranted) {
                                    finish();
                                    return;
                                }
                                choosePic();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                finish();
                            }
                        });
            }
        }, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // Deletes by slot index as reported by the dialog, then refreshes its grid.
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... iItems) {
                if (lists.isEmpty()) {
                    ToastUtil.showShort(CommonAnswerActivity3.this, "暂无试题~");
                    return;
                }
                // Publishes with "3", the stored left_id and right_id (-100 when unset), the
                // current question's id, an empty field, the pictures and the dialog text.
                mPresenter.setSquare("3", "" + SPUtil.getInt(CommonAnswerActivity3.this, "left_id", -100),
                        "" + SPUtil.getInt(CommonAnswerActivity3.this, "right_id", -100),
                        lists.get(currentPageIndex).id, "", mPics, iItems[0]);
            }
        });
    }

    /**
     * Lets the floating button be dragged; on release it springs to the right edge, while a touch
     * without a drag opens the ask dialog.
     */
    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下
                    // Each press starts a new gesture, recording the finger's screen position and
                    // the view's translation at that moment.
                    isDrug = false;
                    startX = event.getRawX();
                    startY = event.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;

                case MotionEvent.ACTION_MOVE://移动
                    curX = event.getRawX();
                    curY = event.getRawY();
                    float dX = curX - startX;
                    float dY = curY - startY;
                    // A gesture turns into a drag once the finger has moved 2 px or more from the
                    // press point and stays one until the next press; e.g. dX = 1, dY = 1 gives
                    // about 1.41, not yet a drag.
                    if (!isDrug) {
                        double sqrt = Math.sqrt(dX * dX + dY * dY);
                        if (sqrt < 2) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // Translation at the press plus the total finger movement, so the view keeps
                    // its offset from the finger.
                    v.setTranslationX(tranX + curX - startX);
                    v.setTranslationY(tranY + curY - startY);
                    // A copy of the move turned into a cancel is sent to the view so it drops its
                    // pressed state during the drag; the copy is recycled afterwards.
                    MotionEvent motionEvent = MotionEvent.obtain(event);
                    motionEvent.setAction((event.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT) | MotionEvent.ACTION_CANCEL);//一定要添加的
                    v.onTouchEvent(motionEvent);
                    motionEvent.recycle();

                    return true;


                case MotionEvent.ACTION_UP://抬起
                    if (isDrug) {
                        // Animating x to the display width minus the view width puts the button
                        // flush with the right edge.
                        float width = Objects.requireNonNull(CommonAnswerActivity3.this).getWindowManager().getDefaultDisplay().getWidth();
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                                .x(width - img_tiwen.getWidth()).start();
                    } else {
                        setDayi();
                    }
                    // Returning false leaves the release unconsumed; the view's own handling has
                    // already been cancelled during a drag.
                    return false;
            }

            // Other actions fall through to the view's normal touch handling.
            return v.onTouchEvent(event);
        }
    }

    /**
     * Drag state shared between the touch events of one gesture; it lives on the activity because
     * the listener is an inner class.
     */
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;
    private boolean isDrug = false;

    private void setLeftTitle() {
        String type = lists.get(currentPageIndex).type;
        // "1", "2" and "3" have their own labels; any other type, "0" included, is shown as
        // "不定项选择".
        tv_left.setText(type.equals("1") ? "单选题" : type.equals("2") ? "多选题" : type.equals("3") ? "材料分析" : "不定项选择");
    }

    @Override
    public void aipPaperCover(BaseResponse response) {
        // The stored duTiType decides whether the URL belongs to the question or the material of
        // the item at audioIndex.
        if (duTiType == 1) {
            // The fetched URL is stored on the item whose button was tapped. The next tap there
            // then plays it directly instead of requesting it again.
            lists.get(audioIndex).audio = response.getData().toString();
            duMaterial(response.getData().toString());
        } else {
            lists.get(audioIndex).material_audio = response.getData().toString();
            duMaterialAudio(response.getData().toString());
        }
        // Re-enables both audio buttons after the response has been handled.
        isRequest = true;
    }

    private void duMaterial(String url) {
        // Playing the question pauses the material player first and resets its icon, so only one
        // of the two sounds at a time.
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        // The first tap after a page change starts the URL with the icon shown as playing and sets
        // it back when playback ends; later taps toggle pause and resume and pick the icon from
        // isPlaying.
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        isPlayURL = false;
    }

    private void duMaterialAudio(String url) {
        // Mirrors duMaterial on the second player: the question player is paused and its icon
        // reset first.
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        // Uses isPlayURL1 the way duMaterial uses isPlayURL, so the first tap starts and later
        // taps toggle.
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(url, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity3.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }

    @Override
    public int getLayoutId() {
        // Layout that holds all the views bound above.
        return R.layout.activity_common_answer_layout3;
    }
}
