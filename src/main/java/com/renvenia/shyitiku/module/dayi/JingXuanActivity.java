/*
 * Shows a paged, pull-to-refresh list of question-and-answer entries for the category, column and
 * subject passed in the launching intent, and opens the detail screen for a tapped entry.
 * initPresenter reads the intent extras, initView sets up the header and list, and initData asks
 * the presenter for the first page. The presenter answers through getSquare, which replaces the
 * list on page 1, appends on later pages and advances page, so page always holds the next page to
 * fetch. An empty uid selects the general header with a subject label; any other uid selects the
 * personal header.
 */
package com.renvenia.shyitiku.module.dayi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.dayi.adapter.JxCircleAdapter;
import com.renvenia.shyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.shyitiku.module.dayi.presenter.JingXuanPresenter;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

public class JingXuanActivity extends BaseActivity<JingXuanPresenter> implements JingXuanContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request; reset to 1 by onRefresh and advanced only after getSquare accepts a
     * non-null result, so a failed load retries the same page.
     */
    private int page = 1;
    /**
     * These starting values are overwritten in initPresenter by getStringExtra, which yields null
     * when an extra is absent.
     */
    private String cate_id = "";
    private String cate_name = "";
    private String subject_id;
    private String column_id;
    private JxCircleAdapter circleAdapter;
    /**
     * Empty or null selects the general layout; any other value selects the personal layout and is
     * sent with every getSquare request.
     */
    private String uid = "";
    @BindView(R.id.rc_circle)
    RecyclerView rc_circle;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.li_top)
    LinearLayout li_top;

    @BindView(R.id.jx_title)
    TextView jx_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_jx_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the presenter's view so getSquare results come back here.
        mPresenter.setVM(this);
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
        cate_id = getIntent().getStringExtra("cat_id");
        cate_name = getIntent().getStringExtra("cate_name");
        uid = getIntent().getStringExtra("uid");
        subject_id = getIntent().getStringExtra("subject_id");
        column_id = getIntent().getStringExtra("column_id");
    }

    @Override
    public void initView() {
        RelativeLayout.LayoutParams li = (RelativeLayout.LayoutParams) li_top.getLayoutParams();
        // With an empty uid the list block sits 130dp down to leave room for the subject label,
        // otherwise 110dp, converted to pixels for the screen density.
        li.topMargin = DensityUtil.dp2px(this, TextUtils.isEmpty(uid) ? 130 : 110);
        li_top.setLayoutParams(li);
        rtv_title.setVisibility(TextUtils.isEmpty(uid) ? View.VISIBLE : View.GONE);
        // Without a cate_name extra, the label falls back to the name saved under left_name in
        // shared preferences.
        rtv_title.setText("当前科目:" + (TextUtils.isEmpty(cate_name) ? SPUtil.getString(JingXuanActivity.this, "left_name") : cate_name));
        jx_title.setText(TextUtils.isEmpty(uid) ? "答疑系统" : "我的答疑");
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView iv_empty = (RTextView) emptyView.findViewById(R.id.rtv_empty);
        iv_empty.setIconNormal(getDrawable(R.mipmap.img_zwnr));
        iv_empty.setText("暂无内容~");
        // The category id is handed to the adapter once at construction and stays fixed for this
        // screen.
        circleAdapter = new JxCircleAdapter(cate_id);
        rc_circle.setLayoutManager(new LinearLayoutManager(this));
        rc_circle.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 10)));//添加分割线
        circleAdapter.setHasStableIds(true);
        rc_circle.setAdapter(circleAdapter);
        circleAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off; getSquare's adapter calls decide when the footer is offered once a
        // page has arrived.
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
                bundle.putString("id",dataBean.id);
                startAct(JingXuanActivity.this,DaYiDetailsActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    /**
     * Clicks on both the close icon and the publish button enter here and are passed unchanged to
     * the superclass.
     */
    @OnClick({R.id.iv_close_header, R.id.rtv_fb})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Close finishes the screen; publish opens ReportQuestionActivity with the current column and
     * subject ids, then finishes this screen so Back does not return to this list.
     */
    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_header:
                finish();
                break;
            case R.id.rtv_fb:
                Bundle bundle = new Bundle();
                bundle.putString("column_id", column_id);
                bundle.putString("subject_id", subject_id);
                startAct(JingXuanActivity.this, ReportQuestionActivity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 and disabling load-more keeps a scroll during the refresh from
        // requesting a later page; the result replaces the list in getSquare.
        page = 1;
        circleAdapter.setEnableLoadMore(false);
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page was already advanced past the last loaded page by getSquare, so this fetches the
        // next one.
        mPresenter.getSquare(uid, cate_id, column_id, subject_id, page);
    }

    @Override
    public void getSquare(DayiBean data) {
        if (data.data == null) {
            if (page > 1) {
                circleAdapter.loadMoreFail();
            } else {
                // The failure toast shows only during a pull-to-refresh; a failed first load shows
                // nothing.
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
            circleAdapter.setNewData(data.data);
            // Keeps the load-more footer from firing when the first page does not fill the screen.
            circleAdapter.disableLoadMoreIfNotFullPage();
        } else {
            circleAdapter.addData(data.data);
        }
        // For example, with per_page 10 a result of 7 items calls loadMoreEnd, while 10 items
        // calls loadMoreComplete so the next scroll requests the following page.
        if (data.data.size() < data.per_page) {
            circleAdapter.loadMoreEnd();
        } else {
            circleAdapter.loadMoreComplete();
        }
        page++;
    }

    /**
     * Left empty: this screen uses only the paged getSquare result.
     */
    @Override
    public void getSquareData(SquareDataBean data) {

    }

}
