/*
 * Lists the user's activities for the selected tab, where status "0" is rtv_dct and "1" is
 * rtv_yct, with pull-to-refresh and paged load-more. Every fetch goes through
 * mPresenter.getMyActivity(status, page), and the reply comes back in getMyActivity. That callback
 * uses page to choose between replacing and appending the list, sets load-more to end or complete
 * from per_page, and then advances page. onResume, a tab click and a pull-to-refresh all reset
 * page to 1 first. Tapping an item child opens YaoQingActivity with the item id when its status is
 * "0", and otherwise hands its type and pid to the presenter.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyHuoDongdapter;
import com.renvenia.shyitiku.module.mine.contract.MyActivityContract;
import com.renvenia.shyitiku.module.mine.presenter.MyActivityPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity<MyActivityPresenter> implements MyActivityContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_dct)
    RTextView rtv_dct;
    @BindView(R.id.rtv_yct)
    RTextView rtv_yct;

    /**
     * Holds only the latest page from the server; the adapter keeps the accumulated list.
     */
    private List<ActivityBean.DataBean> mDatas = new ArrayList<>();
    private MyHuoDongdapter myHuoDongdapter;
    private String status = "0";
    /**
     * The next page to request; it rises only after a non-null response, so a failed page is asked
     * for again.
     */
    private int page = 1;//页数

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The tab colours are set before any data loads, so the default tab "0" shows as selected.
        setStatus();
        setTitle("我的活动");

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) emptyView.findViewById(R.id.rtv_empty)).setText("暂无活动~");
        myHuoDongdapter = new MyHuoDongdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1.0F)));
        // Load-more starts switched off; getMyActivity later turns it on or ends it after the
        // first page arrives.
        myHuoDongdapter.setEnableLoadMore(false);
        myHuoDongdapter.setOnLoadMoreListener(this, rc_view);
        myHuoDongdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myHuoDongdapter);
        myHuoDongdapter.setEmptyView(emptyView);
        myHuoDongdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        myHuoDongdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is untyped here, so the item is cast back to
                // ActivityBean.DataBean.
                ActivityBean.DataBean bean = (ActivityBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                if (bean.status.equals("0")) {//直接去邀请活动
                    bundle.putString("id", bean.id);
                    startAct(MyActivity.this, YaoQingActivity.class, bundle);
                } else {//跳转
                    mPresenter.toActivity(bean.type, bean.pid);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen resumes it reloads from page 1, so the list reflects changes made
        // elsewhere; initData is empty because this call does the first load.
        page = 1;
        mPresenter.getMyActivity(status, page);
    }

    @OnClick({R.id.rtv_dct, R.id.rtv_yct})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_dct:
                status = "0";
                break;
            case R.id.rtv_yct:
                status = "1";
                break;
        }
        // Switching tabs, or tapping the current tab again, restarts at page 1 and recolours the
        // tabs.
        page = 1;
        setStatus();
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off while a refresh is pending, so a load-more cannot run at the
        // same time.
        myHuoDongdapter.setEnableLoadMore(false);
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points at the next page, because the last successful response incremented
        // it.
        mPresenter.getMyActivity(status, page);
    }

    @Override
    public void getMyActivity(ActivityBean data) {
        mDatas = data.data;
        // A null list counts as failure: on page 2 or later the load-more footer shows failure; on
        // page 1 only an active refresh is stopped and a toast shown. page is not advanced.
        if (mDatas == null) {
            if (page > 1) {
                myHuoDongdapter.loadMoreFail();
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
        if (page == 1) {//下拉 或者 第一页
            myHuoDongdapter.setNewData(mDatas);
            myHuoDongdapter.disableLoadMoreIfNotFullPage();
        } else {//加载为集合添加数据
            myHuoDongdapter.addData(mDatas);
        }
        //判断是否可以加载更多，或者不加载
        if (mDatas.size() < data.per_page) {
            // For example, with per_page 10 a page of 7 items ends load-more, while a full 10
            // leaves it open for page+1.
            myHuoDongdapter.loadMoreEnd();
        } else {
            myHuoDongdapter.loadMoreComplete();
        }
        // page is advanced after both first-page and appended results, so it names the next
        // request.
        page++;
    }

    private void setStatus() {
        // The selected tab gets blue text and a blue rounded background, and the other gets dark
        // text and a white one.
        rtv_dct.setTextColorNormal(getResources().getColor(status.equals("0") ? R.color.color_5579FD : R.color.color_33));
        rtv_dct.setIconNormal(getResources().getDrawable(status.equals("0") ? R.drawable.round_blue_6 : R.drawable.round_white_6));

        rtv_yct.setTextColorNormal(getResources().getColor(status.equals("1") ? R.color.color_5579FD : R.color.color_33));
        rtv_yct.setIconNormal(getResources().getDrawable(status.equals("1") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_huodong_layout;
    }

}
