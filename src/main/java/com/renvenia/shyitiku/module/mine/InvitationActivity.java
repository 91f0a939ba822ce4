/*
 * Shows the user's invitations as a paged list under the activity's own header, along with an
 * invite count passed in the starting intent. initData, onRefresh and onLoadMoreRequested request
 * page from the presenter. getMyInvite merges each reply into the adapter and moves page forward.
 * Clicks on the close icon go through the inherited doubleClickFilter into doClick, which finishes
 * the activity.
 */
package com.renvenia.shyitiku.module.mine;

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
import com.renvenia.shyitiku.module.mine.contract.InvitationContract;
import com.renvenia.shyitiku.module.mine.presenter.InvitationPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class InvitationActivity extends BaseActivity<InvitationPresenter> implements InvitationContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;
    private String count;
    private InvitationAdapter adapter;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private int page = 1;
    private List<InvitationBean.DataBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The count arrives as the string extra "count" and is shown unchanged in tv_count_yq. If
        // the extra is missing, count stays null.
        count = getIntent().getStringExtra("count");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_layout;
    }

    @Override
    public void initView() {
        // The shared header is hidden; this layout draws its own title in tv_title_header_yq
        // instead.
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_count_yq.setText(count);
        tv_title_header_yq.setText("我的邀请");

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无邀请~");

        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7),
                DensityUtil.dp2px(this, 1.0f)));
        adapter = new InvitationAdapter();
        // Load-more starts off, so no page request fires before the first reply has filled the
        // list.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getMyInvite(page);
    }

    /**
     * Clicks on the close icon go to the inherited doubleClickFilter, and doClick below is where
     * this class acts on them.
     */
    @OnClick({R.id.iv_yq_close})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yq_close:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts again from page 1 with load-more off, so the reply replaces the list
        // instead of being appended to it.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getMyInvite(page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMyInvite(page);
    }

    @Override
    public void getMyInvite(InvitationBean bean) {
        mlists = bean.data;

        // Null data marks a failed request. On a load-more page the footer shows retry. On page 1
        // the spinner stops and a toast appears only if a refresh was running. page does not
        // change, so the same page is requested again.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(InvitationActivity.this, "刷新失败，请重试！");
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
        // Fewer rows than per_page ends paging. For example, 7 rows against a per_page of 10 shows
        // the end footer, while 10 rows keeps load-more available.
        if (mlists.size() < bean.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        ++page;
    }

}
