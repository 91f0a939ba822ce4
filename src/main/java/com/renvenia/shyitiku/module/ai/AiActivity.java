/*
 * Lists three fixed sample questions in a vertical list with dividers, and tapping any row opens
 * AiChallengeActivity. No presenter is used, so initPresenter is empty. initData fills the adapter
 * that initView created, so initView must run first.
 */
package com.renvenia.shyitiku.module.ai;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.ai.adapter.AiAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class AiActivity extends BaseActivity {

    private AiAdapter aiAdapter;
    /**
     * Backing list for the adapter. All three questions are added before setNewData, so the list
     * shows them together.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.rc_ai)
    RecyclerView rc_ai;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_layout;
    }

    @Override
    public void initView() {
        setTitle("AI答疑助手");
        aiAdapter = new AiAdapter();
        rc_ai.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 0.5dp converted to pixels for this device, drawn in a pale blue-grey.
        rc_ai.addItemDecoration(new DividerDecoration(Color.parseColor("#DBE6F2"), DensityUtil.dp2px(this, 0.5f)));
        rc_ai.setAdapter(aiAdapter);
        aiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is ignored, so every question opens the same challenge screen.
                startAct(AiActivity.this, AiChallengeActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        list.add("二建考试时间是什么？");
        list.add("初级社工600题？");
        list.add("社工报名开始啦？？");
        aiAdapter.setNewData(list);
    }

    @OnClick({})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {

        }
    }
}
