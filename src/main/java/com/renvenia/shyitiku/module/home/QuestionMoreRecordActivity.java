/*
 * Shows the practice records for the "id" passed in the launching intent, and sends taps on each
 * row's child views to an answer, review or result screen. initPresenter reads the id and
 * registers this view with the presenter. Each onResume asks the presenter for the records, and
 * the presenter hands them back through getUsersMorePapers, which replaces the adapter data. Which
 * screen opens, and what goes into its Bundle, depends on the tapped area (rl_1, rl_2 or rl_3) and
 * on the record's type, status and ending strings.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.QuestionMoreRecordAdapter;
import com.renvenia.shyitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.shyitiku.module.home.presenter.QuestionMoreRecordPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class QuestionMoreRecordActivity extends BaseActivity<QuestionMoreRecordPresenter>
        implements QuestionMoreRecordContract.View {

    @BindView(R.id.rc_jilu)
    RecyclerView rc_jilu;

    private QuestionMoreRecordAdapter adapter;

    private List<QuestionRecordBean.DataBean> mlists = new ArrayList<>();

    /**
     * chapter_id is overwritten on every row tap and read by the same handler, including the
     * deferred dialog callback, so it always holds the last tapped row's chapter.
     */
    private String type = "-1", chapter_id = "",id="";

    @Override
    public void initPresenter() {
        // Requires the launching intent to carry extras; getExtras() returning null would throw
        // here. The id must be set before onResume sends the request.
        id = getIntent().getExtras().getString("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("做题记录");
        // The adapter shows this layout in place of rows whenever its data list is empty,
        // including before the first response arrives.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        rc_jilu.setLayoutManager(new LinearLayoutManager(this));
        // Puts a 10dp gap in colour f7 between rows; dp2px converts it to pixels for the current
        // screen density.
        rc_jilu.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 10)));
        adapter = new QuestionMoreRecordAdapter();
        rc_jilu.setAdapter(adapter);
        adapter.setEmptyView(emptyView);


        // Child-click events only fire for views the adapter registers as clickable, so the three
        // cases below match the row areas it registers.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's live data rather than mlists, so the position
                // always lines up with what is on screen.
                QuestionRecordBean.DataBean dataBean = (QuestionRecordBean.DataBean) adapter.getData().get(position);
                chapter_id = dataBean.chapter_id;

                Bundle bundle = new Bundle();
                // type must be a numeric string; a non-numeric value makes parseInt throw before
                // any screen opens.
                bundle.putInt("type", Integer.parseInt(dataBean.type));
                switch (view.getId()) {
                    case R.id.rl_1:
                        // The status string picks the jType flag: "0" gives "3", and any other
                        // value, such as "1", gives "4".
                        bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
                        bundle.putString("chapter_id", chapter_id);
                        // Types "0", "9" and "10" open the list screen, type "2" opens
                        // CommonAnswerActivity3 keyed by chapter, and every other type opens
                        // CommonAnswerActivity.
                        if (dataBean.type.equals("0") || dataBean.type.equals("9") || dataBean.type.equals("10")) {
                            bundle.putString("t_title", dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        } else {
                            if (dataBean.type.equals("2")) {
                                bundle.putString("id", chapter_id);
                                bundle.putString("sTName", dataBean.title);
                                bundle.putBoolean("isJieXi", false);
                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                            } else {
                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                            }
                        }
                        break;
                    case R.id.rl_2:
                        bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
                        // This review path sets isJiexi to true for every type. Type "2" also gets
                        // isJieXi set to true, where rl_1 sets it to false.
                        bundle.putBoolean("isJiexi", true);
                        bundle.putString("chapter_id", chapter_id);
                        if (dataBean.type.equals("0") || dataBean.type.equals("9") || dataBean.type.equals("10")) {
                            bundle.putString("t_title", dataBean.title);
                            startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                        } else {
                            if (dataBean.type.equals("2")) {
                                bundle.putString("id", chapter_id);
                                bundle.putString("sTName", dataBean.title);
                                bundle.putBoolean("isJieXi", true);
                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                            } else {
                                // Only this review branch passes the record's own id as pid;
                                // rl_1's matching branch sends CommonAnswerActivity no record id.
                                bundle.putString("pid", dataBean.id);
                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                            }
                        }
                        break;
                    case R.id.rl_3:
                        // A record with status "1", type "1", "3" or "8", and ending other than
                        // "1" counts as unfinished. It gets a prompt instead of the report. Every
                        // other record goes straight to TestResultActivity.
                        if (dataBean.status.equals("1") && (dataBean.type.equals("1") || dataBean.type.equals("3") || dataBean.type.equals("8")) && !dataBean.ending.equals("1")) {
                            //未做完
                            DialogUtil.create2BtnInfoDialog1(QuestionMoreRecordActivity.this, false, "提示",
                                    "您尚未做完所有题目,请做完后查看报告", "取消", "继续做题", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        // The second button continues the quiz. It fills the
                                        // bundle created for this tap, which the callback
                                        // captures, and opens the screen only once that button is
                                        // pressed.
                                        @Override
                                        public void confirm() {
                                            bundle.putString("jType", dataBean.status.equals("0") ? "3" : "4");
                                            bundle.putString("chapter_id", chapter_id);
                                            // Unlike rl_1, only type "0" goes to the list screen
                                            // here. The check at 103 only lets types "1", "3" and
                                            // "8" reach this callback, so it always falls through
                                            // to CommonAnswerActivity.
                                            if (dataBean.type.equals("0")) {
                                                bundle.putString("t_title", dataBean.title);
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerListActivity.class, bundle);
                                            } else if (dataBean.type.equals("2")) {
                                                bundle.putString("id", chapter_id);
                                                bundle.putString("sTName", dataBean.title);
                                                bundle.putBoolean("isJieXi", false);
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity3.class, bundle);
                                            } else {
                                                startAct(QuestionMoreRecordActivity.this, CommonAnswerActivity.class, bundle);
                                            }
                                        }
                                    });
                        } else {
                            bundle.putString("id", dataBean.id);
                            // The stored left_id and right_id ints are sent as strings under
                            // column_id and subject_id. For example, 5 becomes "5".
                            bundle.putString("column_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "left_id") + "");
                            bundle.putString("subject_id", SPUtil.getInt(QuestionMoreRecordActivity.this, "right_id") + "");
                            bundle.putString("date", dataBean.date);
                            startAct(QuestionMoreRecordActivity.this, TestResultActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData reloads the list whenever the user returns
        // from an answer or result screen, so status changes show up.
        mPresenter.getUsersMorePapers(id);
    }

    @Override
    @OnClick({})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_more_record_layout;
    }

    @Override
    public void doClick(View v) {

    }

    @Override
    public void getUsersMorePapers(List<QuestionRecordBean.DataBean> mdata) {
        // setNewData swaps in the new list wholesale; an empty list makes the empty view appear.
        mlists = mdata;
        adapter.setNewData(mdata);
    }
}
