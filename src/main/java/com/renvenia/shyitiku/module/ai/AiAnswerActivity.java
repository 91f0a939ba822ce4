/*
 * Runs an exam-style answer screen that shows one question per page in a horizontal snapping list.
 * It loads a daily set (type 5) or a random set (type 7) through the presenter, and the
 * presenter's view callbacks replace the list, move the page cursor, update the progress counters
 * and open the submit or result flow. The shared state is lists, questionBean, currentPageIndex
 * and doCount; almost every button and callback reads or changes the current page through
 * currentPageIndex. A draggable floating button opens an ask dialog whose pictures are picked with
 * Matisse, compressed with Luban and then uploaded. Question audio and material audio each play
 * through their own SpeechUtils player, and starting one pauses the other.
 */
package com.renvenia.shyitiku.module.ai;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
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
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.ai.contract.AiAnswerContract;
import com.renvenia.shyitiku.module.ai.presenter.AiAnswerPresenter;
import com.renvenia.shyitiku.module.dayi.adapter.ChoosePicAdapter;
import com.renvenia.shyitiku.module.home.TestResultActivity;
import com.renvenia.shyitiku.module.home.TotalAnswerActivity;
import com.renvenia.shyitiku.module.home.adapter.AiCommonAnswerAdapter1;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.SpeechUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.NonScrollableRecyclerView;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Serves as the presenter's view: each overridden result method runs after the matching mPresenter
 * request, so UI changes here follow the order in which server responses arrive.
 */
