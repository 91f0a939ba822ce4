/*
 * Shows the user's courses in a swipe-refreshable, paged list and, for type 0, a horizontal strip
 * of column tabs above it. Loading runs as a chain of presenter requests and view callbacks. For
 * type 0, getMyColumn fills the tabs and asks for free courses, getFreeCourse stores them and asks
 * for owned courses, and getMyCourse merges and shows the result. Other types go straight to
 * getMyCourse. The callbacks share page, columnId, mFreeDatas and mDatas, so page must be set back
 * to 1 before any request that should replace the list rather than append to it.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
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
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.CourseProgressActivity;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.course.contract.MyCourseContract;
import com.renvenia.shyitiku.module.course.presenter.MyCoursePresenter;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.CourseTabAdapter;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseAdapter1;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class MyCourseFragment extends BaseFragment<MyCoursePresenter> implements MyCourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    @BindView(R.id.rc_course_tab)
    RecyclerView rc_course_tab;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.view_top)
    View view_top;

    private MyCourseAdapter1 myCourseAdapter;
    private CourseTabAdapter tabAdapter;
    /**
     * Holds only the latest result: the merged list on page 1, and just the newly received page
     * after that. The adapter keeps the full accumulated list.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();
    /**
     * Free courses from the last getFreeCourse callback, put in front of page 1. This list stays
     * empty when type is not 0, because only the type 0 path requests free courses.
     */
    private List<MyOrderBean.DataBean> mFreeDatas = new ArrayList<>();
    private List<ColumnListBean> tabs = new ArrayList<>();

    /**
     * Next page to request. It goes up only after a non-null result has been shown, so a failed
     * load-more asks for the same page again.
     */
    private int page = 1;
    /**
     * The value "0" means no tab has been picked. Free-course requests then send the int stored
     * under "left_id" instead, while getMyCourse still receives "0".
     */
    private String columnId="0";
    private  int type=0;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_myorder_layout1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Bundle.getInt gives 0 when the key is absent, so missing arguments select the tab
        // layout. Null arguments would throw here.
        type=getArguments().getInt("type");
        rc_course_tab.setVisibility(type==0?View.VISIBLE:View.GONE);
        setTitle("我的课程");
        //设置空页面内容
        View view = View.inflate(getActivity(), R.layout.activity_empty_layout1, null);
        RTextView tv_empty=view.findViewById(R.id.rtv_empty);
        RTextView rtv_choose=view.findViewById(R.id.rtv_choose);
        tv_empty.setText(type==0?"暂无课程~":"暂无套餐~");
        tabAdapter = new CourseTabAdapter();
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity(), 0.5f);
        rc_course_tab.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 1)));
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rc_course_tab.setLayoutManager(centerLayoutManager);
        rc_course_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Exactly one tab ends up flagged, and columnId takes that tab's column_id. The
                // adapter reads the flags after notifyDataSetChanged.
                for (int i = 0; i < tabs.size(); i++) {

                    tabs.get(i).flag = (i == position) ? true : false;
                    if (tabs.get(i).flag)
                        columnId = tabs.get(i).column_id + "";
                }
                tabAdapter.notifyDataSetChanged();
                centerLayoutManager.smoothScrollToPosition(rc_course_tab, new RecyclerView.State(), position);
                // Resets paging so that the chain started below replaces the list with the new
                // column's first page.
                page = 1;
                mPresenter.getFreeCourse(columnId.equals("0") ? SPUtil.getInt(getActivity(), "left_id") + "" : columnId);
            }
        });
        myCourseAdapter = new MyCourseAdapter1(type);
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getActivity(), R.color.f7),
                DensityUtil.dp2px(getActivity(), 8)));
        // Load-more stays off until the first result calls loadMoreComplete or loadMoreEnd. This
        // stops an early page request before the first page arrives.
        myCourseAdapter.setEnableLoadMore(false);
        myCourseAdapter.setOnLoadMoreListener(this, rc_view);
        myCourseAdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myCourseAdapter);
        myCourseAdapter.setEmptyView(view);
        myCourseAdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        myCourseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyOrderBean.DataBean bean = (MyOrderBean.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // When total is not "0", there is no break, so this case falls through to
                    // rl_top and opens the player with the same extras.
                    case R.id.item_rtv_study://开始学习
                        if (bean.total.equals("0")) {
                            ToastUtil.showShort(getActivity(), "还未上传课程，请耐心等待！");
                            return;
                        }
                    case R.id.rl_top:
                        bundle.putString("course_id", bean.course_id);
                        bundle.putString("course_name", bean.title);
                        bundle.putString("is_free", "0");
                        bundle.putString("is_buy", "0");
                        bundle.putString("tid", "");
                        bundle.putString("teacher_name", "");
                        bundle.putString("video_id", "");
                        bundle.putString("pattern_id", "");
                        startAct(getActivity(), SpeedPlayActivity.class, bundle);
                        break;
                    case R.id.item_xiazai://课程下载
                        bundle.putString("course_id", bean.course_id);
                        bundle.putString("type", "0");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                    case R.id.rl_buchong://内含补充材料
                        bundle.putString("course_id", bean.course_id);
                        bundle.putString("type", "1");
                        startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                        break;
                    case R.id.rl_top0://点击查看进度
                        // Only beans whose packageX is set can serve this click. A null packageX
                        // would throw here.
                        bundle.putString("id", bean.packageX.id);
                        bundle.putString("pack_id", bean.id);
                        startAct(getActivity(), CourseProgressActivity.class, bundle);
                        break;
                }
            }
        });
        rtv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAct(getActivity(), MoreActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Type 0 starts at the column request, and its callback continues the chain. Other types
        // load owned courses directly with the initial page 1.
        if (type==0)
            mPresenter.getMyColumn();
        else
        mPresenter.getMyCourse(page, columnId, type);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // This only replaces the field's reference. The list on screen changes when the page-1
        // result reaches setNewData.
        mDatas = new ArrayList<>();
        myCourseAdapter.setEnableLoadMore(false);
        if (type==0)
            mPresenter.getFreeCourse(columnId.equals("0") ? SPUtil.getInt(getActivity(), "left_id") + "" : columnId);
        else
            mPresenter.getMyCourse(page, columnId, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the page already advanced by the last successful getMyCourse.
        mPresenter.getMyCourse(page, columnId, type);
    }

    @Override
    public void getMyCourse(MyOrderBean data) {
        // On the first page, free courses come first and owned courses are appended. mDatas then
        // refers to a new list holding both.
        if (page == 1 && data.data != null) {
            mDatas = new ArrayList<>(mFreeDatas);
            mDatas.addAll(data.data);
        } else {
            // After page 1, or when data.data is null, mDatas is just this response's list, which
            // may be null and so lead into the failure branch below.
            mDatas = data.data;
        }
        if (null == mDatas) {
            // A failed later page marks load-more as failed so the user can retry. A failed first
            // page only stops the spinner and shows a toast when a refresh was in progress.
            if (page > 1) {
                myCourseAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
        } else {
            if (refresh.isRefreshing())
                refresh.setRefreshing(false);
            if (page == 1) {
                myCourseAdapter.setNewData(mDatas);
                // Turns load-more off again when the first page does not fill the screen.
                myCourseAdapter.disableLoadMoreIfNotFullPage();
            } else {
                myCourseAdapter.addData(mDatas);
            }
            // Fewer items than per_page means no further pages. For example, a page 2 holding 4
            // items with per_page 10 calls loadMoreEnd. On page 1 the count includes the free
            // courses that were put in front.
            if (mDatas.size() < data.per_page) {
                myCourseAdapter.loadMoreEnd();
            } else {
                myCourseAdapter.loadMoreComplete();
            }
            page++;
        }
    }

    @Override
    public void getMyColumn(List<ColumnListBean> tabs) {
        // Keeps the new list so that tab clicks flag and read the same objects the adapter shows.
        this.tabs = tabs;
        tabAdapter.setNewData(tabs);
        mPresenter.getFreeCourse(columnId.equals("0") ? SPUtil.getInt(getActivity(), "left_id") + "" : columnId);
    }

    @Override
    public void getFreeCourse(List<MyOrderBean.DataBean> mFreeDatas) {
        for (int i = 0; i < mFreeDatas.size(); i++) {
            // Copies id into course_id because the click handlers read bean.course_id for every
            // row, free rows included.
            mFreeDatas.get(i).course_id = mFreeDatas.get(i).id;
        }
        this.mFreeDatas = mFreeDatas;
        // Owned courses are requested only after the free ones arrive, so getMyCourse can merge
        // them on page 1.
        mPresenter.getMyCourse(page, columnId, type);

    }
}
