/*
 * Shows a paged list of appraisals, with tag labels above it, loading one page at a time through
 * the presenter. initData, pull-to-refresh and load-more all share the page counter. The first two
 * reset it to 1, load-more reuses its current value, and getGoodsComm advances it after each page
 * that arrives. A page of fewer than 10 items ends paging. A null item list is reported as a
 * failure, either on the load-more footer or by a toast when a refresh was running.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bokecc.common.utils.DensityUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AppraiseBean;
import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.AppraiseAdapter;
import com.renvenia.shyitiku.module.course.contract.CommentContract;
import com.renvenia.shyitiku.module.course.presenter.CommentPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements CommentContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private AppraiseAdapter adapter;
    private List<AppraiseBean> mDatas = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and only grows in getGoodsComm, after a page with data
     * arrives.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(CommentActivity.this);
    }

    @Override
    public void initView() {
        setTitle("评论");
        // The adapter shows this view whenever its list is empty.
        View empty = View.inflate(CommentActivity.this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无评价~");

        adapter = new AppraiseAdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(CommentActivity.this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(CommentActivity.this, R.color.f7), DensityUtil.dp2px(this, 1)));
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(CommentActivity.this, rc_view);
        adapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(adapter);
        adapter.setEmptyView(empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        page = 1;
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onRefresh() {
        page = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced after the previous success, so this asks for the following
        // page.
        mPresenter.getGoodsComm(page);
    }

    @Override
    public void getGoodsComm(CommentBean bean) {
        // A failed request carries no tags and leaves the labels shown.
        if (bean.tags != null) {
            labels.setLabels(bean.tags);
        }

        // bean.comm must be non-null, because only its data list is checked.
        mDatas = bean.comm.data;

        if (mDatas == null) {
            // page above 1 means this was a load-more request. Its failure shows on the footer,
            // and page is not advanced, so a retry asks for the same page.
            if (page > 1) {
                adapter.loadMoreFail();//显示加载更多失败
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(CommentActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the whole list, so a refresh drops older pages. Later pages are
        // appended.
        if (page == 1) {//第1页
            adapter.setNewData(mDatas);
            //不足一页时不启用加载更多
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mDatas);//添加到列表尾部
        }
        // For example, 7 items end paging and show the end footer, while 10 items allow another
        // request.
        if (mDatas.size() < 10) {//数量不足一页时调用加载结束，显示FooterView
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // After page 1 succeeds, page becomes 2, so the next load-more asks for page 2.
        page += 1;//累加页数
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comment_layout;
    }
}
