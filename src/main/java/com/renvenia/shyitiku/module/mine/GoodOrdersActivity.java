/*
 * Shows a paged list of purchased materials, with pull-to-refresh and load-more on scroll.
 * initData, onRefresh and onLoadMoreRequested each ask the presenter for the page held in page.
 * The presenter answers through getGoodOrders, which replaces or appends the adapter's rows and
 * then moves page forward. Tapping a row hands that row's item to the presenter's toActivity.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.GoodOrdersContract;
import com.renvenia.shyitiku.module.course.presenter.GoodOrdersPresenter;
import com.renvenia.shyitiku.module.mine.adapter.GoodOrdersAdapter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class GoodOrdersActivity extends BaseActivity<GoodOrdersPresenter> implements GoodOrdersContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private List<GoodsOrdersBean.DataBean> mDatas = new ArrayList<>();
    private GoodOrdersAdapter myCourseAdapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * The next page to request. It starts at 1, goes back to 1 on refresh, and moves forward only
     * after a reply with non-null data.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_orders_layout;
    }

    @Override
    protected void initData() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void initView() {
        setTitle("已购资料");

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料~");

        myCourseAdapter = new GoodOrdersAdapter();

        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this,
                R.color.color_E5), DensityUtil.dp2px(this, 0.5f)));

        // Load-more starts off so that no request fires before page 1 arrives.
        // disableLoadMoreIfNotFullPage keeps it off while the rows don't fill the screen.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(emptyView);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());

        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        myCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's own list. After a load-more that list holds
                // every page, not only the last reply kept in mDatas.
                GoodsOrdersBean.DataBean dataBean = (GoodsOrdersBean.DataBean) adapter.getData().get(position);
                mPresenter.toActivity(dataBean);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off before the request, so a scroll during the refresh can't ask
        // for another page while page is back at 1.
        myCourseAdapter.setEnableLoadMore(false);
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getGoodOrders(page);
    }

    @Override
    public void getGoodOrders(GoodsOrdersBean bean) {
        mDatas = bean.data;
        // Null data counts as a failure. On a later page the footer shows its retry state. On page
        // 1 the spinner stops, with a toast, only if a pull-to-refresh was running. In both cases
        // page stays the same, so the same page is requested next time.
        if (mDatas == null) {
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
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

        if (page == 1) {
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(mDatas);
        }

        // A reply shorter than per_page is taken as the last page. With per_page 20, a reply of 12
        // rows ends load-more, while a reply of 20 rows leaves it open.
        if (mDatas.size() < bean.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        // page moves forward after every accepted reply, so once page 1 has loaded, the next
        // load-more asks for page 2.
        ++page;
    }

}
