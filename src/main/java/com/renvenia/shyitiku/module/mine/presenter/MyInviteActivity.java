/*
 * Shows the user's invitations as a paged list with pull-to-refresh and load-more, and shows the
 * total count in the header. initData asks MyInvitePresenter for page 1. The presenter calls back
 * getSalesmanInvite with each result, or with an empty bean on failure. onRefresh,
 * onLoadMoreRequested and that callback share the page field, which names the next page to fetch
 * and only moves forward after a page arrives. The close button finishes the activity.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.InvitationAdapter;
import com.renvenia.shyitiku.module.mine.contract.MyInviteContract;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends BaseActivity<MyInvitePresenter> implements MyInviteContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;
    private InvitationAdapter adapter;
    /**
     * This is the next page to request. It is only incremented on success, so a failed load-more
     * asks for the same page again.
     */
    private int page = 1;
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_title_header_yq.setText("我的邀请");

        // The adapter shows this view while the list has no items.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((RTextView) emptyView.findViewById(R.id.rtv_empty)).setText("暂无邀请~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        adapter = new InvitationAdapter();
        // Load-more starts off, so it cannot be triggered before any page has loaded.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_FF4E4F);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getSalesmanInvite(page);
    }

    @Override
    @OnClick({R.id.iv_yq_close})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // Only the close button has a case here, and any other id does nothing.
            case R.id.iv_yq_close:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Refresh starts from page 1 and turns load-more off, so a load-more cannot run during the
        // refresh. A load-more still running is cancelled, so its late page is not taken for page 1.
        mPresenter.mRxManage.clear();
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getSalesmanInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last page received, so this asks for the next one.
        mPresenter.getSalesmanInvite(page);

    }

    @Override
    public void getSalesmanInvite(InvitationBean bean) {
        // Appending "" makes the argument a String, so setText never treats the count as a
        // resource id. A failed request carries no total and leaves the count shown.
        if (bean.total != null) {
            tv_count_yq.setText(bean.total + "");
        }
        mlists = bean.data;
        if (mlists == null) {
            // A page above 1 means at least one page has already loaded, so this was a load-more.
            // The adapter shows its failed state so the user can retry.
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                // On page 1 the extra toast appears only for a pull-to-refresh. A failed first
                // automatic load shows only the presenter's toast.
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
            // Page 1 replaces the list, so a refresh drops the old items. If that page does not
            // fill the screen, load-more is turned off.
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page means there are no more pages. With per_page 10, a page of 7 items calls
        // loadMoreEnd, while a full page of 10 lets the next scroll ask for page + 1.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_layout;
    }
}
