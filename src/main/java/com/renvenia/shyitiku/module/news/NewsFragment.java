/*
 * Shows a paged, pull-to-refresh list of news rows, filtered by a strip of category tabs, with
 * like, collect and share actions on each row. initView wires the tab strip, the adapter and the
 * refresh layout. initData reads the stored column and asks the presenter for the tab titles and
 * the first page. Results come back through getNewTitle, which rebuilds the tabs, and getNewsList,
 * which replaces or appends rows. The page counter is shared by refresh, load-more and tab clicks,
 * and getNewsList increments it only after a non-null page is shown.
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
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.news.adapter.KaodianAdapter;
import com.renvenia.shyitiku.module.news.contract.NewsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.NewsTabLayout;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_news_type)
    RecyclerView rc_news_type;
    public List<CateBean> list = new ArrayList<>();
    private NewsTabLayout newsTabLayout;
    private String province_id;
    /**
     * Text form of the stored "left_id" int. It is sent with both the title request and every list
     * request.
     */
    private String column_id;

    @BindView(R.id.rc_news)
    RecyclerView rc_news;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    public List<NewsBean> datas = new ArrayList<>();
    private KaodianAdapter adapter;

    /**
     * Matches the id of the "全部" tab that getNewTitle always puts first, so the first load uses
     * that tab's category.
     */
    private String cat_id = "0";
    /**
     * This is the 1-based number of the next page to request. After the first page arrives it is
     * 2, so a load-more asks for page 2.
     */
    private int page = 1;
    /**
     * page and the load-more state as they were when a pull-to-refresh started, put back if it
     * fails.
     */
    private int pageBeforeRefresh = 1;
    private boolean loadMoreBeforeRefresh;

    @Override
    public void initPresenter() {
        // Registers this fragment with the presenter, which delivers its results through the
        // NewsContract.View methods below.
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Tapping a tab restarts paging for that category at page 1. Because page is 1,
        // getNewsList replaces the rows instead of appending.
        newsTabLayout = new NewsTabLayout(getActivity(), rc_news_type, list, new NewsTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                page = 1;
                cat_id = id;
                mPresenter.getNewsList(column_id, cat_id, page);
            }
        });

        adapter = new KaodianAdapter();
        // Built once and handed to the adapter, which shows it whenever it has no rows.
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView empty_tv = view.findViewById(R.id.rtv_empty);
        empty_tv.setText("暂无新闻~");
        rc_news.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_news.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_EEEEEE), DensityUtil.dp2px(getActivity(), 1)));
        // Load-more starts switched off. disableLoadMoreIfNotFullPage decides whether it comes
        // back once rows fill the list, both here and after each first page.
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
                // The row is looked up in the adapter's current data by the clicked position, and
                // only its id is passed to the details screen.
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
                        // The flag flips locally before the request is sent: "1" becomes "0" and
                        // any other value becomes "1". is_click must not be null. The row redraws
                        // when setNewssetClick is called back.
                        bean.is_click = bean.is_click.equals("1") ? "0" : "1";
                        mPresenter.setNewssetClick(bean.id);
                        break;
                    case R.id.li_sc:
                        // Same local flip for the collect flag. It is shown on redraw in
                        // setNewsColler.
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
        page = 1;
        // With nothing stored under "left_id", the column id becomes "-100".
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        province_id = SPUtil.getString(getActivity(), "province_id", "");
        // The title and list requests are sent together, and their callbacks arrive independently.
        mPresenter.getNewTitle(column_id);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void updateData() {

    }

    @OnClick(R.id.rtv_tixing)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.rtv_tixing) {
            // province_id is reread on every tap, so a province stored since initData is seen.
            // With none stored, the user picks a location first; otherwise the subscribe screen
            // opens.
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
        // "全部" with id "0" is always first and selected, and the presenter then appends the
        // categories from bean. This same list object was passed to NewsTabLayout in initView.
        list.clear();
        list.add(new CateBean("0", "全部", true));
        mPresenter.addLists(list, bean);
        newsTabLayout.notifilyChangeData(list);
    }

    @Override
    public void onRefresh() {
        // Example: with two pages shown, page is 3 here. It is saved and then reset to 1 so the
        // response replaces the rows. Load-more is off while the refresh runs.
        pageBeforeRefresh = page;
        loadMoreBeforeRefresh = adapter.isLoadMoreEnable();
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points at the next unloaded page, so no increment is needed before the
        // request.
        mPresenter.getNewsList(column_id, cat_id, page);
    }

    @Override
    public void getNewsList(NewsListBean result) {
        // datas holds only this response's page; the adapter keeps the accumulated rows.
        datas = result.data;
        if (datas == null) {
            // A null page with page > 1 means a load-more failed. The footer shows its failed
            // state, and page is not advanced, so a retry asks for the same page again.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    // Puts back the page and load-more state saved in onRefresh, so scrolling
                    // continues from where it was. A failed first load outside a refresh changes
                    // nothing.
                    page = pageBeforeRefresh;
                    adapter.setEnableLoadMore(loadMoreBeforeRefresh);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }

            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 comes from initData, a tab click or a refresh, so it replaces every row.
        if (page == 1) {
            adapter.setNewData(datas);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(datas);
        }
        // A short page marks the end. With per_page 10, a response of 7 rows ends load-more, while
        // 10 rows keeps it available.
        if (datas.size() < result.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void setNewsColler(BaseResponse result) {
        // Redraws so the flag flipped in onItemChildClick shows.
        adapter.notifyDataSetChanged();
    }

    public void setNewssetClick(BaseResponse result) {
        adapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_news;
    }
}
