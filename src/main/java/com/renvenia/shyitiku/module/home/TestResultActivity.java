/*
 * Shows the outcome of a finished test and offers follow-up actions. Intent extras give the result
 * id, a type code and context ids. initData requests the result, and getResultView fills both
 * summary layouts and stores the status, title, error count and chapter id that later clicks use.
 * doClick uses type to choose which answer screen opens in review mode. It can also open a
 * wrong-answer review, share, open the VIP screen or close. Clicks before the result arrives see
 * the defaults: a null chapter id and zero errors.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.home.contract.TestResultContract;
import com.renvenia.shyitiku.module.home.presenter.TestResultPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CircularProgressView;
import com.renvenia.shyitiku.widget.RTextView;

public class TestResultActivity extends BaseActivity<TestResultPresenter> implements TestResultContract.View {


    @BindView(R.id.tv_one_title)
    TextView tv_one_title;
    @BindView(R.id.tv_one_jd)
    TextView tv_one_jd;
    @BindView(R.id.tv_one_desc)
    TextView tv_one_desc;
    @BindView(R.id.li_one)
    LinearLayout li_one;
    @BindView(R.id.tv_two_name)
    TextView tv_two_name;
    @BindView(R.id.rv_two_desc)
    TextView rv_two_desc;
    @BindView(R.id.rv_two_time)
    TextView rv_two_time;
    @BindView(R.id.rtv_fs)
    RTextView rtv_fs;
    @BindView(R.id.tv_zts)
    TextView tv_zts;
    @BindView(R.id.tv_zds)
    TextView tv_zds;
    @BindView(R.id.tv_wds)
    TextView tv_wds;
    @BindView(R.id.tv_cts)
    TextView tv_cts;
    @BindView(R.id.progress_left)
    CircularProgressView progress_left;
    @BindView(R.id.li_two)
    LinearLayout li_two;
    @BindView(R.id.rtv_all_desc)
    RTextView rtv_all_desc;

    /**
     * Type code from the intent. It picks the visible layout in initView and the review screen in
     * doClick.
     */
    private int type = 0;
    private String id;
    private String column_id;
    private String subject_id;
    private String subject_name;
    private String random_id;
    private String date;
    private int errorCount = 0;
    private String chapter_id;
    private String title = "";
    /**
     * Result status from the server. For types 1, 3, 4 and 8, 0 selects jType "3" and any other
     * value selects "4".
     */
    private int statsu = 0;


    @Override
    public void initPresenter() {
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getString("id");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        random_id = getIntent().getExtras().getString("random_id");
        date = getIntent().getExtras().getString("date");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.color_5579FD, false);
        setTitleBackgroudColor(R.color.color_5579FD);
        setTitle("测试结果");
        setTitleTextColor(R.color.white);
        setLeftCloseImage(R.mipmap.iv_back_white);
        // Placeholder progress until getResultView sets the real percentage.
        progress_left.setProgress(50);
        // Types 1 and 3 show the second layout. Every other type keeps the visibility set in the
        // layout file.
        if (type == 1 || type == 3) {
            li_one.setVisibility(View.GONE);
            li_two.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getResultView(id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_layout;
    }

    @Override
    @OnClick({R.id.tv_qbjx, R.id.tv_ckct, R.id.rtv_vip, R.id.rtv_fx, R.id.rv_fhlb})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_qbjx:
                // Types not covered by any branch, such as 6 or 10, make this button do nothing.
                if (type == 0) {
                    bundle.putInt("type", type);
                    bundle.putString("chapter_id", chapter_id);
                    bundle.putString("t_title", title);
                    bundle.putBoolean("isJiexi", true);
                    startAct(this, CommonAnswerListActivity.class, bundle);
                    finish();
                } else if (type == 2) {
                    // This screen uses the keys id, sTName and isJieXi. Unlike the other branches,
                    // this activity stays open.
                    bundle.putString("id", chapter_id);
                    bundle.putString("sTName", title);
                    bundle.putBoolean("isJieXi", true);
                    startAct(this, CommonAnswerActivity3.class, bundle);
                } else if (type == 1 || type == 3 || type == 4 || type == 8) {
                    bundle.putInt("type", type);
                    bundle.putString("jType", statsu == 0 ? "3" : "4");
                    bundle.putString("chapter_id", chapter_id);
                    bundle.putBoolean("isJiexi", true);
                    bundle.putString("pid", id);
                    startAct(this, CommonAnswerActivity.class, bundle);
                    finish();
                } else if (type == 5 || type == 7) {
                    bundle.putString("column_id", column_id);
                    bundle.putString("subject_id", subject_id);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isJiexi", true);
                    bundle.putString("date", date);
                    bundle.putString("subject_name", subject_name);
                    // The result's chapter id is passed as random_id here, not the random_id extra
                    // read in initPresenter.
                    bundle.putString("random_id", chapter_id);
                    startAct(this, CommonAnswerActivity1.class, bundle);
                    finish();
                }
                break;
            case R.id.tv_ckct:
                // errorCount stays 0 until a result arrives, so before the data loads this button
                // only shows a toast.
                if (errorCount == 0) {
                    ToastUtil.showShort(this, "暂无错题");
                    return;
                }
                bundle.putInt("type", 10);
                // Passes the result id itself as chapter_id, together with the fixed type 10.
                bundle.putString("chapter_id", id);
                bundle.putBoolean("isJiexi", true);
                startAct(this, CommonAnswerActivity2.class, bundle);
                finish();
                break;
            case R.id.rtv_fx:
                Tools.shareToWx(this, AppConfig.XIAO_CHENG_XU_SHOU_YE, "http://share.example/images/shareImg.png", "示例题库,做真好题");
                break;
            case R.id.rtv_vip:
                startAct(this, VipActivity.class);
                break;
            case R.id.rv_fhlb:
                finish();
                break;
        }
    }

    @Override
    public void getResultView(ExamResultBean examResultBean) {
        if (examResultBean.result != null) {
            statsu = examResultBean.result.status;
            title = examResultBean.result.title;
            errorCount = examResultBean.result.error;
            chapter_id = examResultBean.result.chapter_id;
            tv_two_name.setText(examResultBean.result.title);
            rv_two_desc.setText(examResultBean.result.type_name + ":" + examResultBean.result.column_name + "->" + examResultBean.result.subject_name);
            rv_two_time.setText("交卷时间:" + examResultBean.result.updated_at);
            if (examResultBean.paper != null) {
                // times is a count of seconds. Empty shows 0分0秒; otherwise it is parsed and
                // formatted with mode 3. The total comes from paper.stime in minutes, and the line
                // is set only when paper is present.
                rtv_all_desc.setText("答题时长/总时长:  " + (TextUtils.isEmpty(examResultBean.result.times) ? "0分0秒" : TimeUtil.secondToTime(Long.parseLong(examResultBean.result.times), 3)) + "/" + examResultBean.paper.stime + "分钟");
            }
            tv_zts.setText(examResultBean.result.total + "");
            // Correct answers are answered minus wrong. For example, total 50, doX 40 and error 6
            // show 34 here, and the unanswered count below shows 10.
            tv_zds.setText((examResultBean.result.doX - examResultBean.result.error) + "");
            tv_cts.setText(examResultBean.result.error + "");
            // Enlarges only the score characters at the start. For example, score "92" gives
            // "92\n得分" with its first 2 characters at 28 dp converted to pixels.
            rtv_fs.setText(FontUtils.setTextSize(examResultBean.result.score + "\n得分", DensityUtil.dp2px(this, 28), 0, examResultBean.result.score.length()));
            // percent is a decimal string cut toward zero by the int cast, so "87.5" sets 87. A
            // string that does not parse throws NumberFormatException.
            progress_left.setProgress((int) Double.parseDouble(examResultBean.result.percent));
            subject_name = examResultBean.result.subject_name;
            tv_one_title.setText("练习类型:" + examResultBean.result.column_name + "->" + examResultBean.result.subject_name);
            tv_one_jd.setText(examResultBean.result.percent + "%");
            tv_one_desc.setText("您目前的正确率" + examResultBean.result.percent + "%");
            tv_wds.setText((examResultBean.result.total - examResultBean.result.doX) + "");
        }
    }
}
