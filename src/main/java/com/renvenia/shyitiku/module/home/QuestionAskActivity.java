/*
 * Lists answers for an exam in pages, sending the "examid" and "type" extras with every request.
 * initData loads page 1, pull-to-refresh resets to page 1, and the adapter's load-more callback
 * asks for the current page; all results return to getQuestionAsk. That method replaces or appends
 * rows, sets the load-more state by comparing the row count with per_page, and advances page only
 * when the result is not null.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.QuestionAskAdapter;
import com.renvenia.shyitiku.module.home.contract.QuestionAskContract;
import com.renvenia.shyitiku.module.home.presenter.QuestionAskPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 网友答疑
 */
public class QuestionAskActivity extends BaseActivity<QuestionAskPresenter> implements QuestionAskContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The next page to request; when it is 1, the response replaces the list.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_ask)
    RecyclerView rc_ask;
    private QuestionAskAdapter adapter;
    private String examid;
    /**
     * The default of -1 is overwritten in initPresenter by the Intent extra.
     */
    private String type="-1";
    private List<QuestionAskBean.DataBean> mlists=new ArrayList<>();

    @Override
    public void initPresenter() {
        examid = getIntent().getExtras().getString("examid");
        type = getIntent().getExtras().getString("type");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_layout;
    }

    @Override
    public void initView() {

        setTitle("网友答疑");
        // Empty view that the adapter shows when it holds no rows.
        View inflate = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = inflate.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无答疑~");
        rc_ask.setLayoutManager(new LinearLayoutManager(this));
        rc_ask.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        adapter = new QuestionAskAdapter();
        // Load-more starts off, and disableLoadMoreIfNotFullPage keeps it off while the rows do
        // not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_ask);
        adapter.disableLoadMoreIfNotFullPage(rc_ask);
        rc_ask.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        //加载更多视图
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while page 1 is fetched again.
        adapter.setEnableLoadMore(false);
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        //加载更多
        mPresenter.getQuestionAsk(examid, type, page);
    }

    @Override
    public void getQuestionAsk(QuestionAskBean questionAskBean) {
        mlists = questionAskBean.data;
        // A null data list counts as failure: load-more is marked failed, or on page 1 the spinner
        // stops and a toast shows; page is not advanced, so a retry asks for the same page.
        if (mlists == null) {
            //如果请求数据为null
            if (page > 1) {
                //如果是加载更多
                adapter.loadMoreFail();
            } else {
                //如果是刷新
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            //刷新数据
            refresh.setRefreshing(false);
        }
        if (page == 1) {
            //代表是初始化
            adapter.setNewData(mlists);
            // Load-more is turned off again if the first page does not fill the screen.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            //加载更多
            adapter.addData(mlists);
        }
        // With per_page 10, a page of 7 rows ends paging, while exactly 10 rows allow another
        // request.
        if (mlists.size() < questionAskBean.per_page) {
            //不够一页，没有更多数据
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Incremented only here, after the rows have been shown.
        page++;
    }


}