public class AiAnswerActivity extends BaseActivity<AiAnswerPresenter> implements AiAnswerContract.View{
    @BindView(R.id.li_tuceng1)
    LinearLayout li_tuceng1;
    @BindView(R.id.li_tuceng2)
    LinearLayout li_tuceng2;
    @BindView(R.id.rl_tuceng2)
    RelativeLayout rl_tuceng2;
    @BindView(R.id.rc_answer)
    NonScrollableRecyclerView rc_answer;
    @BindView(R.id.img_tiwen)
    ImageView img_tiwen;
    @BindView(R.id.rtv_jiexi)
    RTextView rtv_jiexi;
    @BindView(R.id.rtv_shoucang)
    RTextView rtv_shoucang;
    @BindView(R.id.rl_tuceng)
    RelativeLayout rl_tuceng;
    @BindView(R.id.li_progress)
    LinearLayout li_progress;
    @BindView(R.id.p_progress)
    ProgressBar p_progress;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rtv_jiucuo)
    RTextView rtv_jiucuo;
    @BindView(R.id.rtv_biji)
    RTextView rtv_biji;
    @BindView(R.id.rtv_dtk)
    RTextView rtv_dtk;
    @BindView(R.id.li_bottom)
    LinearLayout li_bottom;
    /**
     * Snaps the list to whole pages; the scroll listener asks it which page is showing once
     * scrolling stops.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Starts as an empty list and is then replaced by questionBean.info, so after loading it and
     * questionBean.info are the same list object, and a change made through one (as in setJiexi)
     * shows in the other.
     */
    public List<EveryDayQuestionBean.InfoBean> lists = new ArrayList<>();
    private AiCommonAnswerAdapter1 adapter;
    /**
     * type selects the question source, 5 for daily and 7 for random. currentPageIndex is the
     * zero-based page cursor that the buttons, the answer sheet and the server callbacks all use.
     */
    private int type = 0,currentPageIndex;
    private String column_id, subject_id, date,random_id = "";//日期
    /**
     * Review mode: the page counter is shown instead of progress, every question's analysis is
     * revealed, and back or submit just closes the screen.
     */
    private boolean isJiexi = false;
    private Dialog dialog;
    private int color = 0, backColor = 0;
    private EveryDayQuestionBean questionBean;
    /**
     * Pictures attached in the ask dialog. uploadingPic is the last picked picture, and the upload
     * callback writes its url.
     */
    private List<PicBean> mPics = new ArrayList<>();
    private PicBean uploadingPic;
    /**
     * startX/startY and tranX/tranY record the raw finger position and the view's translation at
     * ACTION_DOWN. Each move is measured against them, not against the previous move.
     */
    private float startX;
    private float startY;
    private float tranX;
    private float tranY;
    private float curX;
    private float curY;
    private ChoosePicAdapter choosePicAdapter = new ChoosePicAdapter();
    @BindView(R.id.rl_djs)
    RelativeLayout rl_djs;
    /**
     * true means the next tap on that audio button starts playback from the url; false means the
     * tap pauses or resumes. Both flags go back to true when the page changes.
     */
    private boolean isPlayURL = true,isPlayURL1 = true;
    @BindView(R.id.tv_yz_count)
    TextView tv_yz_count;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    /**
     * current is the picture slot chosen in the ask dialog; doCount is the number of answered
     * questions shown in the progress bar.
     */
    private int current,doCount = 0;
    @BindView(R.id.tv_left)
    TextView tv_left;
    /**
     * Becomes true once a drag moves 2 px or more from the touch-down point, and stays true until
     * the next touch-down; ACTION_UP uses it to choose between a click and a drag.
     */
    private boolean isDrug = false;

    @Override
    public void initPresenter() {
        // Precondition: the launching intent must carry extras, because getExtras() is
        // dereferenced directly. The fields read here decide what initView and initData do, so
        // this method has to run before them.
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        // random_id keeps its "" default when the extra is missing, so it is never null when it is
        // sent to getRandomList.
        if (getIntent().getExtras().getString("random_id") != null) {
            random_id = getIntent().getExtras().getString("random_id");
        }
        date = getIntent().getExtras().getString("date");
        isJiexi = getIntent().getExtras().getBoolean("isJiexi");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // In review mode the progress block is hidden; otherwise the "n/N" page counter is hidden.
        if (isJiexi) {
            li_progress.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.GONE);
        }
        img_tiwen.setOnTouchListener(new DragTouchListener());
        // Only types 5 and 7 change the bottom bar; both turn rtv_biji into a submit button, and
        // any other type keeps the layout's defaults.
        switch (type) {
            case 5:
                rtv_jiucuo.setVisibility(View.GONE);
                rtv_biji.setText("提交");
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                rtv_shoucang.setVisibility(View.GONE);
                break;
            case 7:
                rtv_biji.setText("提交");
                rtv_jiexi.setVisibility(View.GONE);
                rtv_biji.setVisibility(isJiexi?View.GONE:View.VISIBLE);
                rtv_biji.setIconNormal(getResources().getDrawable(R.mipmap.img_tijiao));
                break;
        }
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        // The adapter receives the empty initial list; the load callbacks later give it the server
        // list through setNewData.
        adapter = new AiCommonAnswerAdapter1(lists, type,isJiexi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);
        adapter.bindToRecyclerView(rc_answer);
        adapter.setEmptyView(emptyView);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        // Fires when the user answers inside a page: that page is re-bound with payload 0 and the
        // answer is recorded; the server reply comes back in setExerciseRecord.
        adapter.setOnClickChildListener(new AiCommonAnswerAdapter1.OnClickChildListener() {
            @Override
            public void onListener(String... args) {
                adapter.notifyItemChanged(currentPageIndex,0);
                mPresenter.setExerciseRecord1(questionBean, currentPageIndex, "0", ""+type);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.li_tiwen:
                        setDayi();
                        break;
                    case R.id.tv_add_error:
                        // Uses the page cursor rather than the clicked position; with the pager
                        // snapped the two should refer to the same page.
                        mPresenter.setAddErrors(lists.get(currentPageIndex).question_id,lists.get(currentPageIndex).user_answer);
                        break;
                    case R.id.cl_dt:
                        // Plays audio only when the question has some. The page's play icon is
                        // kept in a field so the playback methods and completion listeners can
                        // swap its image later.
                        if (!TextUtils.isEmpty(lists.get(position).question.audio)){
                            iv_bofang = ((ImageView) adapter.getViewByPosition(position,R.id.iv_bofang));
                            duMaterial(lists.get(position).question.audio);
                        }
                        break;
                    case R.id.cl_dt_no:
                        if (!TextUtils.isEmpty(lists.get(position).question.material_audio)){
                            iv_bofang_no = ((ImageView) adapter.getViewByPosition(position,R.id.iv_bofang_no));
                            duMaterialAudio(lists.get(position).question.material_audio);
                        }
                        break;
                    case R.id.tv_more:
                        Bundle bundle = new Bundle();
                        bundle.putString("question_id", lists.get(position).id);
                        startAct(AiAnswerActivity.this, TotalAnswerActivity.class, bundle);
                        break;
                }
            }
        });
        // old_current and currentPage belong to this listener. currentPage starts at -1, so the
        // first idle state after data loads always counts as a page change.
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int old_current = 0;
            private int currentPage = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // With no questions there is no snap target to read and no list entry to index.
                if (lists.isEmpty()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前吸附显示的条目
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    if (view == null) {
                        return;
                    }
                    // The previous cursor is saved before it is replaced by the snapped position,
                    // so the page that was left can be re-bound below.
                    old_current = currentPageIndex;
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页",  "onScrollStateChanged: ========" + currentPageIndex);
                        if (questionBean != null){
                            // Example: index 2 of a 10-question set shows "3/10".
                            tv_right.setText((currentPageIndex+1)+ "/" + questionBean.info.size());
                            setLeftTitle();
                        }
                        if (type == 7) {
                            // Only type 7 shows a favorite button, so only its icon follows the
                            // page: is_coll "1" shows the collected image, any other value the
                            // normal one.
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) :
                                    getResources().getDrawable(R.mipmap.img_shoucang1));
                        }
                        // Re-binds the page just left, then stops any audio and re-arms both play
                        // flags, so the first audio tap on the new page starts fresh.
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
        // Requests the question set for the current type; the reply arrives in getEveryDayList or
        // getRandomList. The clear callbacks also call this method to reload.
        switch (type) {
            case 5:
                mPresenter.getEveryDayList(column_id, date, subject_id);
                break;
            case 7:
                mPresenter.getRandomList(column_id, subject_id,random_id);
                break;
        }
        // Applies the theme and the guide layers on every load, including reloads.
        setColor();
    }

    @Override
    @OnClick({R.id.ai_finish, R.id.rl_shang, R.id.rl_xia, R.id.rtv_jiucuo, R.id.rtv_jiexi, R.id.rtv_shoucang, R.id.rtv_dtk, R.id.rtv_biji,
            R.id.li_tuceng1, R.id.li_tuceng2, R.id.rl_tuceng, R.id.rl_tuceng2, 2131231122})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Before any questions have loaded, every bound button simply closes the screen.
        if (lists.isEmpty()){
            finish();
            return;
        }
        switch (view.getId()) {
            case R.id.ai_finish:
                setBack();

                break;
            case R.id.rl_shang:
                if (currentPageIndex > 0) {
                    // The cursor is decremented before the scroll. The scroll listener then reads
                    // the snapped page and updates the title and counter.
                    rc_answer.smoothScrollToPosition(--currentPageIndex);
                } else {
                    ToastUtil.showShort(this, "已经是第一道题");
                }
                break;
            case R.id.rl_xia:
                nextZuoTi();
                break;
            case R.id.rtv_jiucuo:
                // The dialog's two returned strings are sent with the current question id and the
                // type; setMistake later dismisses this same dialog field.
                dialog = DialogUtil.createJiuiCuoDailog(this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        mPresenter.setMistake(args[0], args[1], lists.get(currentPageIndex).question_id, ""+type);
                    }
                });
                break;
            case R.id.rtv_jiexi:
                setJiexi();
                break;
            case R.id.rtv_shoucang:
                // The server toggles the favorite state, and setCollect flips the local is_coll to
                // match.
                mPresenter.setCollect(questionBean.info.get(currentPageIndex).question_id, "0");
                break;
            case R.id.rtv_dtk:
                // Answer-sheet dialog: its button labels depend on review mode. The first callback
                // jumps to the chosen question number, which is 1-based, so "4" becomes index 3
                // and the counter shows "4/N".
                dialog = DialogUtil.createChooseAnwserSheetDailog1(this, isJiexi?"返回":"提交", isJiexi?"继续查看":"继续做题", currentPageIndex + 1, lists.size(), ItemBean.getChooseTiHao1(lists), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        rc_answer.scrollToPosition(Integer.parseInt(args[0])-1);
                        currentPageIndex = Integer.parseInt(args[0])-1;
                        // scrollToPosition jumps without a smooth scroll, so the title, counter
                        // and favorite icon are updated here directly.
                        tv_right.setText((currentPageIndex + 1) + "/" + questionBean.info.size());
                        setLeftTitle();
                        dialog.dismiss();
                        if (type == 7) {
                            rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) :
                                    getResources().getDrawable(R.mipmap.img_shoucang1));
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    // Submit button of the sheet: in review mode it only closes the screen;
                    // otherwise it blocks submitting while any question is still "-1".
                    @Override
                    public void confirm(String... args) {
                        if (isJiexi){
                            finish();
                        } else {
                            // A user_answer_right of "-1" marks an unanswered question. This count
                            // decides between the reminder dialog and an actual submit.
                            int no_count = 0;
                            for (int i = 0 ; i < lists.size() ; i++){
                                if (lists.get(i).user_answer_right.equals("-1")) {
                                    no_count++;
                                }
                            }
                            if (no_count > 0){
                                setJiaojuan("提示","你还有" + no_count +"道题未作答，请完成后继续提交","继续作答","");
                            } else if (lists.isEmpty()){
                                finish();
                            }
                            else {
                                // Daily sets are submitted by daily_id and random sets by
                                // random_id; each reply goes to the matching submit callback.
                                if (type == 5) {
                                    mPresenter.setEverySubmit(questionBean.daily_id);
                                } else if (type == 7) {
                                    mPresenter.setRandomSubmit(questionBean.random_id);
                                }
                            }
                        }
                    }
                }, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                    }
                });
                break;
            case R.id.rtv_biji:
                // rtv_biji was relabeled as submit for both types in initView, so here it runs the
                // same unanswered check as the sheet's submit button.
                int no_count = 0;
                for (int i = 0 ; i < lists.size() ; i++){
                    if (lists.get(i).user_answer_right.equals("-1")) {
                        no_count++;
                    }
                }
                if (no_count > 0){
                    setJiaojuan("提示","你还有" + no_count +"道题未作答，请完成后继续提交","继续作答","");
                } else if (lists.isEmpty()){
                    finish();
                }
                else {
                    if (type == 5) {
                        mPresenter.setEverySubmit(questionBean.daily_id);
                    } else if (type == 7) {
                        mPresenter.setRandomSubmit(questionBean.random_id);
                    }
                }
                break;
            case R.id.li_tuceng2:
                // Second guide step: hiding it stores the "seen" flag, and setColor then no longer
                // darkens the status bar for this guide.
                li_tuceng2.setVisibility(View.GONE);
                rl_tuceng2.setVisibility(View.GONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", true);
                setColor();
                break;
            case R.id.li_tuceng1:
                // First guide step only advances to the second one; nothing is saved until the
                // second is dismissed.
                li_tuceng1.setVisibility(View.GONE);
                li_tuceng2.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_tuceng:
                // The stored flag makes setColor skip this guide, and its status bar tint, from
                // now on.
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", true);
                setColor();
                break;
        }
    }


    /**
     * Moves to the next page, or on the last page offers to submit: a reminder when some questions
     * are unanswered, a confirm dialog when all are answered, and closing when the list is empty.
     */
    private void nextZuoTi() {
        if (currentPageIndex < lists.size()-1){
            // Pre-increment keeps the cursor ahead of the scroll; the scroll listener later
            // confirms it from the snapped view.
            rc_answer.smoothScrollToPosition(++currentPageIndex );
        } else {
            int count = 0;
            for (int i = 0 ; i < lists.size() ; i++){
                if (lists.get(i).user_answer_right.equals("-1")) {
                    count++;
                }
            }
            if (count > 0){
                setJiaojuan("提示","你还有" + count +"道题未作答，请完成后继续提交","继续作答","");
            } else if (!lists.isEmpty()){
                setJiaojuan("提示","是否确认提交？","","提交答案");
            }
            else {
                finish();
            }
        }
    }

    /**
     * Reveals the analysis by changing an unanswered "-1" to "0" on the current question only.
     * Answered questions keep their value, and the payload-0 notify re-binds just that page.
     */
    private void setJiexi() {
        if (!questionBean.info.isEmpty()){
            if (questionBean.info.get(currentPageIndex).user_answer_right.equals("-1")){
                questionBean.info.get(currentPageIndex).user_answer_right = "0";
                adapter.notifyItemChanged(currentPageIndex, 0);
            }
        }
    }

    /**
     * Two-button dialog whose labels come from the arguments; one of them may be passed as "". The
     * first listener does nothing and the second submits: type 7 through random_id, every other
     * type through daily_id.
     */
    private void setJiaojuan(String title,String content,String confirm,String cannel) {
        dialog = DialogUtil.create2BtnInfoDialog1(this, true, title, content, confirm, cannel, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                if (type == 7) {
                    mPresenter.setRandomSubmit(questionBean.random_id);
                } else {
                    mPresenter.setEverySubmit(questionBean.daily_id);
                }
            }
        });
    }

    @Override
    public void saveQuestionAsk(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
    }

    @Override
    public void setCollect(BaseResponse baseResponse) {
        // Toggles the local flag ("1" to "0", anything else to "1") after the server confirms,
        // then shows the matching toast and icon.
        lists.get(currentPageIndex).question.is_coll = lists.get(currentPageIndex).question.is_coll.equals("1") ? "0" : "1";
        ToastUtil.showShort(this, lists.get(currentPageIndex).question.is_coll.equals("1") ? "收藏成功" : "取消收藏成功");
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
    }

    @Override
    public void setExerciseRecord(BaseResponse baseResponse) {
        // Runs after each recorded answer: it re-binds the page, adds one to doCount and, once no
        // "-1" is left, asks to submit. Example: answering the last of 10 open questions leaves
        // the count at 0 and opens the confirm dialog.
        adapter.notifyItemChanged(currentPageIndex, 0);
        p_progress.setProgress(++doCount);
        tv_yz_count.setText((doCount)+"");
        int count = 0;
        for (int i = 0 ; i < lists.size() ; i++){
            if (lists.get(i).user_answer_right.equals("-1")) {
                count++;
            }
        }
        if (count == 0){
            setJiaojuan("提示","是否确认提交？","","提交答案");
        }
    }

    @Override
    public void clearDoexam(BaseResponse baseResponse) {
        initData();
    }

    @Override
    public void setRandomClear(BaseResponse baseResponse) {
        initData();
    }

    @Override
    public void getEveryDayList(EveryDayQuestionBean everyDayQuestionBean) {
        // An empty set leaves the adapter's empty view showing and keeps questionBean null.
        if (everyDayQuestionBean.info.isEmpty()){
            return;
        }
        questionBean = everyDayQuestionBean;
        // Questions with a saved answer count as done, so a resumed set starts its progress where
        // it stopped.
        for (int i = 0 ; i < this.questionBean.info.size() ; i++){
            if (!TextUtils.isEmpty(questionBean.info.get(i).user_answer)){
                doCount++;
            }
        }
        // In review mode every question is set to "0", so the analysis shows and none counts as
        // unanswered.
        if (isJiexi) {
            for (int i = 0; i < this.questionBean.info.size(); i++) {
                this.questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        if (!lists.isEmpty()){
            // Type code "0" shows true/false, "1" single choice, "2" multiple choice, "3" material
            // analysis, and any other code the last label. Only the first question's type is shown
            // at load.
            if (lists.get(0).question.type.equals("0")){
                tv_left.setText("判断题");
            } else {
                tv_left.setText(lists.get(0).question.type.equals("1")?"单选题": (lists.get(0).question.type.equals("2")?"多选题": (lists.get(0).question.type.equals("3")?"材料分析题":"不定项选择")));
            }
        }
        adapter.setNewData(lists);
        // A daily set always opens on its first page.
        tv_right.setText("1/" + everyDayQuestionBean.info.size());
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText((doCount)+"");
        tv_all_count.setText("/"+lists.size());
    }

    @Override
    public void getRandomList(EveryDayQuestionBean everyDayQuestionBean) {
        if (everyDayQuestionBean.info.isEmpty()){
            return;
        }
        questionBean = everyDayQuestionBean;
        // Keeps the server's random_id so that later submits and the result screen use the same
        // set.
        random_id = questionBean.random_id;
        if (isJiexi) {
            for (int i = 0; i < this.questionBean.info.size(); i++) {
                this.questionBean.info.get(i).user_answer_right = "0";
            }
        }
        lists = questionBean.info;
        for (int i = 0 ; i < lists.size() ; i++){
            if (!TextUtils.isEmpty(lists.get(i).user_answer)){
                doCount++;
            }
        }
        // Resumes at the server's last position. Example: last_id 4 sets the cursor to 4, shows
        // "5/N" and scrolls to page 4; last_id must be a valid index into info.
        currentPageIndex = everyDayQuestionBean.last_id;
        adapter.setNewData(lists);
        tv_right.setText((everyDayQuestionBean.last_id + 1) + "/" + everyDayQuestionBean.info.size());
        if (!lists.isEmpty()){
            setLeftTitle();
        }
        rc_answer.scrollToPosition(everyDayQuestionBean.last_id);
        rtv_shoucang.setIconNormal(lists.get(currentPageIndex).question.is_coll.equals("1") ? getResources().getDrawable(R.mipmap.img_ysc) : getResources().getDrawable(R.mipmap.img_shoucang1));
        p_progress.setMax(lists.size());
        p_progress.setProgress(doCount);
        tv_yz_count.setText((doCount)+"");
        tv_all_count.setText("/"+lists.size());
    }

    @Override
    public void setEverySubmit(BaseResponse baseResponse) {
        finish();
    }

    /**
     * The response data, converted to a string, is passed to the result screen as "id" together
     * with the set's identifiers, and this screen then finishes.
     */
    @Override
    public void setRandomSubmit(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("id",baseResponse.getData().toString());
        bundle.putString("column_id",column_id);
        bundle.putString("subject_id",subject_id);
        bundle.putString("random_id",random_id);
        startAct(this, TestResultActivity.class,bundle);
        finish();
    }

    @Override
    public void setMistake(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "提交成功");
        // Assumes the dialog field still holds the error-report dialog opened from rtv_jiucuo.
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback so audio does not continue after the screen is gone.
        SpeechUtils.getInstance().stopMedia();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and routed to the same exit logic as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exit rules: review mode just closes. With unanswered questions, a confirm dialog closes only
     * on confirm. An empty list closes. When everything is answered, the set is submitted, and the
     * submit callback closes or moves on. Types other than 5 and 7 do nothing here.
     */
    private void setBack() {
        if (isJiexi){
            finish();
        } else {
            int no_count = 0;
            for (int i = 0 ; i < lists.size() ; i++){
                if (lists.get(i).user_answer_right.equals("-1")) {
                    no_count++;
                }
            }
            if (type == 5) {
                if (no_count > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                } else if (lists.isEmpty()){
                    finish();
                }
                else {
                    mPresenter.setEverySubmit(questionBean.daily_id);
                }
            } else if (type == 7) {
                if (no_count > 0) {
                    dialog = DialogUtil.create2BtnInfoDialog(this, true, "提示", "您确定要结束答题？", "下次继续", "继续作答", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                } else if (lists.isEmpty()){
                    finish();
                }
                else {
                    if (type == 5) {
                        mPresenter.setEverySubmit(questionBean.daily_id);
                    } else if (type == 7) {
                        mPresenter.setRandomSubmit(questionBean.random_id);
                    }
                }
            }
        }
    }


    public void setColor() {
        // app_mode "1" applies the dark colors and "2", the default, the light ones. Any other
        // value leaves color and backColor as they were, which is 0 before the first successful
        // call.
        switch (SPUtil.getString(this,"app_mode","2")){
            case "1":
                color = getResources().getColor(R.color.white);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.color_262a33));
                backColor = getResources().getColor(R.color.color_2f333e);
                rl_djs.setBackgroundColor(backColor);
                break;
            case "2":
                color = getResources().getColor(R.color.black);
                li_bottom.setBackgroundColor(getResources().getColor(R.color.white));
                backColor = getResources().getColor(R.color.white);
                rl_djs.setBackgroundColor(backColor);
                break;
        }
        tv_right.setTextColor(color);
        rtv_jiucuo.setTextColorNormal(color);
        rtv_jiexi.setTextColorNormal(color);
        rtv_shoucang.setTextColorNormal(color);
        rtv_dtk.setTextColorNormal(color);
        rtv_biji.setTextColorNormal(color);
        rc_answer.setBackgroundColor(backColor);
        // Re-binds every page so already-created pages are drawn again after the theme change.
        adapter.notifyDataSetChanged();
        // While the second guide is unseen, the first guide shows only if the favorite button is
        // visible; otherwise the second guide shows directly.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
            li_tuceng1.setVisibility(rtv_shoucang.getVisibility());
            li_tuceng2.setVisibility(rtv_shoucang.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        // The status bar is darkened while either guide has not been seen.
        if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_THREE", false)) {
            setStatusBarColor(R.color.color_A6000000, false);
        } else {
            if (!SPUtil.getBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", false)) {
                setStatusBarColor(R.color.color_A6000000, false);
            }
        }
    }

    private void choosePic() {
        // Opens the image picker with camera capture through the app's file provider; result code
        // 0 returns to onActivityResult.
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
        // Only RESULT_OK is handled, and requestCode is not checked, so any successful result is
        // treated as a picked image.
        if (resultCode == RESULT_OK) {
            // current is the slot picked in the ask dialog. The local path is stored first, then
            // the compressed file is uploaded, and setOssUpload fills in that picture's url.
            final PicBean pic = new PicBean(Matisse.obtainPathResult(data).get(0));
            mPics.add(current, pic);
            uploadingPic = pic;
            // Luban leaves files under 100 KB uncompressed and writes compressed copies to
            // Tools.getPath(); only a successful compression is uploaded.
            Luban.with(this)
                    .load(Matisse.obtainPathResult(data).get(0))                                   // 传入要压缩的图片
                    .ignoreBy(100)                                  // 忽略不压缩图片的大小
                    .setTargetDir(Tools.getPath())                        // 设置压缩后文件存储位置
                    .setCompressListener(new OnCompressListener() {                                //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            mPresenter.setOssUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the picture inserted above is removed so the dialog does
                            // not keep a picture that will never get a url.
                            mPics.remove(pic);
                            choosePicAdapter.notifyDataSetChanged();
                            ToastUtil.showShort(AiAnswerActivity.this, "图片处理失败，请重新选择");
                        }
                    }).launch();    //启动压缩
        }
    }

    @Override
    public void setOssUpload(BaseResponse baseResponse) {
        // The upload reply's message is stored as the url of the last picked picture.
        uploadingPic.url = baseResponse.getMessage();
        choosePicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setAddErrors(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "加入错题库成功!");
    }

    @Override
    public void setSquare(BaseResponse baseResponse) {
        ToastUtil.showShort(this, "发布成功");
    }

    /**
     * Ask dialog: its first callback adds a picture at the tapped slot, the second deletes the
     * picture at that slot, and the third publishes the text in args[0] with the pictures for the
     * current question.
     */
    private void setDayi( ) {
        DialogUtil.createFbDailog(this, mPics, choosePicAdapter, new DialogUtil.OnComfirmListening2() {
            @Override
            public void confirm(int position) {
                current = position;
                // The add is refused with a toast once more than 2 pictures are attached.
                if (mPics.size() > 2) {
                    ToastUtil.showShort(AiAnswerActivity.this, "最多只能上传2张图片");
                    return;
                }
                XXPermissions.with(AiAnswerActivity.this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // If camera and storage are not both granted, the whole screen is
                                // closed, not just the picker.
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
            public void confirm(int position) {
                current = position;
                mPics.remove(current);
                choosePicAdapter.notifyDataSetChanged();
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... args) {
                mPresenter.setSquare(type+"", column_id, subject_id,lists.get(currentPageIndex).question_id, "", mPics,args[0]);
            }
        });
    }

    private class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isDrug = false;
                    // Raw screen coordinates are used so the measured movement does not change as
                    // the view itself is translated.
                    startX = ev.getRawX();
                    startY = ev.getRawY();
                    tranX = v.getTranslationX();
                    tranY = v.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    curX = ev.getRawX();
                    curY = ev.getRawY();
                    float x = curX - startX;
                    float y = curY - startY;
                    // 计算两点之间的距离
                    double d = Math.sqrt(x * x + y * y);
                    if (!isDrug) {
                        // Example: a move of (1, 1) gives d ≈ 1.41, which stays a tap; a move of
                        // (3, 0) gives d = 3 and marks a drag.
                        if (d < 2.0d) {
                            isDrug = false;
                        } else {
                            isDrug = true;
                        }
                    }
                    // The new translation is the translation at touch-down plus the finger offset,
                    // so the view follows the finger without jumping.
                    float x1 = tranX + curX - startX;
                    float y1 = tranY + curY - startY;
                    v.setTranslationX(x1);
                    v.setTranslationY(y1);
                    // 拖动时向控件发送取消事件
                    MotionEvent ve = MotionEvent.obtain(ev);
                    int index = ev.getActionIndex();
                    int action = index << 8 | MotionEvent.ACTION_CANCEL;
                    ve.setAction(action);
                    v.onTouchEvent(ve);
                    ve.recycle();
                    return true;
                case MotionEvent.ACTION_UP:
                    // An up without a drag opens the ask dialog. After a drag the button bounces
                    // to the right edge, at x = screen width − button width, over 500 ms.
                    if (!isDrug) {
                        //处理点击事件
                        setDayi();
                    } else {
                        //处理触摸事件
                        Display d0 = Objects.requireNonNull(AiAnswerActivity.this).getWindowManager().getDefaultDisplay();
                        int Width = d0.getWidth();//得到屏幕的宽度
                        //自动靠边
                        img_tiwen.animate().setInterpolator(new BounceInterpolator()).setDuration(500).
                                x(Width - img_tiwen.getWidth()).start();
                    }
                    return false;
                default:
                    break;
            }
            // Down and other events also reach the view's own handling after the drag state is
            // recorded.
            return v.onTouchEvent(ev);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_answer_layout;
    }

    /**
     * Play icons of the page last tapped; they stay null until the first tap on each audio button.
     */
    ImageView iv_bofang,iv_bofang_no;

    private void setLeftTitle() {
        // Same type-code mapping as at load, applied to the current page.
        if (lists.get(currentPageIndex).question.type.equals("0")){
            tv_left.setText("判断题");
        } else {
            tv_left.setText(lists.get(currentPageIndex).question.type.equals("1")?"单选题": (lists.get(currentPageIndex).question.type.equals("2")?"多选题": (lists.get(currentPageIndex).question.type.equals("3")?"材料分析题":"不定项选择")));
        }
    }

    //播放试题音频
    private void duMaterial(String audio) {
        // Before question audio plays, the material player is paused and its icon reset, if that
        // icon is known. The first tap starts the url and later taps toggle pause and resume; the
        // icon follows isPlaying.
        boolean isVisiable = iv_bofang_no != null;
        if (isVisiable){
            SpeechUtils.getInstance().pauseMedia1();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        if (isPlayURL) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia(audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(AiAnswerActivity.this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        // Cleared after the first tap, so further taps on this page toggle playback until a page
        // change resets the flag.
        isPlayURL = false;
    }

    //播放材料音频
    private void duMaterialAudio(String material_audio) {
        // Mirror of duMaterial for material audio: it pauses the question player and drives the
        // second player with its own flag and icon.
        boolean isVisiable = iv_bofang != null;
        if (isVisiable){
            SpeechUtils.getInstance().pauseMedia();
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba, iv_bofang, R.mipmap.img_laba);
        }
        if (isPlayURL1) {
            ImageLoadUtil.loadImg(this, R.mipmap.img_laba1, iv_bofang_no, R.mipmap.img_laba);
            SpeechUtils.getInstance().startMedia1(material_audio, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    ImageLoadUtil.loadImg(AiAnswerActivity.this, R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
                }
            });
        } else {
            SpeechUtils.getInstance().pauseOrResumeMedia1();
            ImageLoadUtil.loadImg(this, SpeechUtils.getInstance().getMediaPlayer1().isPlaying() ? R.mipmap.img_laba1 : R.mipmap.img_laba, iv_bofang_no, R.mipmap.img_laba);
        }
        isPlayURL1 = false;
    }
}
