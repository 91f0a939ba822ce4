/*
 * Shows the user's orders as a paged list filtered by payment status, with pull-to-refresh and
 * load-more. The current filter code `type` and the next page number `page` are shared state. Tab
 * clicks, refresh, load-more and the "APP_BUY_IN_ORDER" event all set them and ask the presenter
 * for orders. The presenter answers through `getOrders`, which fills or appends the adapter and
 * advances `page`. Buttons on each order copy its express number, cancel it, start payment or open
 * the matching study screen, depending on the order's type and status.
 */
package com.renvenia.shyitiku.module.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.CourseProgressActivity;
import com.renvenia.shyitiku.module.course.contract.MyOrderContract;
import com.renvenia.shyitiku.module.course.presenter.MyOrderPresenter;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyOrderdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity<MyOrderPresenter> implements MyOrderContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    @BindView(R.id.rtv_all)
    RTextView rtv_all;
    @BindView(R.id.rtv_dzf)
    RTextView rtv_dzf;
    @BindView(R.id.rtv_yzf)
    RTextView rtv_yzf;
    @BindView(R.id.rtv_yqx)
    RTextView rtv_yqx;

    @BindView(R.id.li_top)
    LinearLayout li_top;

    private MyOrderdapter myOrderdapter;
    /**
     * Reassigned in `getOrders` to hold only the most recent page received; the adapter keeps the
     * accumulated list.
     */
    private List<MyOrderBean.DataBean> mDatas = new ArrayList<>();

    private String type = "-1";// -1全部 0未支付 1 已支付 2 已取消
    /**
     * Number of the next page to request. Every reload resets it to 1, and only a non-null
     * response advances it. For example, after page 1 arrives it is 2, so the next load-more asks
     * for page 2.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_layout;
    }

    @Override
    public void initPresenter() {
        // Replaces the "-1" default with the launching intent's "type" extra; `setStatus` and
        // `getOrders` read this value.
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatus();

        setTitle("我的订单");
        li_top.setVisibility(View.VISIBLE);

        // The adapter shows this view when the list is empty; its choose button opens
        // `MoreActivity`.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout1, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        RTextView rtv_choose = emptyView.findViewById(R.id.rtv_choose);
        rtv_empty.setText("暂无订单~");

        myOrderdapter = new MyOrderdapter();
        rc_view.setLayoutManager(new LinearLayoutManager(this));
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(MyOrderActivity.this, R.color.f7), DensityUtil.dp2px(this, 8)));
        // Load-more starts disabled, and `disableLoadMoreIfNotFullPage` keeps it off while the
        // rows do not fill the screen.
        myOrderdapter.setEnableLoadMore(false);
        myOrderdapter.setOnLoadMoreListener(this, rc_view);
        myOrderdapter.disableLoadMoreIfNotFullPage(rc_view);
        rc_view.setAdapter(myOrderdapter);
        myOrderdapter.setEmptyView(emptyView);
        myOrderdapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.blue);
        refresh.setOnRefreshListener(this);

        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Every button reads the order at the clicked position from the adapter's own
                // data, not from `mDatas`.
                final MyOrderBean.DataBean dataBean = (MyOrderBean.DataBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Copies the order's `express_no` to the clipboard under a plain-text label.
                    case R.id.rtv_fuzhi:
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("快递单号", dataBean.express_no));
                        ToastUtil.showShort(MyOrderActivity.this, "内容已复制");
                        break;
                    case R.id.tv_cancel:

                        // The first listener does nothing, and the second sends the cancel
                        // request. A successful result comes back through `getPayCancel`.
                        DialogUtil.create2BtnInfoDialog1(MyOrderActivity.this, true, "提示", "是否确定取消订单？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                return;
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mPresenter.getPayCancel(dataBean.id);
                            }
                        });
                        break;
                    case R.id.tv_do:
                        // One bundle is shared by whichever branch needs extras. A `type` that
                        // matches no branch opens nothing.
                        Bundle bundle = new Bundle();
                        if (dataBean.type.equals("0")) {
                            //章节练习
                            startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                        } else if (dataBean.type.equals("1")) {
                            //历年
                            bundle.putInt("type", 1);
                            // Types "1" and "3" open the same screen and differ only in the int
                            // "type" extra.
                            startActivity(new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class).putExtras(bundle));
                        } else if (dataBean.type.equals("3")) {
                            bundle.putInt("type", 3);
                            startActivity(new Intent(MyOrderActivity.this, LiNianZhenTiActivity.class).putExtras(bundle));
                        } else if (dataBean.type.equals("6")) {
                            //考前预测
                            bundle.putString("column_id", "" + SPUtil.getInt(MyOrderActivity.this, "left_id", -100));
                            bundle.putString("column_name", SPUtil.getString(MyOrderActivity.this, "left_name"));
                            startActivity(new Intent(MyOrderActivity.this, YaTiActivity.class).putExtras(bundle));
                        } else if (dataBean.type.equals("4")) {
                            startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                        } else if (dataBean.type.equals("7")) {
                            // Type "7" picks its target from `type_id`. An empty or unmatched
                            // `type_id` opens nothing.
                            if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("1")) {
                                //章节练习
                                startActivity(new Intent(MyOrderActivity.this, ChapterExercisesActivity.class));
                            } else if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("2")) {
                                // A `jump_type` of 0 opens the course screen with no extras; any
                                // other value passes "index" 1.
                                if (dataBean.jump_type == 0) {
                                    startAct(MyOrderActivity.this, MyCourseAndCacheActivity.class);
                                } else {
                                    bundle.putInt("index", 1);
                                    startAct(MyOrderActivity.this, MyCourseAndCacheActivity.class, bundle);
                                }
                            } else if (!TextUtils.isEmpty(dataBean.type_id) && dataBean.type_id.equals("3")) {
                                // Passes the same `dataBean.id` that cancel and payment use. Type
                                // "9" instead sends `item_id` as "id" and `dataBean.id` as
                                // "pack_id".
                                bundle.putString("id", dataBean.id);
                                startAct(MyOrderActivity.this, CourseDeailsActivity1.class, bundle);
                            }
                        } else if (dataBean.type.equals("5")) {
                            //思维导图
                            startActivity(new Intent(MyOrderActivity.this, MindMapActivity.class));
                        } else if (dataBean.type.equals("9")) {
                            bundle.putString("id", dataBean.item_id);
                            bundle.putString("pack_id", dataBean.id);
                            startAct(MyOrderActivity.this, CourseProgressActivity.class, bundle);
                        }
                        break;
                    case R.id.tv_zf:

                        // Status "0" asks the presenter to start payment, and the reply arrives in
                        // `nowpays`. Status "2" opens the course list, and any other status does
                        // nothing.
                        if (dataBean.status.equals("0")) {
                            //付款
                            mPresenter.nowpays(dataBean.id);
                        } else if (dataBean.status.equals("2")) {
                            //跳转到我的课程
                            startActivity(new Intent(MyOrderActivity.this, MyCourseAndCacheActivity.class));
                        }

                        break;
                }
            }
        });

        rtv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startAct(MyOrderActivity.this, MoreActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        // The first load always starts from page 1 with the current filter.
        page = 1;
        mPresenter.getOrders(page, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the "APP_BUY_IN_ORDER" event arrives, the filter switches to "1", the tabs are
        // re-highlighted and page 1 is reloaded.
        mRxManager.on("APP_BUY_IN_ORDER", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                type = "1";
                page = 1;
                setStatus();
                mPresenter.getOrders(page, type);
            }
        });
    }

    /**
     * Binds the four filter tabs through the generated view binding; this override only forwards
     * to the base class.
     */
    @OnClick({R.id.rtv_all, R.id.rtv_dzf, R.id.rtv_yzf, R.id.rtv_yqx})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // Maps the clicked tab to its filter code. An id outside the four tabs keeps the current
        // `type`.
        switch (v.getId()) {
            case R.id.rtv_all:
                type = "-1";
                break;
            case R.id.rtv_dzf:
                type = "0";
                break;
            case R.id.rtv_yzf:
                type = "1";
                break;
            case R.id.rtv_yqx:
                type = "2";
                break;
        }

        // Any tab click reloads from page 1, even when the tab is already selected.
        page = 1;
        setStatus();
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Keeps load-more off while the first page is refetched.
        myOrderdapter.setEnableLoadMore(false);
        mPresenter.getOrders(page, type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current `page`, which `getOrders` advanced after the last successful page.
        mPresenter.getOrders(page, type);
    }

    @Override
    public void getOrders(MyOrderBean myOrderBean) {
        // Null `data` is treated as a failed request, and `page` is left unchanged. After page 1
        // the adapter shows load-more failure; on page 1 a toast appears only if a pull-to-refresh
        // was running.
        mDatas = myOrderBean.data;
        if (mDatas == null) {
            if (page > 1) {
                myOrderdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(MyOrderActivity.this, "刷新失败，请重试！");
                }
            }
            return;
        } else {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            // Page 1 replaces the list and re-checks whether load-more is needed; later pages are
            // appended.
            if (page == 1) {
                myOrderdapter.setNewData(mDatas);
                myOrderdapter.disableLoadMoreIfNotFullPage();
            } else {
                myOrderdapter.addData(mDatas);
            }
            // A short page marks the end. For example, with `per_page` 10, 7 rows call
            // `loadMoreEnd` and 10 rows call `loadMoreComplete`, which allows another request.
            if (mDatas.size() < myOrderBean.per_page) {
                myOrderdapter.loadMoreEnd();
            } else {
                myOrderdapter.loadMoreComplete();
            }
            page++;
        }
    }

    @Override
    public void getPayCancel(BaseResponse baseResponse) {
        ToastUtil.showShort(MyOrderActivity.this, "取消订单成功");
        // Reloads page 1 with the current filter so the cancelled order shows its new state.
        onRefresh();
    }

    @Override
    public void nowpays(WeiXinBean weiXinBean) {
        // Passes the payment data returned for `nowpays` on to the presenter's `pay`.
        mPresenter.pay(weiXinBean);
    }

    /**
     * Gives the one tab whose code equals `type` blue text and the `round_blue_6` background; the
     * others get `color_33` and white. A value matching no tab leaves all four unselected.
     */
    private void setStatus() {
        rtv_all.setTextColorNormal(getResources().getColor(type.equals("-1") ? R.color.color_5579FD : R.color.color_33));
        rtv_all.setIconNormal(getResources().getDrawable(type.equals("-1") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
        rtv_dzf.setTextColorNormal(getResources().getColor(type.equals("0") ? R.color.color_5579FD : R.color.color_33));
        rtv_dzf.setIconNormal(getResources().getDrawable(type.equals("0") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
        rtv_yzf.setTextColorNormal(getResources().getColor(type.equals("1") ? R.color.color_5579FD : R.color.color_33));
        rtv_yzf.setIconNormal(getResources().getDrawable(type.equals("1") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
        rtv_yqx.setTextColorNormal(getResources().getColor(type.equals("2") ? R.color.color_5579FD : R.color.color_33));
        rtv_yqx.setIconNormal(getResources().getDrawable(type.equals("2") ? R.drawable.round_blue_6 : R.drawable.round_white_6));
    }

}
