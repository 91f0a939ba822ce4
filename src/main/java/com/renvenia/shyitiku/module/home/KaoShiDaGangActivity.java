/*
 * Shows a paged list of outline courses for the column saved in preferences, with pull-to-refresh
 * and load-more. initPresenter reads the column id and name, and initData asks the presenter for
 * page 1. The presenter answers through getOutline, which fills or appends to the adapter and
 * advances page. A refresh resets page to 1, and load-more requests whatever page currently holds.
 * Tapping an item opens its course details, and the header switch opens a test chooser.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.adapter.KaoShiDaGangAdapter;
import com.renvenia.shyitiku.module.home.contract.KaoShiDaGangContract;
import com.renvenia.shyitiku.module.home.presenter.KaoShiDaGangPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试大纲
 */
public class KaoShiDaGangActivity extends BaseActivity<KaoShiDaGangPresenter>
        implements KaoShiDaGangContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rtv_km)
    TextView rtv_km;
    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private KaoShiDaGangAdapter madapter;
    /**
     * Next page to request; it starts at 1 and is incremented only after a response that has data.
     */
    private int page = 1;

    private String column_id;
    private String column_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ksdg_layout;
    }

    @Override
    public void initPresenter() {
        // left_id is stored as an int and turned into a string for the request.
        column_id = SPUtil.getInt(this, "left_id") + "";
        column_name = SPUtil.getString(this, "left_name");
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        setTitle("考试大纲");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.rtv_empty)).setText("暂无资料");


        ImageLoadUtil.loadImg(this, "https://ytk.sample-school.example/new_app/bg_23.png", iv_top, 0);


        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        madapter = new KaoShiDaGangAdapter();
        rc_lnzk.setAdapter(madapter);
        //设置加载更多样式
        madapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts disabled until responses arrive and getOutline manages its state.
        madapter.setEnableLoadMore(false);
        madapter.setOnLoadMoreListener(this, rc_lnzk);
        madapter.disableLoadMoreIfNotFullPage(rc_lnzk);
        //设置刷新条
        refresh.setColorSchemeResources(R.color.color_F65732);
        refresh.setOnRefreshListener(this);
        //设置空数据视图
        madapter.setEmptyView(emptyView);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to PutGoodsBean because the adapter's rows come from bean.data in
                // getOutline.
                PutGoodsBean data = (PutGoodsBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", data.id);
                startAct(KaoShiDaGangActivity.this, CourseDeailsActivity2.class, bundle);
            }
        });

        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Pull-to-refresh is enabled only while the layout's own scroll offset is 0, and
                // the null check covers callbacks that arrive after the field is cleared.
                if (refresh != null)
                    refresh.setEnabled(refresh.getScrollY() == 0);
            }
        });
    }

    @Override
    protected void initData() {
        rtv_km.setText(column_name);

        mPresenter.getOutline(column_id, page);
    }

    @OnClick({R.id.rl_change})
    @Override
    public void onClick(View view) {

        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (view.getId() == R.id.rl_change) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // TextUtils.isEmpty on the non-empty literal returns false, so ChooseTestOneActivity
            // is the one started.
            startAct(KaoShiDaGangActivity.this, TextUtils.isEmpty("1")?ChooseTestActivity2.class:ChooseTestOneActivity.class, bundle);
        }
    }


    @Override
    public void onRefresh() {
        page = 1;
        // Load-more is turned off during a refresh so it cannot request a page while page is being
        // reset to 1.
        madapter.setEnableLoadMore(false);
        mPresenter.getOutline(column_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced by the previous successful response, so this requests the
        // following page.
        mPresenter.getOutline(column_id, page);
    }

    @Override
    public void getColumnList(List<ColumnListBean> listBeans) {

    }

    @Override
    public void getOutline(GoodsListBean bean) {
        // A null data list means a failed request: load-more reports failure for page 2 and later,
        // while a refresh stops its spinner and shows a toast. page is left unchanged, so a retry
        // asks for the same page.
        if (bean.data == null) {
            if (page > 1) madapter.loadMoreFail();
            else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) refresh.setRefreshing(false);

        //第一页如果不够一页就不显示没有更多数据布局
        if (page == 1) {
            // The first page replaces any existing rows, and later pages are appended.
            madapter.setNewData(bean.data);
            madapter.disableLoadMoreIfNotFullPage();
        } else {
            madapter.addData(bean.data);
        }

        //本页条数少于每页条数说明没有下一页
        if (bean.data.size() < bean.per_page) {
            madapter.loadMoreEnd();
        } else {
            madapter.loadMoreComplete();
        }
        // Example with per_page 10: page 1 returns 10 items, load-more completes and page becomes
        // 2; page 2 returns 4 items, which are appended, loading ends and page becomes 3.
        page++;
    }
}
