/*
 * Lists estimate records for the column_id passed in the launching intent, reloading them from the
 * presenter each time the screen resumes. Each row offers retake, which asks the presenter to
 * clear the estimate and then opens AssessmentAnswerActivity with the eid it returns. Each row
 * also offers continue, which opens that activity directly with the row's eid. An empty result
 * shows a placeholder message instead of rows.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.GuFenRecorddapter;
import com.renvenia.shyitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.shyitiku.module.assessment.presenter.GuFenRecordPresenter;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class GuFenRecordActivity extends BaseActivity<GuFenRecordPresenter> implements GuFenRecordContract.View {


    @BindView(R.id.rc_gufen)
    RecyclerView rc_gufen;

    private GuFenRecorddapter adapter;
    /**
     * Replaced by each response so that click positions index the same list the adapter shows.
     */
    private List<GuFenRecordBean> mlists = new ArrayList<>();
    private String column_id;

    @Override
    public void initPresenter() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a bundle.
        column_id = getIntent().getExtras().getString("column_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("估分记录");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rc_gufen.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GuFenRecorddapter();
        rc_gufen.setAdapter(adapter);
        // Shown by the adapter in place of rows whenever its data is empty.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gfjl_cx:
                        //重测
                        mPresenter.setClearEstimate(mlists.get(position).eid);
                        break;
                    case R.id.tv_gfjl_jx:
                        //继续
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).eid);
                        startAct(GuFenRecordActivity.this, AssessmentAnswerActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list after returning from an answer
        // screen.
        mPresenter.getRecordsList(column_id);
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gufen_record_layout;
    }

    @Override
    public void getRecordsList(List<GuFenRecordBean> tBean) {
        mlists = tBean;
        adapter.setNewData(tBean);
    }

    @Override
    public void setClearEstimate(ClearEsimateBean tBean) {
        Bundle bundle = new Bundle();
        // Uses the eid from the response, not the row's, to open the answer screen.
        bundle.putString("id", tBean.eid);
        startAct(this, AssessmentAnswerActivity.class, bundle);
    }
}
