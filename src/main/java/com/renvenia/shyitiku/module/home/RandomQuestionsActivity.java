/*
 * Shows a two-column grid of random-draw question sets and opens the answer screen for the one
 * tapped. initData asks the presenter for the list using the stored "left_id" value. The presenter
 * reports back through getRandom, which replaces the adapter's data. Tapping an entry whose total
 * is non-zero packs its ids and name into a Bundle and starts CommonAnswerActivity1.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.RandomQuestionsAdapter;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.List;

public class RandomQuestionsActivity extends BaseActivity<RandomQuestionsPresenter> implements RandomQuestionsContract.View {
    /**
     * This bundle is reused for every tap and cleared before it is filled, so keys from an earlier
     * tap never reach the next launch.
     */
    private Bundle bundle = new Bundle();
    private RandomQuestionsAdapter mAdapter;
    @BindView(R.id.rq_list)
    RecyclerView rq_list;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("随机抽题");
        // The inflated empty layout becomes the adapter's empty view, so "暂无数据~" shows while the
        // list has no items.
        View emptyView = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        rq_list.setLayoutManager(new GridLayoutManager(this, 2));
        rq_list.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,12)));
        mAdapter = new RandomQuestionsAdapter();
        rq_list.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RandomBean bean  = (RandomBean) adapter.getData().get(position);
                // An entry with a zero total does nothing when tapped, so no answer screen is
                // opened for an empty set.
                if(bean.total==0){
                    return;
                }
                bundle.clear();
                bundle.putString("column_id",bean.column_id);
                bundle.putString("subject_id",bean.id);
                // Along with the column and subject ids, the answer screen receives the fixed type
                // 7 and isJiexi false.
                bundle.putInt("type",7);
                bundle.putString("subject_name",bean.ntitle);
                bundle.putBoolean("isJiexi",false);
                startAct(RandomQuestionsActivity.this,CommonAnswerActivity1.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The stored int is turned into a String by appending "", so a missing preference is sent
        // as whatever default SPUtil.getInt returns.
        mPresenter.getRandom(SPUtil.getInt(this,"left_id")+"");
    }

    @Override
    public void getRandom(List<RandomBean> list) {
        // Called back by the presenter; the whole adapter dataset is replaced, and an empty list
        // leaves the empty view visible.
        mAdapter.setNewData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_random_questions;
    }
}
