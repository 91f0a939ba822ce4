/*
 * Shows a paged list of study items for the column and subject chosen in shared preferences, with
 * a horizontal tab bar for switching subjects. The stored subject list, `subject_id`, `column_id`
 * and `page` are shared state: tab taps and `onResume` update them, then `onRefresh` asks the
 * presenter for page 1. The presenter answers through `getKnowledge`, which fills or extends the
 * list and advances `page` for the next load-more request. Tapping an item either opens content or
 * starts an unlock path chosen by `is_free`; a payment path ends in `pay_exam`, which sends the
 * payment request.
 */
package com.renvenia.shyitiku.module.assessment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.adapter.YaTidapter;
import com.renvenia.shyitiku.module.assessment.contract.YaTiContract;
import com.renvenia.shyitiku.module.assessment.presenter.YaTiPresenter;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.module.mine.YaoQingActivity;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class YaTiActivity extends BaseActivity<YaTiPresenter> implements YaTiContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rc_content)
    RecyclerView rc_content;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private YaTidapter adapter;
    private String subject_id;
    private String column_id;
    @BindView(R.id.rc_topbar)
    RecyclerView rc_topbar;
    private HomeTabAdapter topAdapter;
    private List<ChooseTestTypeBean.TypeBean> mlists = new ArrayList<>();
    private String subject_name;
    /**
     * Next page to request. It is reset to 1 by `onRefresh` and advanced only after a non-null
     * response.
     */
    private int page = 1;
    private String imageUrl = "https://images.example/mini/frequency.jpg";
    /**
     * Subject tabs, reloaded from the stored JSON in both `initView` and `onResume`, so local
     * edits last only if written back to preferences.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    protected void initData() {

    }


    @Override
    public void initPresenter() {
        setTitleBackgroudColor(R.color.color_C01A1E);
        setStatusBarColor(R.color.color_C01A1E, false);
        setLeftCloseImage(R.mipmap.iv_back_white);
        setTitleTextColor(R.color.white);
        mPresenter.setVM(this);

    }

    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, iv_back, R.mipmap.img_yati);

        setTitle("我的资料");
        Gson gson = new Gson();
        commonTypeBeans = gson.fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());

        topAdapter = new HomeTabAdapter();
        CenterLayoutManager layoutManager = new CenterLayoutManager(this, 0.5f);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar.setLayoutManager(layoutManager);
        rc_topbar.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                // Marks only the tapped index as chosen. For that entry it stores the id and name
                // that `onResume` later reads back; the id must be numeric text or
                // `Integer.parseInt` throws.
                for (int j = 0; j < commonTypeBeans.size(); j++) {
                    if (j == i) {
                        commonTypeBeans.get(j).isChoose = true;
                    } else {
                        commonTypeBeans.get(j).isChoose = false;
                    }

                    if (commonTypeBeans.get(j).isChoose) {
                        subject_id = commonTypeBeans.get(j).id;
                        subject_name = commonTypeBeans.get(j).name;
                        SPUtil.putInt(YaTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(YaTiActivity.this, "right_name", subject_name);

                    }
                }
                // Writes the whole list back so the next `onResume` shows the same tab as
                // selected.
                SPUtil.putString(YaTiActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter.notifyDataSetChanged();

                layoutManager.smoothScrollToPosition(rc_topbar, new RecyclerView.State(), i);
                // Reloads from page 1 with the new `subject_id`; `column_id` stays as it was.
                onRefresh();
            }
        });

        View view = View.inflate(this, R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = view.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无更多资料~");
        rc_content.setLayoutManager(new LinearLayoutManager(this));
        rc_content.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_D72D2E), DensityUtil.dp2px(this, 10)));
        adapter = new YaTidapter();
        rc_content.setAdapter(adapter);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first page arrives; `getKnowledge` decides after that
        // whether more pages exist.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_content);
        adapter.disableLoadMoreIfNotFullPage(rc_content);
        refresh.setColorSchemeResources(R.color.color_D72D2E);
        refresh.setOnRefreshListener(this);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                YaTiBean.DataBean dataBean = (YaTiBean.DataBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                // Routes by `is_free`. A value of 0 opens the item: the detail screen with type
                // "1" when `know` is empty, otherwise the list screen. A value of 1 opens the VIP
                // screen. A value of 2 asks the presenter for a payment order, which comes back in
                // `pay_exam`. A value of 3 opens the invite screen, passing `share` as the id. Any
                // other value does nothing.
                switch (dataBean.is_free) {
                    case 0:
                        if (dataBean.know.isEmpty()) {
                            bundle.putString("id",dataBean.id);
                            bundle.putString("type","1");
                            startAct(YaTiActivity.this, YaTiDetailsActivity.class,bundle);
                        } else {
                            bundle.putString("id",dataBean.id);
                            bundle.putString("title",dataBean.title);
                            startAct(YaTiActivity.this, YaTiListActivity.class,bundle);
                        }
                        break;
                    case 1:
                        startAct(YaTiActivity.this, VipActivity.class);
                        break;
                    case 2:
                        mPresenter.pay_exam("6", dataBean.id);
                        break;
                    case 3:
                        bundle.putString("id", dataBean.share);
                        startAct(YaTiActivity.this,YaoQingActivity.class,bundle);
                        break;
                }
            }
        });

        refresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (refresh != null) {
                    // Lets a pull start a refresh only while the layout is scrolled to its top, so
                    // a drag in the middle of the list does not trigger one.
                    refresh.setEnabled(refresh.getScrollY() == 0);
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-reads the selection on every return to the screen, for example after the chooser
        // screen changes it. Stored ints become strings here: a `right_id` of 12 becomes "12".
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        subject_name = SPUtil.getString(this, "right_name");

        Gson gson = new Gson();
        commonTypeBeans = gson.fromJson(SPUtil.getString(this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // Runs before `onRefresh` so the tab bar matches the subject being loaded.
        topAdapter.setNewData(commonTypeBeans);
        onRefresh();


    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off during a refresh so a page-2 request cannot race the page-1 reload.
        adapter.setEnableLoadMore(false);
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses `page` as already advanced by the last successful `getKnowledge`, so it fetches the
        // following page.
        mPresenter.getKnowledge(column_id, subject_id, page);
    }

    @OnClick(R.id.iv_choose_data)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // Opens the chooser with type 3; its result is picked up through preferences in
        // `onResume`.
        if (v.getId() == R.id.iv_choose_data) {
            bundle.putInt("type", 3);
            startAct(this, ChooseTestActivity3.class, bundle);
        }

    }

    @Override
    public void getKnowledge(YaTiBean data) {
        // A null list counts as a failure. On a load-more call the footer is marked failed; on a
        // pull refresh the spinner stops and a toast appears. `page` is not advanced, so a retry
        // asks for the same page.
        if (null == data.data) {
            if (page > 1) {
                //上划加载
                adapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
            return;
        }

        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }

        // Page 1 replaces the list and hides the footer if the items do not fill the screen; later
        // pages are appended.
        if (page == 1) {
            adapter.setNewData(data.data);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(data.data);
        }
        // A short page marks the end. With `per_page` 10, 7 items calls `loadMoreEnd`, while 10
        // items calls `loadMoreComplete`, and the next request asks for page + 1.
        if (data.data.size() < data.per_page) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;

    }

    @Override
    public void getColumnList(List<ColumnListBean> beans) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yati_layout;
    }

    @Override
    public void getSubjectList(SubjectListBean data) {

    }

    @Override
    public void pay_exam(WeiXinBean wxpayBean) {
        // Registers with the app id taken from the server response, then copies each signed order
        // field into a `PayReq` unchanged before sending it.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp(wxpayBean.json.appid);

        PayReq request = new PayReq();
        request.appId = wxpayBean.json.appid;
        request.partnerId = wxpayBean.json.partnerid;
        request.prepayId = wxpayBean.json.prepayid;
        request.packageValue = wxpayBean.json.packageX;
        request.nonceStr = wxpayBean.json.noncestr;
        request.timeStamp = wxpayBean.json.timestamp;
        request.sign = wxpayBean.json.sign;
        wxApi.sendReq(request);
        // Clears `order_id` and stores the new order number under `APP_BUY_ORDER_ID`.
        SPUtil.putString(this, "order_id", "");
        //保存订单
        SPUtil.putString(this, "APP_BUY_ORDER_ID", wxpayBean.order_sn);
    }
}
