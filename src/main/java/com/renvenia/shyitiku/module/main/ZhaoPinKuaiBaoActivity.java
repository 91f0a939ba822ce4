/*
 * Shows a paged, pull-to-refresh news list for the stored column and province, and opens a detail
 * screen when an item is tapped. initData resets page to 1 and requests the first page, and
 * refresh and load-more request the current page. getNewsList handles every response: page 1
 * replaces the list, later pages append. page holds the page being requested until a non-null
 * response arrives, then moves to the next. Loading stops when a page returns fewer items than
 * per_page.
 */
package com.renvenia.shyitiku.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.adapter.ZhaoPinKuaiBaoAdapter;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class ZhaoPinKuaiBaoActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;

    /**
     * Holds only the most recent page's items; the adapter keeps the full list.
     */
    public List<NewsBean> datas = new ArrayList<>();
    private ZhaoPinKuaiBaoAdapter adapter;
    private int page = 1;
    private String column_id;
    /**
     * cat_id stays "0" for every request here.
     */
    private String cat_id = "0";
    private String provinceId = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        tv_province_name.setText(SPUtil.getString(this,"APP_PROVINCE_NAME"));
        tv_time.setText(TimeUtil.getCurTime());
        setTitle("招聘快报");
        View emptyview = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView empty_txt = emptyview.findViewById(R.id.rtv_empty);
        empty_txt.setText("暂无新闻~");
        adapter = new ZhaoPinKuaiBaoAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(this, 1)));
        // Load-more starts disabled; disableLoadMoreIfNotFullPage keeps it off while the items
        // don't fill the RecyclerView.
        adapter.setEnableLoadMore(false);//手动禁用加载更多
        adapter.setOnLoadMoreListener(this, rc_view);
        adapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(adapter);
        adapter.setEmptyView(emptyview);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's full list, so the position matches the appended data
                // rather than the last page in datas.
                NewsBean model = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", model.id);
                startAct(ZhaoPinKuaiBaoActivity.this, NewsDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        page = 1;
        // When no left_id is stored, the fallback -100 is sent as the string "-100".
        column_id = SPUtil.getInt(this, "left_id", -100) + "";
        provinceId = SPUtil.getString(this, "APP_PROVINCE_ID");
        // The getNewTitle callback is empty, so only the list request changes the screen.
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsListAndProvinceId(provinceId,column_id, cat_id, page);

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is stopped during a refresh, and one still running is cancelled, so no later
        // page can arrive while page is back at 1.
        mPresenter.mRxManage.clear();
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsListAndProvinceId(provinceId, column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current page. A failed page leaves page unchanged, so retrying asks for the
        // same page.
        mPresenter.getNewsListAndProvinceId(provinceId, column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean result) {
        // A null data list counts as failure and page stays unchanged. On a later page the
        // load-more footer shows failure; on page 1 only an active refresh is stopped, with a
        // toast.
        datas = result.data;
        if (datas == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // For example, page 1 replaces the adapter data and page 2 appends to it.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // A short page ends loading: with per_page 20, 12 items gives loadMoreEnd, while 20 items
        // gives loadMoreComplete so another page can be requested.
        if (datas.size() < result.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advances only after a non-null response, ready for the next load-more.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zpkb_layout;
    }

    @Override
    public void getNewTitle(NewTitleBean bean) {

    }

    @Override
    public void setNewssetClick(BaseResponse bean) {

    }

    @Override
    public void setNewsColler(BaseResponse bean) {

    }
}
