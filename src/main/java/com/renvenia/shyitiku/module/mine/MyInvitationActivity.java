/*
 * Lists points log entries in a pull-to-refresh, paged list with two filter tabs, and shows the
 * points total above it. The screen asks MyInvitationPresenter for one page at a time through
 * getIntegralLogs(type, page), and the presenter answers through the callback of the same name.
 * The page and type fields are shared state: tab taps and pull-to-refresh reset page to 1, each
 * successful response adds one to it, and a load-more request simply sends the current value. A
 * response for page 1 replaces the list, while later pages are appended.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.res.Resources;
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
import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyInvitationAdapter;
import com.renvenia.shyitiku.module.mine.contract.MyInvitationContract;
import com.renvenia.shyitiku.module.mine.presenter.MyInvitationPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：我的邀请
 */

public class MyInvitationActivity extends BaseActivity<MyInvitationPresenter> implements
        MyInvitationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title_header_yq)
    TextView tv_title_header_yq;
    @BindView(R.id.tv_count_yq)
    TextView tv_count_yq;
    @BindView(R.id.rc_yq)
    RecyclerView rc_yq;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_wsy)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_ysy)
    RTextView rtv_ysy;

    /**
     * page always holds the next page to request; type is the filter sent with every request, "1"
     * at start.
     */
    private MyInvitationAdapter adapter;
    private int page = 1;
    private List<IntegralBean.LogsBean.DataBean> mlists = new ArrayList<>();
    private String type = "1";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        tv_title_header_yq.setText("我的积分");
        View view_empty = View.inflate(this,R.layout.activity_empty_layout,null);
        RTextView rtv_empty = view_empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无积分~");
        rc_yq.setLayoutManager(new LinearLayoutManager(this));
        rc_yq.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1.0F)));
        adapter = new MyInvitationAdapter();
        // Load more stays off at first, and disableLoadMoreIfNotFullPage keeps it off when the
        // first page does not fill the screen.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_yq);
        adapter.disableLoadMoreIfNotFullPage(rc_yq);
        rc_yq.setAdapter(adapter);
        adapter.setEmptyView(view_empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    @OnClick({R.id.iv_yq_close, R.id.rtv_wsy, R.id.rtv_ysy})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.iv_yq_close:
                finish();
                break;
            case R.id.rtv_wsy:
                // Resetting page to 1 makes the response replace the list, so entries from the
                // other tab are not mixed in.
                page = 1;
                type = "1";
                setVisible(true,false);
                mPresenter.getIntegralLogs(type, page);
                break;
            case R.id.rtv_ysy:
                page = 1;
                type = "0";
                setVisible(false,true);
                mPresenter.getIntegralLogs(type, page);
                break;
        }
    }

    /**
     * The flags pick the highlighted tab: true gets the blue text and blue rounded background,
     * false gets the grey text and white background.
     */
    public void setVisible(boolean one,boolean two){
        Resources resources = getResources();
        rtv_wsy.setTextColorNormal(one?resources.getColor(R.color.color_5579FD):resources.getColor(R.color.color_33));
        rtv_wsy.setIconNormal(one? getResources().getDrawable(R.drawable.round_blue_6):getResources().getDrawable(R.drawable.round_white_6));
        Resources resources1 = getResources();
        rtv_ysy.setTextColorNormal(two?resources1.getColor(R.color.color_5579FD):resources1.getColor(R.color.color_33));
        rtv_ysy.setIconNormal(two? getResources().getDrawable(R.drawable.round_blue_6):getResources().getDrawable(R.drawable.round_white_6));
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Load more is switched off while the first page reloads, so no older page can be
        // requested and appended during the refresh.
        adapter.setEnableLoadMore(false);
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getIntegralLogs(type, page);
    }

    @Override
    public void getIntegralLogs(IntegralBean integralBean) {
        // A failed request carries no total and leaves the total shown. logs itself must be
        // non-null.
        if (integralBean.integral != null) {
            tv_count_yq.setText(integralBean.integral);
        }
        // The response list replaces mlists; a null list marks a failed load, and page is then
        // left as it is so that a retry asks for the same page again.
        mlists = integralBean.logs.data;
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
            } else {
                // A failed first page shows the toast only when a pull-to-refresh was running; a
                // failed initial load or tab switch fails quietly.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        if (page == 1) {
            // setNewData replaces the whole list for page 1, after which load more is enabled only
            // if this page fills the screen.
            adapter.setNewData(mlists);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        // A short page means there is nothing more to fetch: with per_page 10 and 7 entries,
        // loadMoreEnd stops further requests, while 10 entries allow another.
        if (mlists.size() < integralBean.logs.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }
}
