/*
 * A horizontally paged quiz screen loads either a challenge question set or the user's error list
 * through the presenter, depending on the "type" extra. It prefers a progress snapshot saved as
 * JSON in SPUtil under the exam id over freshly fetched data. Answer callbacks from the adapter
 * advance a done counter and progress bar. Scroll settling updates currentPageIndex, the
 * question-type label and stops audio and video. The snapshot is written on pause and from
 * uncaught exceptions, while back or close submits the answered items and, on success, clears the
 * snapshot and finishes.
 */
package com.renvenia.shyitiku.module.home;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.CommonAnswerAdapter4;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract4;
import com.renvenia.shyitiku.module.home.presenter.CommonAnswerPresenter4;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Server results come back through the contract's view callbacks (question list, error list,
 * reset, submit), which the presenter invokes after the requests made here.
 */
public class CommonAnswerActivity4 extends BaseActivity<CommonAnswerPresenter4> implements CommonAnswerContract4.View {
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.rtv_title)
    TextView rtv_title;
    @BindView(R.id.tv_lk_title)
    TextView tv_lk_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.img_change)
    ImageView img_change;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rl_close)
    RelativeLayout rl_close;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.rl_font)
    RelativeLayout rl_font;
    /**
     * Snapping makes each question one full page, and findSnapView on this helper is how the
     * current page is read after a scroll.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Handed to the adapter empty at construction; the load callbacks replace this reference with
     * the restored or fetched list and pass it on with setNewData.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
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
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    private String id;
    private String title;
    private String column_id;
    private String subject_id;
    private CommonAnswerAdapter4 adapter;
    private Dialog dialog;
    /**
     * Index into lists, written by scroll settling, the previous and next buttons, the answer
     * sheet and task.last_id on load; setLeftTitle reads it, so it must stay inside lists.
     */
    private int currentPageIndex;
    /**
     * Review mode: hides the progress row, is passed to the adapter, and makes every loaded item's
     * user_answer_right "0".
     */
    private boolean isJiexi = false;
    private int color = 0;
    private int backColor = 0;
    /**
     * True means the next tap on the question audio starts playback from the URL; false means it
     * toggles pause and resume. A page change resets it to true.
     */
    private boolean isPlayURL = true;
    private boolean isPlayURL1 = true;
    /**
     * Speaker icon of the page whose question audio was last tapped, fetched from the adapter so
     * the playback callbacks can swap its image.
     */
    ImageView iv_bofang;
    ImageView iv_bofang_no;
    /**
     * Count of answered questions: recomputed from non-empty user_answer on load, then increased
     * by one per adapter answer callback.
     */
    private int doCount = 0;
    private List<JiaoJuanBean1> juanBeans = new ArrayList<>();
    /**
     * Null until the first non-empty load; putValueQuestions saves nothing while it is null.
     */
    private EveryDayQuestionBean questionBean;
    /**
     * Set after a successful submit so onPause does not write the snapshot back after it has just
     * been blanked.
     */
    private boolean isSave = false;
    private int type = 0;//0=加载冲关题目，否则加载错题
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * The Intent must carry extras, since getExtras() returns null otherwise. A missing "type"
     * reads as 0, so the challenge list is requested.
     */
    @Override
    public void initPresenter() {
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getInt("type");
        title = getIntent().getExtras().getString("title");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        Log.e("宁静致远", "initView: ================="+SPUtil.getString(this, "知行合一", ""));
        // This is a process-wide handler that writes progress when an exception goes uncaught.
        // onDestroy restores the previous handler so it does not outlive this screen.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CustomExceptionHandler());
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        }
        img_change.setVisibility(View.VISIBLE);
        rl_font.setVisibility(View.VISIBLE);
        rtv_title.setText("冲关集训");
        tv_lk_title.setText(title);
        rl_close.setVisibility(View.VISIBLE);
        setHeaderVisibility(false);
        View view = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rTextView = view.findViewById(R.id.rtv_empty);
        rTextView.setText("暂无试题~");
        // The empty view inflated above is shown by the adapter while the list has no items.
        adapter = new CommonAnswerAdapter4(lists, 5, isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(view);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Runs when an answer is recorded on a page: the current page is rebound with payload 0
        // and counted as one more answered question for the bar and counter.
        adapter.setOnClickChildListener(new CommonAnswerAdapter4.OnClickChildListener() {
            @Override
            public void onListener(String... itemChildSts) {
                adapter.notifyItemChanged(currentPageIndex, 0);
                adapter.notifyItemChanged(currentPageIndex, 0);
                doCount++;
                p_progress.setProgress(doCount);
                tv_yz_count.setText(doCount + "");
            }
        });
        // cl_dt plays the question audio, cl_dt_no plays the material audio (each only when its
        // URL is non-empty), and tv_more opens the full answers screen for that question's id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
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
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(CommonAnswerActivity4.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int old_current = 0;
            private int currentPage = -1;
            private int lastState = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // State 0 is idle. When a scroll starts from rest, the page it started on is
                // stored in old_current so that page can be rebound after the move.
                if (newState != 0 && lastState == 0) {
                    View startView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (startView != null) old_current = linearLayoutManager.getPosition(startView);
                }
                lastState = newState;
                if (lists.isEmpty()) {
                    return;
                }
                if (newState == 0) {//静止时
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    // Only a real page change does any work. currentPage starts at -1, so the
                    // first settle always counts. Example: at page 3, swipe to 4, so old_current
                    // is 3 and currentPageIndex is 4. Page 3 is rebound, any video is released,
                    // audio stops and both play flags reset.
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean != null) {
                            setLeftTitle();
                        }
                        if (!TextUtils.isEmpty(lists.get(old_current).question.urls)) {
                            adapter.notifyItemChanged(old_current);
                            JCVideoPlayer.releaseAllVideos();
                        }
                        adapter.notifyItemChanged(old_current);
                        SpeechUtils.getInstance().stopMedia();
                        // Resetting the flags makes the first audio tap on the new page start
                        // playback instead of toggling the previous page's player.
                        isPlayURL = true;
                        isPlayURL1 = true;
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // setColor runs straight after the request, so theme and guide overlays apply whatever the
        // request returns.
        if (type == 0) mPresenter.getIntensiveQuestion(column_id, subject_id, id);
        else mPresenter.getUsersErrors(column_id, subject_id, id);
        setColor();
    }

    @OnClick({R.id.rl_back, R.id.rtv_jiucuo, R.id.rtv_dtk, R.id.rl_xia, R.id.rl_shang, R.id.img_change, R.id.rl_font,
            R.id.li_tuceng1, R.id.li_tuceng2, R.id.rl_tuceng, R.id.rl_close})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // With no questions loaded, every bound button simply closes the screen, without
        // submitting.
        if (lists.isEmpty()) {
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.rtv_jiucuo:
                setClear();
                break;
            // The second guide is a two-step overlay: the first tap shows step two, and the second
            // tap hides it and stores its seen flag.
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
            case R.id.rl_shang:
                // The index is decremented before scrolling; when the smooth scroll settles, the
                // scroll listener sets it again from the snapped page.
                if (currentPageIndex > 0) {
                    --currentPageIndex;
                    rc_answer.smoothScrollToPosition(currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_tuceng:
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
            case R.id.rl_font:
                // args[0] is parsed as an int and stored as the font size, then every page is
                // rebound. Integer.parseInt throws on a non-numeric value.
                DialogUtil.createChooseFontSizeDailog(this, "选择字体大小", new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        SPUtil.putInt(CommonAnswerActivity4.this, "CONSTANT_FONT_SIZE", Integer.parseInt(args[0]));
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.img_change:
                // Toggles between "1" and "2", with "2" as the default; any stored value other
                // than "1" becomes "1".
                String app_switch = SPUtil.getString(this, "app_mode", "2");
                SPUtil.putString(this, "app_mode", !app_switch.equals("1") ? "1" : "2");
                setColor();
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rtv_dtk:
                // The sheet is given a 1-based current number. Its jump callback returns a 1-based
                // number, so picking 5 jumps to position 4. scrollToPosition jumps without a
                // settle, so the index and label are set here directly.
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, "清除重做", "继续做题", currentPageIndex + 1, lists.size(),
                        ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... args) {
                                rc_answer.scrollToPosition(Integer.parseInt(args[0]) - 1);
                                currentPageIndex = Integer.parseInt(args[0]) - 1;
                                setLeftTitle();
                                dialog.dismiss();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... args) {
                                setClear();
                            }
                        }, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... args) {
                            }
                        });
                break;
            case R.id.rl_close:
                setBack();
                break;
        }
    }

    /**
     * Only the second button acts; the first just closes the dialog and leaves the answers
     * untouched.
     */
    private void setClear() {
        DialogUtil.create2BtnInfoDialog1(this, true, "温馨提示", "是否清除做题记录重做试题", "继续做题", "确认重做", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // For the challenge list, the reset goes through getIntensiveDestroy. For the
                // error list it blanks the saved snapshot and requests the list again.
                if (type == 0) mPresenter.getIntensiveDestroy(id);
                else {
                    SPUtil.putString(CommonAnswerActivity4.this, id, "");
                    mPresenter.getUsersErrors(column_id, subject_id, id);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Progress is saved on every pause unless the answers were already submitted.
        if (!isSave) putValueQuestions();
    }

    /**
     * last_id is the first unanswered index, or the last index when all are answered. Example:
     * five questions with 0 and 1 answered gives 2; all answered gives 4. It is copied to
     * task.last_id because loading restores the position from task.last_id.
     */
    public void putValueQuestions() {
        // nothing loaded yet, nothing to save
        if (questionBean == null) {
            return;
        }
        questionBean.info = lists;
        questionBean.last_id = lists.size() - 1;
        for (int i = 0; i < lists.size(); i++) {
            if (TextUtils.isEmpty(lists.get(i).user_answer)) {
                questionBean.last_id = i;
                break;
            }
        }
        questionBean.task.last_id = questionBean.last_id;
        SPUtil.putString(this, id, new Gson().toJson(questionBean));
    }

    /**
     * It saves the current answers under the exam id, then passes the exception to the previous handler.
     */
    class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
        /**
         * May run on any thread that throws. The finally block hands the exception to the earlier
         * handler even if saving throws.
         */
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {
                putValueQuestions();
            } finally {
                if (defaultHandler != null) defaultHandler.uncaughtException(t, e);
            }
        }
    }

    /**
     * Only answered items are sent. The challenge list keys each answer by id and the error list
     * by qid, and commas are stripped, so "A,C" becomes "AC". Success arrives in
     * getIntensiveSubmit.
     */
    private void saveValueQuestions() {
        juanBeans.clear();
        for (int i = 0; i < lists.size(); i++) {
            if (!TextUtils.isEmpty(lists.get(i).user_answer)) {
                juanBeans.add(new JiaoJuanBean1(lists.get(i).user_answer_right, type == 0 ? lists.get(i).id : lists.get(i).qid, lists.get(i).user_answer.replace(",", "")));
            }
        }
        mPresenter.getIntensiveSubmit(new Gson().toJson(juanBeans), id);
        Log.e("知行合一", "confirm: ==========" + new Gson().toJson(juanBeans));
    }

    private void nextZuoTi() {
        // Pre-increments the index and scrolls; at the last index it only shows a toast.
        if (currentPageIndex < lists.size() - 1) {
            rc_answer.smoothScrollToPosition(++currentPageIndex);
        } else {
            ToastUtil.showShort(this, "已经是最后一道题");
        }
    }

    /**
     * The snapshot is blanked first so the reload uses the server's data, and initData requests it
     * again for the current type.
     */
    @Override
    public void getIntensiveDestroy(BaseResponse data) {
        SPUtil.putString(this, id, "");
        initData();
    }

    /**
     * doCount is zeroed before the empty check, so an empty result resets the counter but leaves
     * the list, bar and labels as they were. A non-empty saved snapshot takes precedence over the
     * fetched data.
     */
    @Override
    public void getIntensiveQuestion(EveryDayQuestionBean data) {
        doCount = 0;
        if (data.info.isEmpty()) {
            return;
        } else {
            if (TextUtils.isEmpty(SPUtil.getString(this, id))) {
                questionBean = data;
            } else {
                questionBean = new Gson().fromJson(SPUtil.getString(this, id), EveryDayQuestionBean.class);
            }
            // Applied after restoring, so a saved snapshot in review mode also has every
            // user_answer_right forced to "0".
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
            // The saved or server task.last_id sets both the current index and the initial scroll
            // position.
            currentPageIndex = questionBean.task.last_id;
            adapter.setNewData(lists);
            if (!lists.isEmpty()) {
                setLeftTitle();
            }
            rc_answer.scrollToPosition(questionBean.task.last_id);
            p_progress.setMax(lists.size());
            p_progress.setProgress(doCount);
            tv_yz_count.setText(doCount + "");
            tv_all_count.setText("/" + lists.size());
        }
    }

    /**
     * Same handling as getIntensiveQuestion. The error-list reset in setClear blanks the snapshot
     * first, so that reload takes the fresh data.
     */
    @Override
    public void getUsersErrors(EveryDayQuestionBean data) {
        doCount = 0;
        if (data.info.isEmpty()) {
            return;
        } else {
            if (TextUtils.isEmpty(SPUtil.getString(this, id))) {
                questionBean = data;
            } else {
                questionBean = new Gson().fromJson(SPUtil.getString(this, id), EveryDayQuestionBean.class);
            }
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
            currentPageIndex = questionBean.task.last_id;
            adapter.setNewData(lists);
            if (!lists.isEmpty()) {
                setLeftTitle();
            }
            rc_answer.scrollToPosition(questionBean.task.last_id);
            p_progress.setMax(lists.size());
            p_progress.setProgress(doCount);
            tv_yz_count.setText(doCount + "");
            tv_all_count.setText("/" + lists.size());
        }
    }

    /**
     * After a successful submit the snapshot is cleared, so the next visit loads from the server;
     * isSave keeps the onPause during finish from writing it back.
     */
    @Override
    public void getIntensiveSubmit(BaseResponse data) {
        isSave = true;
        SPUtil.putString(this, id, "");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_answer_layout4;
    }

    /**
     * Also puts back the previous uncaught-exception handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SpeechUtils.getInstance().stopMedia();
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
    }

    /**
     * Back first lets the video player consume it (for example, leaving full screen). Otherwise it
     * submits through setBack instead of finishing, and the screen closes only when the submit
     * callback runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Videos are released before the answers are submitted.
     */
    private void setBack() {
        JCVideoPlayer.releaseAllVideos();
        saveValueQuestions();
    }

    /**
     * Mode "1" applies the dark colours and "2" the light ones; any other value leaves color and
     * backColor as they were, which is 0 at first. The shared views and all pages are then
     * recoloured.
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
                setStatusBarColor(R.color.white, true);
                rl_header.setBackgroundColor(getResources().getColor(R.color.white));
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                iv_close.setImageResource(R.mipmap.arrow_back_b);
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
        rtv_title.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rl_back.setBackgroundColor(backColor);
        rc_answer.setBackgroundColor(backColor);
        adapter.notifyDataSetChanged();
        // While either guide overlay is unseen, the status bar is dimmed over the theme colour
        // just applied; each overlay stays visible until its own flag is stored.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) || !SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        }
        rl_tuceng.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false) ? View.GONE : View.VISIBLE);
        rl_tuceng2.setVisibility(SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false) ? View.GONE : View.VISIBLE);
    }

    /**
     * Maps question.type "0" to "3" to four labels and anything else to a fifth. currentPageIndex
     * must be inside lists.
     */
    private void setLeftTitle() {
        if (lists.get(currentPageIndex).question.type.equals("0")) {
            tv_left.setText("判断题");
        } else if (lists.get(currentPageIndex).question.type.equals("1")) {
            tv_left.setText("单选题");
        } else if (lists.get(currentPageIndex).question.type.equals("2")) {
            tv_left.setText("多选题");
        } else if (lists.get(currentPageIndex).question.type.equals("3")) {
            tv_left.setText("材料分析题");
        } else {
            tv_left.setText("不定项选择");
        }
    }


    /**
     * Question audio uses the first SpeechUtils player and material audio the second. Tapping here
     * pauses the second player and resets its icon first, so only one plays at a time. After any
     * tap, isPlayURL stays false until the page changes.
     */
    private void duMaterial(String questionPic) {
        if (iv_bofang_no != null) {
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(questionPic, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity4.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        isPlayURL = false;
    }

    /**
     * Mirrors duMaterial with the roles swapped: the first player is paused and its icon reset,
     * then the second player starts or toggles, and its icon shows whether it is playing.
     */
    private void duMaterialAudio(String audio) {
        if (iv_bofang != null) {
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    ImageLoadUtil.loadImg(CommonAnswerActivity4.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }


}
