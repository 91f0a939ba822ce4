/*
 * Fragment form of the question-and-answer list, with paging, pull-to-refresh and detail
 * navigation driven by JingXuanPresenter. Arguments supply cat_id, cate_name and uid, while the
 * column and subject ids come from shared preferences and are read again when CHOOSE_HOMEF_TEST
 * arrives. With an empty uid, initData first fetches getSquareData, whose items are marked
 * fieldType 1 and placed in mDatas before getSquare pages are appended. With a uid it pages
 * getSquare directly, and page 1 replaces the list. page holds the next page to fetch and is reset
 * to 1 on refresh and on either bus event.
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
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.dayi.adapter.CircleAdapter;
import com.renvenia.shyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.shyitiku.module.dayi.presenter.JingXuanPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyDaYiFragment extends BaseFragment<JingXuanPresenter> implements JingXuanContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Advanced only when getSquare gets a non-null list, so a failed page is retried.
     */
    private int page = 1;
    private String cate_id = "";
    private String cate_name = "";
    private String subject_id = "";
    private String column_id = "";
    private CircleAdapter circleAdapter;
    private String uid = "";
    @BindView(R.id.rc_circle1)
    RecyclerView rc_circle;
    @BindView(R.id.circle_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Passed to the adapter constructor and to setNewData, so it is the adapter's data; edits here
     * need a notify call to show.
     */
    private List<DayiBean.DataBean> mDatas = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_circle_jx_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        cate_id = getArguments().getString("cat_id");
        cate_name = getArguments().getString("cate_name");
        uid = getArguments().getString("uid");
        // A missing preference reads as -100 and is sent as the text "-100".
        column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
        subject_id = SPUtil.getInt(getContext(), "right_id", -100) + "";
        // On a subject change the two ids are read again from preferences and the list reloads
        // from page 1, so it follows the new column and subject.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                page = 1;
                column_id = SPUtil.getInt(getContext(), "left_id", -100) + "";
                subject_id = SPUtil.getInt(getContext(), "right_id", -100) + "";
                initData();
            }
        });
        // ReportQuestionActivity posts REFRESH_CIRCLE_DATA after a question is published; the list
        // reloads from page 1 so it shows at once.
        mRxManager.on("REFRESH_CIRCLE_DATA", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                page = 1;
                initData();
            }
        });
    }

    @Override
    public void initView() {
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView iv_empty = (RTextView) emptyView.findViewById(R.id.rtv_empty);
        iv_empty.setIconNormal(getActivity().getDrawable(R.mipmap.img_zwnr));
        iv_empty.setText("暂无内容~");
        circleAdapter = new CircleAdapter(mDatas);
        rc_circle.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_circle.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), R.color.f7), DensityUtil.dp2px(getActivity(), 10)));//添加分割线
        circleAdapter.setHasStableIds(true);
        rc_circle.setAdapter(circleAdapter);
        circleAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off; getSquare's adapter calls decide when the footer is offered.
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
                startAct(getActivity(), DaYiDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Empty uid: fetch the marked items first, and getSquareData then requests the page; with
        // a uid only the paged list is fetched.
        if (TextUtils.isEmpty(uid)) {
            mPresenter.getSquareData(column_id, subject_id);
        } else {
            mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Disabling load-more while reloading keeps a scroll from requesting a later page during
        // the refresh.
        circleAdapter.setEnableLoadMore(false);
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    @Override
    public void getSquare(DayiBean data) {
        // Null data is a failure: the footer shows it on later pages, page 1 stops the spinner
        // with a toast, and page is not advanced.
        if (data.data == null) {
            if (page > 1) {
                circleAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // With an empty uid nothing is cleared, because getSquareData has already replaced mDatas
        // with the marked items. For example, 2 marked items and a 10-item page give 12 rows.
        if (page == 1) {
            if(!TextUtils.isEmpty(uid)){
                mDatas.clear();
            }
            mDatas.addAll(data.data);
            circleAdapter.setNewData(mDatas);
            circleAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mDatas.addAll(data.data);
            // The adapter holds mDatas itself, so appending and then notifying is enough to show
            // later pages.
            circleAdapter.notifyDataSetChanged();
        }
        // A page shorter than per_page ends load-more; a full page lets the next scroll ask for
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
        for (int i = 0; i < data.puts.size(); i++) {
            data.puts.get(i).fieldType = 1;
        }
        mDatas.clear();
        mDatas.addAll(data.puts);
        circleAdapter.notifyDataSetChanged();
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }
}
