/*
 * Displays one contest's details and ranking list, and starts either an answering screen or a
 * report screen from a single status button. The contest id and a title come from the intent in
 * initPresenter. Each onResume asks the presenter for the detail, and getThousandDetail then fills
 * the header texts, the user's own rank row and the ranking adapter. It also keeps the video link
 * and the server's title for later clicks. Clicks on the status button and on rtv_ds_chongci are
 * routed through doubleClickFilter, and doClick branches on the clicked view's id.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.bean.MyRankBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity1;
import com.renvenia.shyitiku.module.home.adapter.DaSaiDetailsAdapter;
import com.renvenia.shyitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.shyitiku.module.home.presenter.DaSaiDetailsPresenter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DaSaiDetailsActivity extends BaseActivity<DaSaiDetailsPresenter> implements DaSaiDetailsContract.View {
    @BindView(R.id.rtv_status)
    RTextView rtv_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rc_paiming)
    MaxRecycleview rc_paiming;
    @BindView(R.id.tv_ds_title)
    TextView tv_ds_title;
    @BindView(R.id.tv_ds_ksms)
    TextView tv_ds_ksms;
    @BindView(R.id.tv_ds_dtime)
    TextView tv_ds_dtime;
    @BindView(R.id.tv_ds_zf)
    TextView tv_ds_zf;
    @BindView(R.id.tv_ds_count)
    TextView tv_ds_count;
    @BindView(R.id.tv_ds_desc)
    TextView tv_ds_desc;
    @BindView(R.id.tv_ds_time)
    TextView tv_ds_time;
    @BindView(R.id.tv_my_rank)
    TextView tv_my_rank;
    @BindView(R.id.tv_my_name)
    TextView tv_my_name;
    @BindView(R.id.tv_my_time)
    TextView tv_my_time;
    @BindView(R.id.tv_my_score)
    TextView tv_my_score;
    private DaSaiDetailsAdapter adapter;
    /**
     * Starts empty and is replaced as a whole by the ranks of each loaded detail.
     */
    private List<DaSaiBean.RanksBean> ranks = new ArrayList<>();
    /**
     * sTName starts as the intent value and is overwritten with the paper title once a detail
     * loads. videoUrl stays null until then.
     */
    private String id, sTName, videoUrl;

    @Override
    public void initPresenter() {
        // The intent must carry extras. The contest id is used for every load and is passed to
        // both follow-up screens.
        id = getIntent().getExtras().getString("id");
        sTName = getIntent().getExtras().getString("sTName");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("大赛详情");
        rc_paiming.setHasFixedSize(true);
        rc_paiming.setNestedScrollingEnabled(false);
        rc_paiming.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DaSaiDetailsAdapter();
        rc_paiming.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, so data changed by a follow-up screen shows up
        // when the user returns.
        mPresenter.getThousandDetail(id);
    }

    /**
     * Both views are bound to this override by annotation, and it only forwards to the base
     * class's click handling.
     */
    @OnClick({R.id.rtv_status, R.id.rtv_ds_chongci})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_status:
                // The branch is chosen by the button's current text, which getThousandDetail sets.
                // Only the exact start text opens CommonAnswerActivity3 with isJieXi false; any
                // other text opens the report screen.
                if (rtv_status.getText().toString().equals("开始做题")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("sTName", sTName);
                    bundle.putBoolean("isJieXi", false);
                    startAct(this, CommonAnswerActivity3.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("sTName", sTName);
                    startAct(this, ZuoTiBaoGaoActivity.class, bundle);
                }
                break;
            case R.id.rtv_ds_chongci:
                Bundle bundle = new Bundle();
                // The stored left_id is an int and is turned into a string by appending "". The
                // column id and name come from shared preferences, not from this contest.
                bundle.putString("column_id", SPUtil.getInt(this, "left_id") + "");
                bundle.putString("column_name", SPUtil.getString(this, "left_name"));
                // videoUrl is set only by a loaded detail, so a click before the first response
                // passes null.
                bundle.putString("videoUrl", videoUrl);
                startAct(this, WanRenMoKaoActivity1.class, bundle);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dasai_details;
    }

    @Override
    public void getThousandDetail(DaSaiBean daSaiBean) {
        Gson gson = new Gson();
        // Clickability is reset on each load and restored only in the last branch, so taps are
        // ignored when is_start is "1" or "2".
        rtv_status.setClickable(false);
        if (daSaiBean.paper.is_start.equals("1")) {
            rtv_status.setText("未开始");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_D0D0D01));
        } else if (daSaiBean.paper.is_start.equals("2")) {
            rtv_status.setText("已结束");
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_D0D0D01));
        } else {
            rtv_status.setClickable(true);
            rtv_status.setBackgroundColorNormal(getResources().getColor(R.color.color_E15534));
            // is_do "0" shows the start text, and any other value shows the report text, which
            // doClick then maps to the report screen.
            if (daSaiBean.paper.is_do.equals("0")) {
                rtv_status.setText("开始做题");
            } else {
                rtv_status.setText("查看报告");
            }
        }
        // myrank is serialized back to JSON and parsed as MyRankBean, which turns whatever form it
        // holds into typed fields.
        MyRankBean myRankBean = gson.fromJson(gson.toJson(daSaiBean.myrank), MyRankBean.class);
        tv_my_rank.setText(myRankBean.rank);
        tv_my_name.setText(myRankBean.nickname);
        tv_my_time.setText(TimeUtil.secondToTime(myRankBean.times, 2));
        tv_my_score.setText(myRankBean.score);
        ranks = daSaiBean.ranks;
        videoUrl = daSaiBean.paper.urls;
        // Replaces the intent title, so later launches pass the server's paper title.
        sTName = daSaiBean.paper.title;
        tv_ds_title.setText(daSaiBean.paper.title);
        tv_ds_ksms.setText("模拟考试");
        tv_ds_dtime.setText(daSaiBean.paper.stime + "分钟");
        tv_ds_zf.setText(daSaiBean.paper.attr + "分");
        tv_ds_count.setText(daSaiBean.paper.count + "题");
        tv_time.setText(daSaiBean.paper.times);
        tv_ds_desc.setText(daSaiBean.paper.ntitle);
        // Hands the new ranks list to the adapter, which replaces its previous rows.
        adapter.setNewData(ranks);
    }
}
