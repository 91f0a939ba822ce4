/*
 * Lists the user's courses in a pull-to-refresh, paged RecyclerView and opens SpeedPlayActivity
 * when an item's tv_zf child is tapped. Pages arrive from the presenter through getMyCourse, which
 * uses the page counter to decide whether to replace or append the list and whether more pages
 * remain. Resume, refresh and filter clicks reset the counter to 1, so the next delivered result
 * replaces the list. The empty-state view offers a button that opens MoreActivity.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.course.contract.MyCourseContract;
import com.renvenia.shyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class MyCourseActivity extends BaseActivity<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Holds only the most recent page delivered by getMyCourse, not the whole list, and is null
     * after a delivery with no data.
     */
    private MyCourseAdapter myCourseAdapter;
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Number of the next page expected; getMyCourse increments it after each successful delivery.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        // Registers this activity as the view the presenter reports results to.
        mPresenter.setVM(this);
    }

    @BindView(R.id.rtv_all)
    RTextView rtv_all;
    @BindView(R.id.rtv_dzf)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_yzf)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_yqx)
    RTextView rtv_yqx;

    @BindView(R.id.li_top)
    LinearLayout li_top;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_layout;
    }

    @Override
    public void initView() {
        setTitle("我的课程");
        li_top.setVisibility(View.GONE);//隐藏顶部条
        // Inflated without a parent so the adapter can host it as its empty view whenever the list
        // has no items.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = emptyView.findViewById(R.id.rtv_choose);
        rtv_empty.setText("暂无课程~");

        myCourseAdapter = new MyCourseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        // Load-more stays off until a first page arrives; getMyCourse later decides whether more
        // pages exist.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(emptyView);
        CustomLoadMoreView customLoadMoreView=new CustomLoadMoreView();
        myCourseAdapter.setLoadMoreView(customLoadMoreView);
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        myCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, so the position must match the
                // list the adapter is showing.
                MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_zf:
                        Bundle bundle = new Bundle();
                        // Only the course id and title come from the item; is_free and is_buy are
                        // passed as "0" and the remaining keys as empty strings.
                        bundle.putString("course_id", dataBean.course_id);
                        bundle.putString("course_name", dataBean.title);
                        bundle.putString("is_free", "0");
                        bundle.putString("is_buy", "0");
                        bundle.putString("tid", "");
                        bundle.putString("teacher_name", "");
                        bundle.putString("video_id", "");
                        bundle.putString("pattern_id", "");
                        startAct(MyCourseActivity.this, SpeedPlayActivity.class, bundle);
                        break;
                }
            }
        });
        rtv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Bundle();
                startAct(MyCourseActivity.this, MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen restarts paging from the first page.
        page = 1;
    }

    @OnClick({R.id.rtv_all, R.id.rtv_dzf, R.id.rtv_yqx, R.id.rtv_yzf})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A filter tab click resets paging so the next delivered result replaces the list.
        page = 1;
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is switched off so it cannot trigger while the refresh is running.
        myCourseAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMoreRequested() {
    }


    @Override
    public void getMyCourse(MyOrderBean bean) {
        // Null data counts as a failed request: on a later page the adapter shows its load-more
        // failure state, while on the first page the spinner stops and a toast appears only if a
        // pull-to-refresh was running.
        mDatas = bean.data;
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
        // Page 1 replaces the list, then load-more is turned off again if the items do not fill
        // the screen.
        if (page == 1) {
            myCourseAdapter.setNewData(mDatas);
            myCourseAdapter.disableLoadMoreIfNotFullPage();
        } else {
            myCourseAdapter.addData(mDatas);
        }
        // A short page marks the end: with per_page 10, a page of 4 items calls loadMoreEnd, while
        // 10 items calls loadMoreComplete and leaves load-more available.
        if (mDatas.size() < bean.per_page) {
            myCourseAdapter.loadMoreEnd();
        } else {
            myCourseAdapter.loadMoreComplete();
        }
        // After page 1 is shown, page becomes 2, so the next delivery is appended instead of
        // replacing.
        page += 1;
    }

    @Override
    public void getFreeCourse(List<MyOrderBean.DataBean> freeCourses) {

    }

    @Override
    public void getMyColumn(List<ColumnListBean> columnList) {

    }

}
