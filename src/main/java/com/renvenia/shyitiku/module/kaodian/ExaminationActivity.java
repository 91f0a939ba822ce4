/*
 * Shows a pageable list of study points for the subject chosen in a horizontal tab strip, or for a
 * keyword passed in the intent. onResume reads the column, subject and saved tab list from SPUtil
 * and then calls onRefresh. onRefresh and onLoadMoreRequested both ask ExaminationPresenter for
 * the current page, and the presenter's reply comes back through getPoints. getPoints fills or
 * extends the adapter and advances page. Tapping a tab saves the new choice to SPUtil so the next
 * onResume restores it, and tapping a row opens the detail screen or, for rows flagged as locked,
 * an upgrade dialog.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.util.CenterLayoutManager;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExaminationContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;
    @BindView(R.id.li_tab)
    LinearLayout li_tab;
    @BindView(R.id.rc_topbar1)
    RecyclerView rc_topbar1;

    private ExaminationAdapter examinationAdapter;
    /**
     * Request parameters: column_id and subject_id are read from SPUtil as ints and turned into
     * strings in onResume before any request is made.
     */
    private String column_id;
    /**
     * Next page to request. It is reset to 1 by onRefresh and advanced only by a successful
     * getPoints.
     */
    private int page = 1;
    /**
     * Null or empty means subject mode with the tab strip; any other value means keyword mode,
     * which hides the tabs and fixes the subject.
     */
    private String keyword = "";
    private String subject_id;
    private String subject_name;
    private HomeTabAdapter1 topAdapter1;
    private String imgUrl = "https://cdn.example/new_app/quick_01.png?v=1.0";
    private String imgUrl1 = "https://cdn.example/new_app/quick_02.png?v=1.0";
    private String imgUrl2= "https://cdn.example/new_app/quick_03.png?v=1.0";
    /**
     * Subject tabs shown by topAdapter1. In subject mode onResume replaces the whole list with the
     * one restored from SPUtil, so the click handler always works on the list currently on screen.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        // Read before anything else, because the header image, the title and the mode chosen in
        // onResume all depend on it.
        keyword = getIntent().getStringExtra("keyword");
        Log.e("ExaminationActivity", "initView: ========" + keyword);

        // Header image: one URL when there is no keyword, otherwise one of two URLs, picked by
        // whether the keyword contains a fixed substring.
        ImageLoadUtil.loadImg(this, TextUtils.isEmpty(keyword) ? imgUrl : (keyword.contains("导游")?imgUrl1 : imgUrl2), iv_img, 0);

        setTitle(TextUtils.isEmpty(keyword) ? "考点速记" : keyword);


        topAdapter1 = new HomeTabAdapter1(1);
        // CenterLayoutManager lets a tapped tab be scrolled toward the middle of the strip.
        final CenterLayoutManager topLayout1 = new CenterLayoutManager(this, 0.5f);
        topLayout1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_topbar1.setLayoutManager(topLayout1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

                // Marks only the tapped position as chosen and stores that tab's id and name.
                // Integer.parseInt needs the tab id to be a numeric string, or the click throws.
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    commonTypeBeans.get(i).isChoose = i == position;
                    if (commonTypeBeans.get(i).isChoose) {
                        subject_id = commonTypeBeans.get(i).id;
                        subject_name = commonTypeBeans.get(i).name;
                        SPUtil.putInt(ExaminationActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(ExaminationActivity.this, "right_name", subject_name);
                    }
                }
                // Saves the whole list with its new isChoose flags as JSON, so the next onResume
                // rebuilds the strip with this tab selected.
                SPUtil.putString(ExaminationActivity.this, "APP_CHOOSE_SUBJECTS", new Gson().toJson(commonTypeBeans));
                topAdapter1.notifyDataSetChanged();
                topLayout1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);
                // Reloads page 1 for the new subject_id.
                onRefresh();
            }
        });

        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(this));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        examinationAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more stays off until the first page has arrived. onRefresh turns it off again each
        // time.
        examinationAdapter.setEnableLoadMore(false);
        examinationAdapter.setOnLoadMoreListener(this, rc_examination);
        // Keeps load-more from firing when the loaded rows do not fill the screen.
        examinationAdapter.disableLoadMoreIfNotFullPage(rc_examination);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        examinationAdapter.setEmptyView(emptyView);

        examinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PointsBean.DataBean dataBean = (PointsBean.DataBean) adapter.getData().get(position);
                // A value of 1 marks a locked row. It gets a two-button dialog where the first
                // button does nothing and the second opens VipActivity. Any other value opens the
                // detail screen.
                if (dataBean.is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(ExaminationActivity.this, true,
                            "提示", "该资料需要您成为PLUS会员才能解锁！", "取消", "购买PLUS", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(ExaminationActivity.this, VipActivity.class);
                                }
                            });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.id);
                    // The detail screen always receives "0" as pointsId from this list. The
                    // keyword is passed on so that screen keeps the same mode.
                    bundle.putString("pointsId", "0");
                    bundle.putString("keyword", keyword);
                    startAct(ExaminationActivity.this, ExaminationDetailsActivity1.class, bundle);
                }
            }
        });
    }

    /**
     * Runs on first show and again after returning from another screen, such as
     * ChooseTestActivity3, so a changed column or subject is picked up and the list reloads.
     */
    @Override
    protected void onResume() {
        super.onResume();
        column_id = SPUtil.getInt(ExaminationActivity.this, "left_id") + "";
        subject_id = SPUtil.getInt(ExaminationActivity.this, "right_id") + "";
        if (TextUtils.isEmpty(keyword)) {
            subject_name = SPUtil.getString(ExaminationActivity.this, "right_name");
            // Restores the tab list saved by the tab click handler. It must run before setNewData
            // so the strip shows the saved selection.
            commonTypeBeans = new Gson().fromJson(SPUtil.getString(ExaminationActivity.this, "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
            }.getType());
            topAdapter1.setNewData(commonTypeBeans);
        } else {
            li_tab.setVisibility(View.GONE);
            // In keyword mode this fixed subject id replaces the one read from SPUtil just above.
            subject_id = "260";
        }
        onRefresh();
    }

    @Override
    protected void initData() {

    }


    @Override
    @OnClick({R.id.iv_choose_data})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_choose_data:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 3);
                startAct(this, ChooseTestActivity3.class, bundle2);
                break;
        }
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 and turning load-more off stops a scroll from asking for page 2
        // while page 1 is still loading.
        page = 1;
        examinationAdapter.setEnableLoadMore(false);
        mPresenter.getPoints(column_id, subject_id, page, keyword);
    }

    /**
     * Sends the current page unchanged, because getPoints has already moved page past the last
     * page that loaded.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.getPoints(column_id, subject_id, page, keyword);
    }

    @Override
    public void getPoints(PointsBean pointsBean) {
        // A null data list counts as a failure. On a later page it is reported to the adapter so
        // the user can retry. On page 1 the toast appears only if the swipe spinner was showing,
        // and page is left as it was.
        if (pointsBean.data == null) {
            if (page > 1) {
                examinationAdapter.loadMoreFail();
            } else if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
                ToastUtil.showShort(this, "刷新失败，请重试！");
            }
            return;
        }
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
        // Page 1 replaces the rows, and later pages append.
        if (page == 1) {
            examinationAdapter.setNewData(pointsBean.data);
            examinationAdapter.disableLoadMoreIfNotFullPage();
        } else {
            examinationAdapter.addData(pointsBean.data);
        }

        // A short page ends paging. Example: with per_page 10, a reply of 10 rows calls
        // loadMoreComplete and page goes from 1 to 2. A later reply of 4 rows calls loadMoreEnd
        // and shows no further load-more.
        if (pointsBean.data.size() < pointsBean.per_page) {
            examinationAdapter.loadMoreEnd();
        } else {
            examinationAdapter.loadMoreComplete();
        }
        page++;
    }


}
