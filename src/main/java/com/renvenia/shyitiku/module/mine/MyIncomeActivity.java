/*
 * Shows a paged list of income records when the "type" extra is "1" and of withdrawal records for
 * any other value, with two header labels holding totals. Pull-to-refresh and load-more both call
 * initData, which requests the current page from the presenter; getRebate and getWithdrawal then
 * replace or append rows, end or continue load-more by comparing the page size with per_page, and
 * advance page. page is the only state shared across these calls, reset to 1 on refresh and
 * incremented after each page that arrives with data.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyIncomedapter;
import com.renvenia.shyitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.shyitiku.module.mine.presenter.MyIncomePresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The refresh and load-more listener interfaces let this activity receive both gestures and route
 * each into initData.
 */
public class MyIncomeActivity extends BaseActivity<MyIncomePresenter> implements MyIncomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private MyIncomedapter adapter;
    private List<RebateBean.ListsBean.DataBean> mlists = new ArrayList<>();
    /**
     * The next page to request: 1 before the first load and after each refresh, advanced only by a
     * callback that received data.
     */
    private int page = 1;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;

    //收入和提现的标记
    private String type = "1";
    @BindView(R.id.tv_income_1)
    TextView tv_income_1;//总收益
    @BindView(R.id.tv_income_2)
    TextView tv_income_2;//今日收益

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income_layout;
    }

    @Override
    public void initPresenter() {
        // Overwrites the "1" default, so the "type" extra must be present because initView and
        // initData call type.equals on it.
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle(type.equals("1") ? "收入明细" : "提现明细");
        View empty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText(type.equals("1") ? "暂无收入明细~" : "暂无提现明细~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_FF0A30), DensityUtil.dp2px(this, 1)));
        adapter = new MyIncomedapter();
        // Load-more starts switched off, so the footer does not trigger a request before the first
        // page arrives.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Both branches request the same page number, and their callbacks share one paging logic.
        if (type.equals("1")) {
            mPresenter.getRebate(page);
        } else {
            mPresenter.getWithdrawal(page);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback replace the list instead of appending, and load-more
        // is switched off again while the refresh runs.
        page = 1;
        adapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page the last successful callback advanced to.
        initData();
    }

    @Override
    public void getRebate(RebateBean rebateBean) {
        // A failed request carries no total and leaves both labels as shown.
        if (rebateBean.total != null) {
            // In "总收益：¥" the "¥" is at index 4, so the indexes passed run from the currency sign
            // to the end; with a total of 12.5 the string has length 9, giving range 4 to 9.
            String secondh = "总收益：¥" + rebateBean.total;
            tv_income_1.setText(FontUtils.setTextColor(secondh, getResources().getColor(R.color.color_FF0A30), 4, secondh.length()));

            // "今日收益：¥" has one more character before the "¥", hence index 5.
            String accountb = "今日收益：¥" + rebateBean.total;
            tv_income_2.setText(FontUtils.setTextColor(accountb, getResources().getColor(R.color.color_FF0A30), 5, accountb.length()));
        }

        // lists itself is dereferenced without a check; a null data list is what marks the
        // failure.
        mlists = rebateBean.lists.data;
        if (mlists == null) {
            // After the first page a failure is reported to the load-more footer; on page 1 a
            // toast appears only when a pull-to-refresh is running.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(MyIncomeActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // The first page replaces the rows and drops load-more when they do not fill the screen;
        // later pages are appended.
        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // A short page ends paging. With per_page 10, 7 rows call loadMoreEnd, while 10 rows call
        // loadMoreComplete and leave load-more available for the next page.
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;

    }

    /**
     * Same paging flow as getRebate, with withdrawal wording in the labels.
     */
    @Override
    public void getWithdrawal(RebateBean rebateBean) {
        if (rebateBean.total != null) {
            // "总提现：¥" also has the "¥" at index 4, so the same start index colours from the
            // currency sign.
            String secondh = "总提现：¥" + rebateBean.total;
            tv_income_1.setText(FontUtils.setTextColor(secondh, getResources().getColor(R.color.color_FF0A30), 4, secondh.length()));

            String accountb = "今日提现：¥" + rebateBean.total;
            // "今日提现：¥" puts the "¥" at index 5.
            tv_income_2.setText(FontUtils.setTextColor(accountb, getResources().getColor(R.color.color_FF0A30), 5, accountb.length()));
        }

        // A null data list means a failed page and is handled below without changing page.
        mlists = rebateBean.lists.data;
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(MyIncomeActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        if (page == 1) {
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }

        // Fewer rows than per_page means no further withdrawal pages exist.
        if (mlists.size() < rebateBean.lists.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced only after rows were shown, so a failed load-more retries the same page.
        page++;
    }

}
