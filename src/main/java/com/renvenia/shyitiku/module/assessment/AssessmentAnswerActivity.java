/*
 * Shows an estimate's questions as a horizontally paging list, lets the user grade each one, and
 * keeps a running total score in step with the server. initData asks the presenter for the
 * details, and getEstimateDetails puts a summary page at index 0 ahead of the questions and seeds
 * score and count. When scrolling settles, or the answer sheet returns a page, that page's full
 * mark, given mark and status are copied into currentScore, sjScore and status. The grading
 * buttons adjust those fields before saving through the presenter. The setUsersEstimate callback
 * writes them back into the current item and, once every question page is graded, offers to submit
 * through setEstimateResult.
 */
package com.renvenia.shyitiku.module.assessment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.AssesmentAnswerAdapter;
import com.renvenia.shyitiku.module.assessment.contract.AssessmentAnswerContract;
import com.renvenia.shyitiku.module.assessment.presenter.AssessmentAnswerPresenter;
import com.renvenia.shyitiku.util.DialogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssessmentAnswerActivity extends BaseActivity<AssessmentAnswerPresenter> implements AssessmentAnswerContract.View {

    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;
    @BindView(R.id.viewbar)
    View viewbar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    //当前显示的页面位置
    private int currentPageIndex;
    /**
     * Snaps the horizontal list so one page fills the view; the scroll listener also asks it which
     * page is showing.
     */
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private AssesmentAnswerAdapter adapter;
    private Dialog dialog;
    /**
     * Index 0 is the summary page and the rest are questions, so mlists.size() - 1 is the number
     * of questions.
     */
    private List<QuestionChildBean> mlists = new ArrayList<>();
    /**
     * Estimate id from the launching intent, sent with the detail and submit calls and passed on
     * to other screens as eid.
     */
    private String id;
    /**
     * Running total shown in tv_score and sent with every save.
     */
    private double score = 0;
    /**
     * Full mark (fen) of the page being graded.
     */
    private double currentScore = 0;
    /**
     * Mark currently given to that page, seeded from its answer_score.
     */
    private double sjScore = 0;
    /**
     * Grading state of that page: "0" after rtv_dui, "1" after rtv_dc, "2" after a typed mark, "3"
     * after rtv_wzd, and empty when ungraded.
     */
    private String status;
    /**
     * Graded pages, starting from doNum. It is compared with mlists.size() - 1 so the summary
     * page is not counted.
     */
    private int count = 0;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Requires the intent to carry extras with an "id" string, because getExtras() is
        // dereferenced directly.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTitleBar(this, viewbar);
        adapter = new AssesmentAnswerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false);
        rc_answer.setLayoutManager(linearLayoutManager);

        rc_answer.setAdapter(adapter);
        pagerSnapHelper.attachToRecyclerView(rc_answer);
        rc_answer.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last page this listener reacted to; starting at -1 makes the first settled page
            // count as a change.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取当前显示的item
                    View view = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(view);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                        Log.e("当前页", "onScrollStateChanged: ========" + currentPageIndex);
                        // Prompts only when every question page is graded and the last page is
                        // showing. For example, 10 questions give a size of 11, so count must be
                        // 10 and the index 10.
                        if (mlists.size() - 1 == count && currentPageIndex == mlists.size() - 1) {
                            DialogUtil.create2BtnInfoDialog2(AssessmentAnswerActivity.this, false, "提示", "你的估分已完成是否提交", "我在看看", "提交", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    mPresenter.setEstimateResult(id);
                                }
                            });
                        }
                    }
                    // Runs on every idle state, even when the page is unchanged, so the buttons
                    // start from the values stored in that item.
                    currentScore = mlists.get(currentPageIndex).fen;
                    sjScore = Double.parseDouble(mlists.get(currentPageIndex).getAnswer_score());
                    status = mlists.get(currentPageIndex).answer_status;
                }

            }

        });
        // Each button moves score by the difference between the page's old and new mark, so a
        // re-graded page replaces its earlier mark instead of adding to it.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_dui:
                        //答对
                        if ("2".equals(status)) {
                            // A typed mark is swapped for the full mark. For example, a full mark
                            // of 5 with 3 typed adds 2.
                            score = score + (currentScore - sjScore);
                        } else if ("3".equals(status)||"1".equals(status)||TextUtils.isEmpty(status)) {
                            score = score + currentScore;
                        }
                        sjScore = currentScore;
                        status = "0";
                        mPresenter.setUsersEstimate(mlists.get(position).p_id, mlists.get(position).id,
                                "" + sjScore, status, "" + score, mlists.get(position).type);
                        break;
                    case R.id.rtv_dc:
                        //答错
                        if ("0".equals(status)) {
                            score = score - currentScore;
                        } else if ("2".equals(status)) {
                            score = score - sjScore;
                        }
                        sjScore = 0;
                        status = "1";
                        mPresenter.setUsersEstimate(mlists.get(position).p_id, mlists.get(position).id,
                                "" + sjScore, status, "" + score, mlists.get(position).type);
                        break;
                    case R.id.rtv_sd:
                        //弹框输入分数
                        DialogUtil.createCommitNumberDialog(AssessmentAnswerActivity.this, currentScore, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... content) {
                                // The old typed mark is kept because the "2" branch needs it after
                                // sjScore is overwritten.
                                double oldSjScore = sjScore;
                                sjScore = Double.parseDouble(content[0]);
                                if ("0".equals(status)) {
                                    // State "0" held the full mark. For example, typing 4 on a
                                    // 5-mark page subtracts 1.
                                    score = score + (sjScore - currentScore);
                                } else if ("2".equals(status)) {
                                    score = score + (sjScore - oldSjScore);
                                } else if ("1".equals(status) || "3".equals(status)||TextUtils.isEmpty(status)) {
                                    // Ungraded or zero-mark states simply add the typed mark.
                                    score = score + sjScore;
                                }
                                status = "2";
                                mPresenter.setUsersEstimate(mlists.get(position).p_id, mlists.get(position).id,
                                        "" + sjScore, status, "" + score, mlists.get(position).type);
                            }
                        });
                        break;
                    case R.id.rtv_wzd:
                        if ("0".equals(status)) {
                            score = score - currentScore;
                        } else if ("2".equals(status)) {
                            score = score - sjScore;
                        }
                        sjScore = 0;
                        status = "3";
                        mPresenter.setUsersEstimate(mlists.get(position).p_id, mlists.get(position).id,
                                "" + sjScore, status, "" + score, mlists.get(position).type);
                        break;
                    case R.id.rtv_confirm:
                        //确认
                        currentScore = currentScore > 0 ? currentScore : 20;
                        DialogUtil.createCommitNumberDialog(AssessmentAnswerActivity.this, currentScore, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... content) {
                                status = "2";
                                // Unlike rtv_sd, this swaps the old mark for the new one whatever
                                // the state. For example, an old 3 and a new 7 add 4.
                                score = score + (Double.parseDouble(content[0]) - sjScore);
                                sjScore = Double.parseDouble(content[0]);
                                mPresenter.setUsersEstimate(mlists.get(position).p_id, mlists.get(position).id,
                                        "" + sjScore, status, "" + score, mlists.get(position).type);
                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * 从服务器获取数据
     */
    @Override
    protected void initData() {
        mPresenter.getEstimateDetails(id);
    }


    /**
     * 初始化点击事件
     */
    @OnClick({R.id.rl_close, R.id.rtv_datika})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_answer_layout;
    }

    /**
     * Handles the two ids bound to doubleClickFilter.
     */
    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rtv_datika:
                Intent intent = new Intent(AssessmentAnswerActivity.this, AnswerSheetActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("eid", id);
                // The ArrayList is serializable, so the whole page list, summary page included,
                // goes to the answer sheet.
                bundle.putSerializable("chapter", (Serializable) mlists);
                intent.putExtras(bundle);
                // Request code 1 is the one checked in onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }

    }


    @Override
    public void getEstimateDetails(GuFenQuestionBan estimateBan) {
        // Builds the summary page from the per-type counts and tags it with type "-1" before the
        // questions are appended.
        QuestionChildBean questionChildBean = new QuestionChildBean();
        questionChildBean.radio = estimateBan.radio;
        questionChildBean.checkbox = estimateBan.checkbox;
        questionChildBean.textarea = estimateBan.textarea;
        questionChildBean.indefinite = estimateBan.indefinite;
        questionChildBean.type = "-1";
        mlists.add(questionChildBean);
        mlists.addAll(estimateBan.question);
        // The page count is set before the data, so the adapter knows the total when it binds.
        adapter.setAllCount(mlists.size());
        adapter.setNewData(mlists);
        // The total and the graded count start from the server's values, so a resumed estimate
        // keeps its progress.
        score = estimateBan.score;
        tv_score.setText("当前得分:" + estimateBan.score);
        count = estimateBan.doNum;
    }

    @Override
    public void setUsersEstimate(BaseResponse baseResponse) {
        // Read before the state is overwritten, so that only the first grading of a page raises
        // count.
        boolean wasGraded = !TextUtils.isEmpty(mlists.get(currentPageIndex).answer_status);
        // Stores the new state and mark in the item, so that returning to this page reloads them
        // into the grading fields.
        mlists.get(currentPageIndex).answer_status = status;
        mlists.get(currentPageIndex).answer_score = "" + sjScore;
        tv_score.setText("当前得分:" + score);
        adapter.notifyItemChanged(currentPageIndex);
        // A save on a page not graded before increments count. The submit prompt appears once count
        // reaches the number of question pages.
        if (!wasGraded) {
            count = count + 1;
        }
        // Unlike the scroll check, this fires on whichever page is showing once all questions are
        // graded.
        if (mlists.size() - 1 == count) {
            DialogUtil.create2BtnInfoDialog2(AssessmentAnswerActivity.this, false, "提示", "你的估分已完成是否提交", "我在看看", "提交", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    mPresenter.setEstimateResult(id);
                }
            });
        }
    }

    @Override
    public void setEstimateResult(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("eid", id);
        // Opens the result screen with the same estimate id.
        startAct(AssessmentAnswerActivity.this, AssessmentResultActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this screen's request code and a result code of 1.
        if (requestCode == 1 && resultCode == 1) {
            //点击切换所在的页面
            currentPageIndex = Integer.parseInt(data.getStringExtra("current"));
            // Loads the chosen page's values directly, so grading applies to that page before any
            // scroll settles.
            currentScore = mlists.get(currentPageIndex).fen;
            sjScore = Double.parseDouble(mlists.get(currentPageIndex).getAnswer_score());
            status = mlists.get(currentPageIndex).answer_status;
            rc_answer.scrollToPosition(currentPageIndex);
        }
    }
}
