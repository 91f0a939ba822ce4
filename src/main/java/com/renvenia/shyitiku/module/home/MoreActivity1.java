/*
 * Shows a paged list of goods for the column whose id and name are stored in SPUtil under
 * "left_id" and "left_name". initData asks the presenter for page 1. Pull-to-refresh resets the
 * page to 1, and load-more requests the current page. Both results come back through getGoodsList,
 * which replaces or appends the rows, settles the load-more footer and moves page forward. Tapping
 * a row opens one of two course detail screens, and tapping rl_change opens a test chooser.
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
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.adapter.MoreAdapter1;
import com.renvenia.shyitiku.module.home.contract.MoreContract;
import com.renvenia.shyitiku.module.home.presenter.MorePresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity1 extends BaseActivity<MorePresenter> implements MoreContract.View, SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener{

    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private MoreAdapter1 madapter;

    @BindView(R.id.rtv_km)
    TextView rtv_km;
    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    /**
     * Gets one CommonTypeBean per column each time getColumnList runs; the list is never cleared,
     * so repeated callbacks append the same columns again.
     */
    private List<CommonTypeBean> commonTypeBeans=new ArrayList<>();

    @Override
    public void initPresenter() {
        // The stored int becomes a string here, so an id of 5 is sent as "5"; column_id and
        // column_name must be set before initData uses them.
        column_id=""+SPUtil.getInt(this,"left_id");
        column_name=SPUtil.getString(this,"left_name");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("专项提分");
        View empty =View.inflate(this, R.layout.activity_empty_layout,null);
        TextView rtv_empty=empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        madapter=new MoreAdapter1();
        rc_lnzk.setAdapter(madapter);
        madapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first page arrives; getGoodsList then decides from the
        // page size whether it can run.
        madapter.setEnableLoadMore(false);
        madapter.setOnLoadMoreListener(this, rc_lnzk);
        madapter.disableLoadMoreIfNotFullPage(rc_lnzk);
        refresh.setColorSchemeResources(R.color.color_F65732);
        refresh.setOnRefreshListener(this);
        madapter.setEmptyView(empty);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PutGoodsBean data = (PutGoodsBean)adapter.getData().get(position);
                Bundle bundle=new Bundle();
                bundle.putString("id",data.id);
                // TextUtils.isEmpty treats both null and "" as empty, so goods without a thumbnail
                // open CourseDeailsActivity2 and the rest open CourseDeailsActivity1, each getting
                // the goods id.
                if (TextUtils.isEmpty(data.thumb)){
                    startAct(MoreActivity1.this,CourseDeailsActivity2.class,bundle);
                }else {
                    startAct(MoreActivity1.this,CourseDeailsActivity1.class,bundle);
                }

            }
        });
        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Swipe-to-refresh is allowed only while the layout is scrolled to the top. The
                // null check covers scroll events that arrive after unbind has cleared the field.
                if (refresh!=null){
                    refresh.setEnabled(refresh.getScrollY()==0);
                }
            }
        });
    }

    /**
     * The next page to request, starting at 1. Only a successful getGoodsList moves it forward, so
     * a failed load-more asks for the same page again.
     */
    private int page=1;
    @Override
    protected void initData() {
        rtv_km.setText(column_name);
        mPresenter.getGoodsList(column_id,"0",page);

    }
    String column_id;
    String column_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_layout1;
    }

    @Override
    @OnClick(R.id.rl_change)
    public void onClick(View view) {
        // A second tap that DoubleClickUtils counts as too fast is dropped before any screen is
        // started.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        switch (view.getId()){
            case R.id.rl_change:
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                // TextUtils.isEmpty("1") is false for the literal, so this starts
                // ChooseTestOneActivity with type 1.
                startAct(this, (TextUtils.isEmpty("1")?ChooseTestActivity2.class:ChooseTestOneActivity.class),bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page=1;
        // Load-more is turned off during a refresh so it cannot fetch a later page while page is
        // being reset to 1.
        madapter.setEnableLoadMore(false);
        mPresenter.getGoodsList(column_id,"0",page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page already points past the last loaded page, because getGoodsList increments it after
        // each success.
        mPresenter.getGoodsList(column_id,"0",page);
    }

    @Override
    public void getColumnList(List<ColumnListBean> data) {
        for (int i=0;i<data.size();i++){
            commonTypeBeans.add(new CommonTypeBean(""+data.get(i).id,data.get(i).title,data.get(i).flag));
        }
    }

    @Override
    public void getGoodsList(GoodsListBean data) {
        // A null list counts as a failure. On a later page the footer shows load failed. On page 1
        // only an active refresh is stopped and a toast shown, so a failed first load with no
        // refresh in progress shows nothing.
        if (data.data==null){
            if (page>1){
                madapter.loadMoreFail();
            }else {
                if (refresh.isRefreshing()){
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(this,"刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing()){
            refresh.setRefreshing(false);
        }
        // Page 1 replaces whatever is shown, which makes a refresh start over; later pages are
        // appended.
        if (page==1){
            madapter.setNewData(data.data);
            madapter.disableLoadMoreIfNotFullPage();
        }else {
            madapter.addData(data.data);
        }
        //后续页加载完成
        if (data.data.size()<data.per_page){
            madapter.loadMoreEnd();
        }else {
            madapter.loadMoreComplete();
        }
        page++;
    }
}
