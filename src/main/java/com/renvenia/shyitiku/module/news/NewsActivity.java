/*
 * Lists news for the saved column, with category tabs, pull-to-refresh and paged load-more.
 * initData reads the column id, then asks the presenter for the tab titles and the first page of
 * the selected category. getNewTitle rebuilds the tabs with an "all" entry (id "0") first.
 * getNewsList replaces the items when page is 1 and appends them otherwise. Tab taps, refreshes
 * and load-more requests share the page counter: it is reset to 1 before a fresh load and advanced
 * only after a non-null response.
 */
package com.renvenia.shyitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CateBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.news.adapter.NewsAdapter;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.NewsTabLayout;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 快讯
 *
 */

public class NewsActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.rc_news_type)
    RecyclerView rc_news_type;
    @BindView(R.id.rc_news)
    RecyclerView rc_news;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Rebuilt in place by getNewTitle and passed back to the tab layout after each rebuild.
     */
    public List<CateBean> list = new ArrayList<>();
    public List<NewsBean> datas = new ArrayList<>();
    private NewsAdapter adapter;
    private NewsTabLayout newsTabLayout;
    /**
     * "0" selects the "all" tab that getNewTitle always puts first.
     */
    private String cat_id = "0";
    /**
     * Next page to request. A value of 1 makes the next response replace the list; anything higher
     * makes it append.
     */
    private int page = 1;
    private String column_id;
    private String province_id;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    public void initView() {
        setTitle("快讯");

        newsTabLayout = new NewsTabLayout(this, rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                // Switching category restarts at page 1, so the new category's items replace the
                // old ones instead of being appended.
                page = 1;
                cat_id = id;
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });


        adapter = new NewsAdapter();
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无新闻~");


        rc_news.setLayoutManager(new LinearLayoutManager(this));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(this, 1)));
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean item = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.id);
                startAct(NewsActivity.this, NewsDetailsActivity.class, bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean item = (NewsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.li_sc:
                        // The flag flips locally before the request and is not reverted here.
                        // setNewsColler and setNewssetClick only redraw the list.
                        item.is_coll = item.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(item.id);
                        break;

                    case R.id.li_dz:
                        item.is_click = item.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(item.id);

                        break;

                    case R.id.li_fx:

                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.id);
                        startAct(NewsActivity.this, NewsShareActivity.class, bundle);

                        break;
                }


            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // Re-read on each initData; with no saved column the id becomes "-100".
        column_id = SPUtil.getInt(this, "left_id", -100) + "";
        province_id = SPUtil.getString(this, "province_id", "");

        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    @OnClick({R.id.rtv_tixing})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_tixing://订阅

                // Re-read here so that a province chosen in ChooseLocationActivity since launch
                // now leads straight to SubscribeActivity.
                province_id = SPUtil.getString(this, "province_id", "");
                if (TextUtils.isEmpty(province_id)) {
                    startAct(NewsActivity.this, ChooseLocationActivity.class);

                } else {
                    startAct(NewsActivity.this, SubscribeActivity.class);
                }
                break;
        }
    }

    @Override
    public void getNewTitle(NewTitleBean data) {
        list.clear();
        // The preselected "all" tab goes in first, before the presenter appends the server's
        // categories after it.
        list.add(new CateBean("0", "全部", true));
        mPresenter.addLists(list, data);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is paused during a refresh so that it cannot request another page while page
        // has been reset to 1.
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {

        // Uses page as advanced by the last successful response; for example, after page 1
        // arrives, this asks for page 2.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean data) {
        datas = data.data;//List<NewsBean>
        // A null list is treated as failure. On a later page, load-more shows its failure state
        // and page is left unchanged, so a retry asks for the same page. On page 1, only an active
        // refresh is stopped with a toast.
        if (datas == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(NewsActivity.this, "刷新失败，请重试！");
                }
            }

            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // The first page replaces the data and turns off load-more when the items do not fill the
        // screen.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // A short page marks the end: 7 items with per_page 10 stops load-more, while exactly 10
        // allows one more request.
        if (datas.size() < data.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced after every non-null response, including the final short page.
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse data) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse data) {
        adapter.notifyDataSetChanged();
    }
}
