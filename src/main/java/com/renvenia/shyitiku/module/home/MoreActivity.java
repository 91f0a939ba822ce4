/*
 * Lists goods for one subject page by page, under a header that shows the current subject, a
 * participant count and an empty label. initPresenter reads the subject id and name from shared
 * preferences. initData then requests the subject list for the change dialog and page 1 of goods.
 * Pull-to-refresh, a subject change and load-more all call the presenter's getGoodsList, whose
 * result comes back to getGoodsList here; that method replaces or appends items, ends or completes
 * load-more, and advances page. Tapping an item opens one of two course detail screens.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.adapter.MoreAdapter;
import com.renvenia.shyitiku.module.home.contract.MoreContract;
import com.renvenia.shyitiku.module.home.presenter.MorePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class MoreActivity extends BaseActivity<MorePresenter> implements MoreContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    private RTextView rtv_km;
    private CustomRelativeLayout rl_change;
    private RTextView rtv_empty;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private MoreAdapter madapter;
    private List<PutGoodsBean> mlists = new ArrayList<>();
    private String column_name;
    private String column_id;
    /**
     * Next page to request; reset to 1 on refresh or subject change, and advanced only after a
     * response that has data.
     */
    private int page = 1;
    private TextView m_people;

    @Override
    public void initPresenter() {
        //小科目的id
        column_id = SPUtil.getInt(this, "left_id") + "";
        column_name = SPUtil.getString(this, "left_name");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout;
    }

    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @Override
    public void initView() {
        setTitle("益题库");
        View view = View.inflate(this, R.layout.activity_more_header_layout, null);
        rtv_km = view.findViewById(R.id.rtv_km);
        rl_change = view.findViewById(R.id.rl_change);
        m_people = view.findViewById(R.id.m_people);
        rtv_empty = view.findViewById(R.id.rtv_empty);
        rl_change.setOnClickListener(this);
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        madapter = new MoreAdapter();
        madapter.setHasStableIds(true);
        rc_lnzk.setAdapter(madapter);
        madapter.setLoadMoreView(new CustomLoadMoreView());
        // Turned off here and on every reset, so no load-more request runs while page 1 is still
        // pending.
        madapter.setEnableLoadMore(false);
        madapter.setOnLoadMoreListener(this, rc_lnzk);
        madapter.disableLoadMoreIfNotFullPage(rc_lnzk);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        // The header holds the subject label, the change button, the participant count and the
        // empty label, all found on the inflated header view above.
        madapter.addHeaderView(view);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The header is not part of getData, so position indexes the goods list directly.
                PutGoodsBean bean = (PutGoodsBean) adapter.getData().get(position);
                Bundle mBundle1 = new Bundle();
                mBundle1.putString("id", bean.id);
                // Goods without a thumbnail open CourseDeailsActivity2 and all others open
                // CourseDeailsActivity1; both receive only the id.
                if (TextUtils.isEmpty(bean.thumb)) {
                    startAct(MoreActivity.this, CourseDeailsActivity2.class, mBundle1);
                } else {
                    startAct(MoreActivity.this, CourseDeailsActivity1.class, mBundle1);
                }
            }
        });

        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refresh != null) {
                    // Pull-to-refresh is allowed only while the refresh layout's own scroll offset
                    // is zero.
                    refresh.setEnabled(refresh.getScrollY() == 0 ? true : false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        rtv_km.setText("当前科目:" + column_name);
        // page is 1 at this point, so this loads the first page.
        mPresenter.getColumnList();
        mPresenter.getGoodsList(column_id, "0", page);
    }

    @Override
    public void onClick(View view) {

        // Rapid repeat taps are dropped.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_change:
                // confirm gets the chosen subject id and then its name; resetting page to 1 makes
                // the response replace the list instead of appending to it.
                dialog = DialogUtil.createChooseCourseTypeDailog1(this, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... addressFlag) {
                        column_id = addressFlag[0];
                        column_name = addressFlag[1];
                        rtv_km.setText("当前科目:" + column_name);
                        page = 1;
                        madapter.setEnableLoadMore(false);
                        mPresenter.getGoodsList(column_id, "0", page);
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        madapter.setEnableLoadMore(false);
        mPresenter.getGoodsList(column_id, "0", page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as-is, because getGoodsList already advanced it past the last loaded page.
        mPresenter.getGoodsList(column_id, "0", page);
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        for (int i = 0; i < columnListBeans.size(); i++) {
            // Appends each subject as id, title and flag; the list is not cleared first.
            commonTypeBeans.add(new CommonTypeBean(columnListBeans.get(i).id + "", columnListBeans.get(i).title, columnListBeans.get(i).flag));
        }

    }

    @Override
    public void getGoodsList(GoodsListBean bean) {
        // A failed request carries no total_number and leaves the count shown.
        if (page == 1 && bean.total_number != null) {
            // Only the first page updates the count. The colored range runs from index 2 to the
            // end of the number, e.g. 120 gives 已有120人参加 with indexes 2 to 5 covering 120.
            m_people.setText(FontUtils.setTextColor("已有" + bean.total_number + "人参加", getResources().getColor(R.color.color_C59558), 2, ("已有" + bean.total_number).length()));
        }
        // Null data counts as failure: on later pages the footer shows a load failure, and on page
        // 1 only an active pull-to-refresh is stopped, with a toast. page stays unchanged, so a
        // retry asks for the same page.
        if (bean.data == null) {
            if (page > 1) {
                madapter.loadMoreFail();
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
            // The first page replaces the data and shows the empty label only when it has no
            // items.
            rtv_empty.setVisibility(bean.data.isEmpty() ? View.VISIBLE : View.GONE);
            madapter.setNewData(bean.data);
            madapter.disableLoadMoreIfNotFullPage();
        } else {
            madapter.addData(bean.data);
        }
        // A short page is the last one, e.g. 7 items with per_page 10 ends load-more, while a full
        // page of 10 allows another request.
        if (bean.data.size() < bean.per_page) {
            madapter.loadMoreEnd();
        } else {
            madapter.loadMoreComplete();
        }
        // The next load-more asks for the page after the one just shown.
        page++;
    }
}
