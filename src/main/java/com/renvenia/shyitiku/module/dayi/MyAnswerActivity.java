/*
 * Lists the user's questions and answers with pull-to-refresh and paging, and opens the detail
 * screen for a tapped entry. It uses the same presenter and view contract as JingXuanActivity,
 * taking cat_id and uid from the intent and the column and subject ids from shared preferences.
 * Results arrive in getSquare, which merges pages into mDatas, the same list the adapter was built
 * on. getSquareData, when the presenter delivers it, fills mDatas with items marked fieldType 1
 * and then requests a page whose results follow them.
 */
package com.renvenia.shyitiku.module.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.CircleAdapter;
import com.renvenia.shyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.shyitiku.module.dayi.presenter.JingXuanPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerActivity extends BaseActivity<JingXuanPresenter> implements JingXuanContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to fetch; advanced only when getSquare receives a non-null list.
     */
    private int page = 1;
    private String cate_id = "";
    private String subject_id = "";
    private String column_id = "";
    private CircleAdapter circleAdapter;
    private String uid = "";
    @BindView(R.id.rc_circle1)
    RecyclerView rc_circle;
    @BindView(R.id.circle_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Shared with the adapter: the same list goes to the CircleAdapter constructor and to
     * setNewData, so changes show after a notify call.
     */
    private List<DayiBean.DataBean> mDatas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_jx_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        cate_id = getIntent().getStringExtra("cat_id");
        uid = getIntent().getStringExtra("uid");
        // A missing preference reads as -100 and is sent as the text "-100", since getSquare takes
        // strings.
        column_id = SPUtil.getInt(this, "left_id", -100) + "";
        subject_id = SPUtil.getInt(this, "right_id", -100) + "";
    }

    @Override
    public void initView() {
        setTitle("我的问答");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView iv_empty = (RTextView) emptyView.findViewById(R.id.rtv_empty);
        iv_empty.setIconNormal(getDrawable(R.mipmap.img_zwnr));
        iv_empty.setText("暂无内容~");
        circleAdapter = new CircleAdapter(mDatas);
        rc_circle.setLayoutManager(new LinearLayoutManager(this));
        rc_circle.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 10)));//添加分割线
        circleAdapter.setHasStableIds(true);
        rc_circle.setAdapter(circleAdapter);
        circleAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until a page arrives and getSquare's adapter calls turn it on or end
        // it.
        circleAdapter.setEnableLoadMore(false);
        circleAdapter.setOnLoadMoreListener(this, rc_circle);
        circleAdapter.disableLoadMoreIfNotFullPage(rc_circle);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        circleAdapter.setEmptyView(emptyView);
        circleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry's id is passed to DaYiDetailsActivity under the key id.
                DayiBean.DataBean dataBean = circleAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.id);
                startAct(MyAnswerActivity.this, DaYiDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and goes through initData, whose result replaces the list in
        // getSquare.
        page = 1;
        circleAdapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    @Override
    public void getSquare(DayiBean data) {
        // Null data is a failure: a later page shows a load failure in the footer, page 1 stops
        // the spinner with a toast, and page is kept so the same page is retried.
        if (data.data == null) {
            if (page > 1) {
                circleAdapter.loadMoreFail();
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
            // On page 1 the list is cleared when uid is set. Otherwise only items placed by
            // getSquareData stay at the top, and the page results follow them.
            if(!TextUtils.isEmpty(uid)){
                mDatas.clear();
            } else {
                // Walks backwards so each removal leaves unvisited indexes in place. For example,
                // two fieldType 1 items and three older page items, then a 5-item page 1, leaves
                // the two marked items followed by the 5 new ones.
                for (int i = mDatas.size() - 1; i >= 0; i--) {
                    if (mDatas.get(i).fieldType != 1) {
                        mDatas.remove(i);
                    }
                }
            }
            mDatas.addAll(data.data);
            circleAdapter.setNewData(mDatas);
            circleAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mDatas.addAll(data.data);
            // Later pages append to mDatas directly; notifyDataSetChanged redraws because the
            // adapter holds the same list.
            circleAdapter.notifyDataSetChanged();
        }
        // A page shorter than per_page ends load-more; a full page lets the next scroll request
        // the following page.
        if (data.data.size() < data.per_page) {
            circleAdapter.loadMoreEnd();
        } else {
            circleAdapter.loadMoreComplete();
        }
        page++;
    }

    @Override
    public void getSquareData(SquareDataBean data) {
        // Marking every item fieldType 1 lets the page-1 pass in getSquare keep them while it
        // removes older page items.
        for (int i = 0; i < data.puts.size(); i++) {
            data.puts.get(i).fieldType = 1;
        }
        mDatas.clear();
        mDatas.addAll(data.puts);
        // Requests the current page only after mDatas holds the marked items, so the page results
        // are appended after them.
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }
}
