/*
 * Lists items for the id passed in the intent and opens YaTiDetailsActivity for a tapped item.
 * initPresenter reads id and title, initView sets the title and builds the RecyclerView with a
 * divider and click handler, initData asks the presenter for the list, and the presenter returns
 * it through getKnowledgeList, which fills the adapter.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.YaTiListdapter;
import com.renvenia.shyitiku.module.assessment.contract.YaTiListContract;
import com.renvenia.shyitiku.module.assessment.presenter.YaTiListPresenter;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.List;

public class YaTiListActivity extends BaseActivity<YaTiListPresenter> implements YaTiListContract.View {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    private String id,title;
    private YaTiListdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yati_list_layout;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getExtras().getString("id");
        title = getIntent().getExtras().getString("title");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(title);

        rc_list.setLayoutManager(new LinearLayoutManager(this));

        // Draws a 0.5 dp line in color_E5 between rows.
        rc_list.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_E5), DensityUtil.dp2px(this, 0.5f)));
        adapter = new YaTiListdapter();
        rc_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which getKnowledgeList last set.
                KnowBean bean = (KnowBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.id);
                // Type "3" sends the detail screen down its getKnowledgeDetails branch, which sets
                // the PDF title and URL its download button uses.
                bundle.putString("type", "3");
                startAct(YaTiListActivity.this, YaTiDetailsActivity.class, bundle);
            }
        });


    }

    @Override
    protected void initData() {
        mPresenter.getKnowledgeList(id);
    }

    @Override
    public void getKnowledgeList(List<KnowBean> list) {
        // setNewData replaces the list rather than appending to it.
        adapter.setNewData(list);
    }
}
