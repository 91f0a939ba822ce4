/*
 * Shows a paged, pull-to-refresh list of news rows with category tabs, plus a header text and
 * three labels filled from the title response. Loading starts in updateData rather than initData:
 * it resets the category and page, reads the stored column, and requests titles and the first
 * page. getNewTitle fills the header and rebuilds the tabs. getNewsList replaces rows on page 1
 * and appends later pages, then advances page, which refresh, load-more and tab clicks all share.
 */
package com.renvenia.shyitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.news.adapter.NewsAdapter;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.NewsTabLayout;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmentjiu extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_news_type)
    RecyclerView rc_news_type;

    @BindView(R.id.rc_news)
    RecyclerView rc_news;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    public List<NewsBean> datas = new ArrayList<>();
    private NewsAdapter adapter;
    private NewsTabLayout newsTabLayout;
    private String province_id;
    private String column_id;
    @BindView(R.id.new_tv_dec)
    TextView new_tv_dec;
    @BindView(R.id.rtv_one)
    RTextView rtv_one;
    @BindView(R.id.rtv_two)
    RTextView rtv_two;
    @BindView(R.id.rtv_three)
    RTextView rtv_three;


    public List<CateBean> list = new ArrayList<>();
    /**
     * "0" is the id of the first tab that getNewTitle always adds. updateData resets to it.
     */
    private String cat_id = "0";
    /**
     * This is the 1-based number of the next page to request. getNewsList increments it after each
     * page it shows.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // A tab tap restarts at page 1 for that category, so the response replaces the rows.
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                page = 1;
                cat_id = id;
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });

        adapter = new NewsAdapter();

        // Shown by the adapter whenever it holds no rows.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView empty_tv = view.findViewById(R.id.rtv_empty);
        empty_tv.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 10)));
        // Load-more starts off. disableLoadMoreIfNotFullPage decides, here and after each first
        // page, whether it returns once rows fill the list.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_news);
        adapter.disableLoadMoreIfNotFullPage(rc_news);
        rc_news.setAdapter(adapter);
        adapter.setEmptyView(view);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes the adapter's current data, and only the row id
                // goes to the details screen.
                NewsBean bean = (NewsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.id);
                startAct(getActivity(), NewsDetailsActivity.class, bundle);
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NewsBean bean = (NewsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.li_dz:
                        // The flag flips before the request: "1" becomes "0" and any other value
                        // becomes "1". It must not be null, and it is drawn once setNewssetClick
                        // is called back.
                        bean.is_click = bean.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(bean.id);
                        break;
                    case R.id.li_sc:
                        // Same local flip for the collect flag, redrawn in setNewsColler.
                        bean.is_coll = bean.is_coll.equals("1") ? "0" : "1";
                        mPresenter.setNewsColler(bean.id);
                        break;
                    case R.id.li_fx:
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bean.id);
                        startAct(getActivity(), NewsShareActivity.class, bundle);
                        break;

                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void updateData() {
        page = 1;
        // Both the category and the page are reset, so every update starts from the first tab's
        // first page. The column comes from the stored "left_id" and is "-100" when nothing is
        // stored.
        cat_id = "0";
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @OnClick(R.id.rtv_tixing)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.rtv_tixing) {
            // Reread on every tap. A missing province leads to the location picker first;
            // otherwise the subscribe screen opens.
            province_id = SPUtil.getString(getActivity(), "province_id", "");
            if (TextUtils.isEmpty(province_id)) {
                startAct(getActivity(), ChooseLocationActivity.class);
            } else {
                startAct(getActivity(), SubscribeActivity.class);
            }
        }
    }

    @Override
    public void getNewTitle(NewTitleBean bean) {
        list.clear();
        list.add(new CateBean("0", "全部", true));
        // The header text and the three labels are filled from the same response before the tabs
        // are rebuilt.
        new_tv_dec.setText(bean.times);
        mPresenter.setText(bean, rtv_one, rtv_two, rtv_three);
        // Tabs are "全部" with id "0" first, then the categories the presenter appends. The list
        // object is the one given to NewsTabLayout in initView.
        mPresenter.addLists(list, bean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        // No earlier page is saved here, so after a failed refresh page stays 1 (see getNewsList).
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already names the next unloaded page.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean result) {
        // datas keeps only this response's page; the adapter holds all the rows shown.
        datas = result.data;
        if (datas == null) {
            // With page > 1, a null page is a failed load-more. The footer shows the failure, and
            // page is not advanced, so a retry repeats the same page.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                // A failed first page only stops the spinner and toasts when a refresh was
                // running; otherwise nothing changes.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }

            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces all rows; later pages append.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // Example: with per_page 10, 7 rows end load-more, while 10 rows keep it open for page +
        // 1.
        if (datas.size() < result.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse result) {
        // Redraws rows so the flag flipped on tap is shown.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setNewssetClick(BaseResponse result) {
        // Same redraw for the like flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news_jiu;
    }
}
