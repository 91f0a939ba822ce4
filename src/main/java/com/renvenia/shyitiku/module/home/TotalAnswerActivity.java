/*
 * Shows a paged list of answers for the question whose id arrives as the intent extra
 * "question_id". Page requests start from initData, pull-to-refresh (onRefresh) and the adapter's
 * load-more callback (onLoadMoreRequested), and all of them go through the presenter. The
 * presenter replies through getQuestionComm, which replaces or appends rows, settles the refresh
 * and load-more state and moves the shared page counter forward.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.TotalAnswerAdapter;
import com.renvenia.shyitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.shyitiku.module.home.presenter.TotalAnswerPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

/**
 * 全部答疑
 */
public class TotalAnswerActivity extends BaseActivity<TotalAnswerPresenter> implements TotalAnswerContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_answer)
    RecyclerView rc_answer;

    private TotalAnswerAdapter totalAnswerAdapter;
    /**
     * Stays null if the launching intent has no "question_id" extra, and is then passed as null to
     * every request.
     */
    private String question_id;
    /**
     * Number of the next page to ask for. It is reset to 1 by onRefresh and moves up only when
     * getQuestionComm accepts a page.
     */
    private int page = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        question_id = getIntent().getStringExtra("question_id");
    }

    @Override
    public void initView() {
        setTitle("全部答疑");
        setBlueTitle2();
        // A separate empty-state view, handed to the adapter at the end of initView, so it shows
        // while the list has no rows.
        View view = View.inflate(this, R.layout.activity_empty_layout,null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setIconNormal(getDrawable(R.mipmap.img_zwnr));
        rtv_empty.setText("暂无内容~");

        totalAnswerAdapter = new TotalAnswerAdapter();
        rc_answer.setLayoutManager(new LinearLayoutManager(this));
        rc_answer.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, (float) 10)));

        totalAnswerAdapter.setHasStableIds(true);
        rc_answer.setAdapter(totalAnswerAdapter);
        totalAnswerAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts switched off, so nothing past page 1 is requested before the first page
        // has come back.
        totalAnswerAdapter.setEnableLoadMore(false);
        totalAnswerAdapter.setOnLoadMoreListener(this, rc_answer);
        totalAnswerAdapter.disableLoadMoreIfNotFullPage(rc_answer);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        totalAnswerAdapter.setEmptyView(view);
    }

    @Override
    protected void initData() {
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void onRefresh() {
        // Back to page 1, with load-more switched off so no page-2 request starts while the list
        // is reloaded. A later page still on its way is dropped when it comes (getQuestionComm).
        page = 1;
        totalAnswerAdapter.setEnableLoadMore(false);
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for whatever page holds now, which getQuestionComm has already moved past the last
        // page it accepted.
        mPresenter.getQuestionComm(question_id, page);
    }

    @Override
    public void getQuestionComm(TotalAnswerBean mBeanList, int requestPage) {
        // A page asked for before the list was reset is no longer the one awaited.
        if (requestPage != page) {
            return;
        }
        // A failed page leaves page unchanged, so the next load-more retries the same page number.
        if (mBeanList.data == null) {
            if (page > 1) {
                totalAnswerAdapter.loadMoreFail();
            } else {
                // A failed first load outside a refresh only returns: no toast, and the empty view
                // stays as it was.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this, "刷新失败，请重试！");
                }
            }
            return;
        }

        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        // Page 1 replaces all rows, whether it came from the first load or from a refresh, and
        // later pages append. The not-full-page check only runs after fresh data.
        if (page == 1) {
            totalAnswerAdapter.setNewData(mBeanList.data);
            totalAnswerAdapter.disableLoadMoreIfNotFullPage();//没满一页不显示  没有更多数据
        } else {
            totalAnswerAdapter.addData(mBeanList.data);
        }

        // A short page ends paging. With per_page 10, a page 2 of 10 rows calls loadMoreComplete
        // and page becomes 3. A page 3 of 4 rows calls loadMoreEnd. An empty page 1 also ends
        // paging and shows the empty view.
        if (mBeanList.data.size() < mBeanList.per_page) {
            totalAnswerAdapter.loadMoreEnd();
        } else {
            totalAnswerAdapter.loadMoreComplete();
        }
        // Advances even after the last, short page, so a refresh is the only way back to page 1.
        page++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_answer_layout;
    }
}
