/*
 * Shows an answer sheet for an estimate-scoring exam. The question list passed in the launching
 * intent is grouped into sections, and each section is drawn as a seven-column grid of question
 * numbers, with totals of estimated and unestimated questions. Tapping a number returns it to the
 * caller as the "current" extra and closes the screen. The submit button asks for confirmation in
 * a dialog, then asks the presenter to submit the estimate for eid, and the presenter's callback
 * opens the result screen. initView relies on the list and eid read in initPresenter.
 */
package com.renvenia.shyitiku.module.assessment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.StatusBarUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.SheetChildAdapter1;
import com.renvenia.shyitiku.module.assessment.contract.AnswerSheetContract;
import com.renvenia.shyitiku.module.assessment.presenter.AnswerSheetPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：答题卡
 **/

public class AnswerSheetActivity extends BaseActivity<AnswerSheetPresenter> implements AnswerSheetContract.View {

    @BindView(R.id.rc_answer)
    MaxRecycleview rc_answer;
    @BindView(R.id.viewbar)
    View viewbar;
    @BindView(R.id.rtv_one)
    RTextView rtv_one;
    @BindView(R.id.rtv_two)
    RTextView rtv_two;
    @BindView(R.id.rtv_wgf)
    RTextView rtv_wgf;
    @BindView(R.id.rtv_ygf)
    RTextView rtv_ygf;

    /**
     * Outer adapter with one row per section in mlists; each row hosts its own nested grid.
     */
    private BaseQuickAdapter<ItemBean, BaseViewHolder> mAdapter;
    private List<ItemBean> mlists = new ArrayList<>();
    /**
     * Questions from the "chapter" extra. After initView drops the first entry, its size is the
     * question total behind every count on this screen.
     */
    private List<QuestionChildBean> mlists1 = new ArrayList<>();
    /**
     * Number of questions whose answer_status is non-empty. It is counted once in initView and
     * reused by the submit prompt.
     */
    private int count = 0;
    private String eid;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_sheet_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Requires the extras to carry a "chapter" serializable List of QuestionChildBean; the
        // cast is unchecked.
        mlists1 = (List<QuestionChildBean>) getIntent().getExtras().getSerializable("chapter");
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
        // The first entry is removed before anything is counted or grouped, so the list must hold
        // at least one element. With 21 entries passed in, 20 are shown and counted.
        mlists1.remove(0);
        // Groups the remaining questions into ItemBean sections whose mlists feed each nested
        // grid.
        mlists = ItemBean.getChooseTiHao4(mlists1);
        rtv_one.setText("可估分题数:" + mlists1.size() + "题");
        rtv_two.setText("考试总题数:" + mlists1.size() + "题");
        for (int p = 0; p < mlists1.size(); p++) {
            // A question counts as estimated when answer_status is not the empty string, so
            // answer_status must not be null. With 20 questions and 17 non-empty statuses, the
            // labels read 已估分（17） and 未估分（3）.
            if (!mlists1.get(p).answer_status.equals("")) {
                count++;
            }
        }
        rtv_ygf.setText("已估分（" + count + "）");
        rtv_wgf.setText("未估分（" + (mlists1.size() - count) + "）");
        rc_answer.setLayoutManager(new LinearLayoutManager(this));
        rc_answer.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.transparent), DensityUtil.dp2px(AnswerSheetActivity.this, 10)));

        mAdapter = new BaseQuickAdapter<ItemBean, BaseViewHolder>(R.layout.item_anwser_sheet_child_layout1, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, ItemBean item) {
                helper.setText(R.id.tv_name, item.name);
                // Row views are recycled, so this nested RecyclerView may already carry a
                // decoration. The count check below keeps spacing from stacking on rebinds, while
                // a fresh SheetChildAdapter1 replaces the old one on each bind.
                RecyclerView rc_anwser_child = helper.getView(R.id.rc_anwser_child);
                SheetChildAdapter1 mAdapter1 = new SheetChildAdapter1();
                rc_anwser_child.setLayoutManager(new GridLayoutManager(mContext, 7));
                if (rc_anwser_child.getItemDecorationCount() == 0) {
                    rc_anwser_child.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(AnswerSheetActivity.this, 10)));
                }
                mAdapter1.bindToRecyclerView(rc_anwser_child);
                mAdapter1.setNewData(item.mlists);
                mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        // The tapped child's name is passed back under "current" with result code
                        // 1, and the sheet closes so the caller receives it.
                        ItemBean.ChildrenBean bean = (ItemBean.ChildrenBean) baseQuickAdapter.getData().get(i);
                        Intent intent = new Intent();
                        intent.putExtra("current", bean.name);
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        rc_answer.setAdapter(mAdapter);
    }

    /**
     * The binding class routes clicks on the submit and close ids here, and handling continues in
     * BaseActivity.
     */
    @OnClick({R.id.rtv_gufen, R.id.rl_close})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.rtv_gufen:
                // The prompt depends on how many questions remain unestimated. Zero gives the
                // completion message; otherwise the remainder is shown, so 20 total with 17
                // estimated gives 3.
                String tips = ((mlists1.size() - count) == 0) ? "你的估分已完成是否提交" : "您还有" + (mlists1.size() - count) + "道试题未进行估分";
                DialogUtil.create2BtnInfoDialog2(this, false, "提示", tips, "取消", "提交", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                        // Only confirming the dialog submits, and the outcome arrives in
                        // setEstimateResult.
                        mPresenter.setEstimateResult(eid);

                    }
                });

                break;
            default:
                break;
        }
    }

    @Override
    public void setEstimateResult(BaseResponse baseResponse) {
        Bundle mBundle = new Bundle();
        mBundle.putString("eid", eid);
        startAct(this, AssessmentResultActivity.class, mBundle);
    }
}
