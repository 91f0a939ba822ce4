/*
 * Shows one assessment result. The eid from the launching intent goes to the presenter in
 * initData, and getUsersResult fills in the title, participant count, score, question counts and a
 * two-column grid of per-type scores. That response also supplies column_id, which the review and
 * share buttons use afterward. Retaking calls setClearEstimate on the presenter, and its callback
 * reopens AssessmentAnswerActivity with the same eid.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.adapter.AssesmentResultAdapter;
import com.renvenia.shyitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.shyitiku.module.assessment.presenter.AssesmentResultPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

public class AssessmentResultActivity extends BaseActivity<AssesmentResultPresenter> implements AssesmentResultContract.View {

    @BindView(R.id.viewbar)
    View viewbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.rc_score)
    RecyclerView rc_score;
    @BindView(R.id.rv_fhlb)
    TextView rv_fhlb;

    /**
     * Rows for the score grid; getUsersResult appends to it and hands it to the adapter.
     */
    private List<ItemBean> mlists = new ArrayList<>();
    private AssesmentResultAdapter assesmentResultAdapter;
    /**
     * Stays null until getUsersResult has run, so tv_ckct and tv_qbjx clicks before that pass null
     * onward.
     */
    private String column_id;
    private String eid;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        eid = getIntent().getStringExtra("eid");
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        StatusBarUtil.setTitleBar(this, viewbar);
        assesmentResultAdapter = new AssesmentResultAdapter();
        // Two columns, so the per-type score rows sit side by side.
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 2);
        rc_score.setLayoutManager(staggeredGridLayoutManager);
        rc_score.setAdapter(assesmentResultAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getUsersResult(eid);
    }

    /**
     * Routes clicks on these four ids into the base class; doClick below branches on the same four
     * ids.
     */
    @Override
    @OnClick({R.id.rl_close, R.id.rv_fhlb, R.id.tv_qbjx, R.id.tv_ckct})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rv_fhlb:
                //估分重测
                mPresenter.setClearEstimate(eid);
                break;
            case R.id.tv_ckct:
                mPresenter.getEstimateShare(column_id);
                break;
            case R.id.tv_qbjx:
                Bundle bundle = new Bundle();
                bundle.putString("column_id", column_id);
                startAct(this, StartAssessmentActivity.class, bundle);
                break;
        }
    }

    @Override
    public void getUsersResult(GuFenResultBean tBean) {
        column_id = tBean.column_id;
        // The count is whatever click + id evaluates to. The span passed to FontUtils runs from
        // index 2, right after the two-character prefix, to the prefix length plus the count's
        // length, so only the count is recolored and resized. For a count rendered as 15 the text
        // is 已有15人参与估分 and the span is 2 to 4.
        String nums = "已有" + (tBean.click + tBean.id) + "人参与估分";
        tv_name.setText(tBean.title);
        tv_time.setText(FontUtils.setTextColorAndSize(nums, getResources().getColor(R.color.color_F54F29), DensityUtil.sp2px(this, 13), 2, ("已有" + (tBean.click + tBean.id)).length()));
        tv_score.setText(tBean.score);
        // The ring is always drawn full, whatever the score.
        progress_left.setProgress(100);
        tv_one.setText(tBean.total_nums + "题");
        tv_two.setText(tBean.total_nums + "题");
        tv_three.setText(tBean.doX + "题");
        // Remaining questions are total minus done: with 50 total and 30 done this shows 20题.
        tv_four.setText((tBean.total_nums - tBean.doX) + "题");

        // Only question types with a count above zero get a row, in the fixed order single,
        // multiple, case analysis, indefinite; a result with none of them leaves the grid empty.
        if (tBean.radio > 0) {
            mlists.add(new ItemBean("单项选择题（" + tBean.radio + "题）", tBean.radio_score + "分"));
        }
        if (tBean.checkbox > 0) {
            mlists.add(new ItemBean("多项选择题（" + tBean.checkbox + "题）", tBean.check_score + "分"));
        }
        if (tBean.textarea > 0) {
            mlists.add(new ItemBean("案例分析题（" + tBean.textarea + "题）", tBean.textarea_score + "分"));
        }
        if (tBean.indefinite > 0) {
            mlists.add(new ItemBean("不定项选择题（" + tBean.indefinite + "题）", tBean.indefinite_score + "分"));
        }
        assesmentResultAdapter.setNewData(mlists);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean tBean) {
        // The response bean is unused; the retake reopens answering for the same eid, passed under
        // the key id.
        Bundle bundle = new Bundle();
        bundle.putString("id", eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }

    @Override
    public void getEstimateShare(ShareGuFenBean tBean) {
        // The shared page path carries the current account's id as its scene parameter, with the
        // thumbnail and title taken from the response.
        Tools.shareToWx(this, "pages/estimate/index?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id, tBean.share_thumb, tBean.share_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assessment_result_layout;
    }
}
