/*
 * Shows one practice set: a header with its title and participant counts, then a paged list of
 * users that supports pull-to-refresh and load-more. The subject and column ids arrive as Intent
 * extras in initPresenter. initData asks ShuaTi1Presenter for the set details and the first user
 * page, and the results come back through getRandomDetail and getRandomUsers. The join button and
 * the header image both open CommonAnswerActivity1 with the same extras.
 */
package com.renvenia.shyitiku.module.shuati;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.CommonAnswerActivity1;
import com.renvenia.shyitiku.module.shuati.adapter.ShuaTi1Adapter;
import com.renvenia.shyitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.shyitiku.module.shuati.presenter.ShuaTi1Presenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;

import java.util.List;

public class ShuaTiActivity1 extends BaseActivity<ShuaTi1Presenter> implements ShuaTi1Contract.View,
        SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener{

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rc_shuati)
    RecyclerView rc_shuati;

    private TextView header_shuati_title,header_shuati_desc1,header_shuati_desc2;
    private ImageView header_shuati_img2;
    private TextView rtv_empty;

    private ShuaTi1Adapter shuaTi1Adapter;
    /**
     * The type extra is stored here only so it can be forwarded unchanged when the answer screen
     * is opened.
     */
    private int type = 0;

    private String column_id;
    private String subject_id;
    private String subject_name;
    /**
     * The next user page to request. It starts at 1, goes up after every successful response, and
     * goes back to 1 on refresh.
     */
    private int page =1;

    private String imgUrl="https://cdn.example/new_app/bg_9.png?v=1.0";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // getExtras() is used without a null check, so this screen expects to be started with a
        // Bundle, as ShuaTiActivity does.
        type = getIntent().getExtras().getInt("type");
        column_id = getIntent().getExtras().getString("column_id");
        subject_id = getIntent().getExtras().getString("subject_id");
        subject_name = getIntent().getExtras().getString("subject_name");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuati1_layout;
    }

    @Override
    public void initView() {

        setTitle("刷题自习室");
        View view = View.inflate(this, R.layout.header_shuati1_layout, null);
        header_shuati_img2=view.findViewById(R.id.header_shuati_img2);
        header_shuati_title=view.findViewById(R.id.header_shuati_title);
        header_shuati_desc1=view.findViewById(R.id.header_shuati_desc1);
        header_shuati_desc2=view.findViewById(R.id.header_shuati_desc2);

        ImageLoadUtil.loadIntoUseFitWidth(this,imgUrl,header_shuati_img2,0);
        // The header image is wired here by hand because it lives in the inflated header view.
        // rtv_join, by contrast, is bound through @OnClick.
        header_shuati_img2.setOnClickListener(this);

        // The empty label sits inside the header, so it stays visible above the list instead of
        // replacing it.
        rtv_empty=view.findViewById(R.id.rtv_empty);

        shuaTi1Adapter = new ShuaTi1Adapter();
        rc_shuati.setLayoutManager(new LinearLayoutManager(this));
        rc_shuati.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_EEEEEE),
                DensityUtil.dp2px(this, 0.5f)));
        shuaTi1Adapter.addHeaderView(view);
        rc_shuati.setAdapter(shuaTi1Adapter);
        shuaTi1Adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts out disabled. Whether more pages are offered is then decided by
        // disableLoadMoreIfNotFullPage and by getRandomUsers after each page arrives.
        shuaTi1Adapter.setEnableLoadMore(false);
        shuaTi1Adapter.setOnLoadMoreListener(this, rc_shuati);
        shuaTi1Adapter.disableLoadMoreIfNotFullPage(rc_shuati);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);

    }

    @Override
    protected void initData() {
        mPresenter.getRandomDetail(subject_id);
        mPresenter.getRandomUsers(column_id,page);

    }

    @OnClick(R.id.rtv_join)
    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so only one answer screen is opened per quick burst.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.rtv_join:
            case R.id.header_shuati_img2:
                Bundle bundle=new Bundle();
                bundle.putString("column_id",column_id);
                bundle.putString("subject_id",subject_id);
                bundle.putInt("type",type);
                bundle.putString("subject_name",subject_name);
                bundle.putBoolean("isJiexi",false);
                startAct(this,CommonAnswerActivity1.class,bundle);
                break;
        }
    }
    @Override
    public void onRefresh() {
        page=1;
        // Load-more is switched off while a refresh is running, so the two cannot both request
        // with the page counter.
        shuaTi1Adapter.setEnableLoadMore(false);
        mPresenter.getRandomUsers(column_id,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // No increment happens here. getRandomUsers has already moved page to the next number
        // after the previous response.
        mPresenter.getRandomUsers(column_id,page);
    }

    @Override
    public void getRandomDetail(RandomDetailsBean bean) {
        header_shuati_title.setText(bean.title);
        // The colored span runs from index 2 to the end of the number. For example, with total 120
        // the text is "共有120人参加" and the range 2..5 covers "120".
        header_shuati_desc1.setText(FontUtils.setTextColor("共有" + bean.total + "人参加", R.color.color_5579FD, 2, ("共有" + bean.total).length()));
        header_shuati_desc2.setText(FontUtils.setTextColor("今日" + bean.today + "人打卡", R.color.color_5579FD, 2, ("今日" + bean.today).length()));
    }

    @Override
    public void getRandomUsers(RandomUserBean bean) {
        // A null data field is treated as a failed request. Beyond page 1 the adapter shows a
        // load-more failure; on page 1 only an active refresh is stopped and reported. In both
        // cases page is left as it was, so a retry asks for the same page.
        if(bean.data==null){
            if (page > 1) {
                shuaTi1Adapter.loadMoreFail();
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
        // The first page replaces the adapter data and toggles the empty label. Later pages are
        // appended.
        if (page == 1) {
            rtv_empty.setVisibility(bean.data.isEmpty()?View.VISIBLE:View.GONE);
            shuaTi1Adapter.setNewData(bean.data);
            shuaTi1Adapter.disableLoadMoreIfNotFullPage();
        } else {
            shuaTi1Adapter.addData(bean.data);
        }
        // A short page means there is nothing more to load. For example, with per_page 10, a first
        // response of 10 rows leaves load-more open and sets page to 2, and a second response of 4
        // rows is appended, ends load-more, and sets page to 3.
        if (bean.data.size() < bean.per_page) {
            shuaTi1Adapter.loadMoreEnd();
        } else {
            shuaTi1Adapter.loadMoreComplete();
        }
        page++;
    }
}
