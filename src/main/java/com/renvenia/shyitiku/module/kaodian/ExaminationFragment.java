/*
 * Lists points for one subject and column from the presenter, with pull-to-refresh and
 * page-by-page loading as the user scrolls. The page counter ties these together: initData,
 * onRefresh and onLoadMoreRequested all request the current page, and getPoints advances it only
 * after a non-null result. Tapping an item with is_free equal to 1 shows a dialog that offers
 * VipActivity. Any other item opens ExaminationDetailsActivity1 with the item id, a points id of
 * "0" and the keyword.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationAPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

public class ExaminationFragment extends BaseFragment<ExaminationAPresenter> implements ExaminationAContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private String subject_id;
    private String column_id;
    /**
     * Next page to request. It starts at 1, is reset to 1 by onRefresh, and grows by one after
     * each response that carries data.
     */
    private int page = 1;
    private ExaminationAdapter examinationAdapter;
    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private String keyword = "";

    public ExaminationFragment() {
    }

    /**
     * The subject and keyword go into the arguments, so a fragment the system recreates keeps them.
     */
    ExaminationFragment(String id, String keyword) {
        Bundle args = new Bundle();
        args.putString("subject_id", id);
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        // Requires arguments from the two-argument constructor. The keyword read here replaces the
        // empty default.
        subject_id = getArguments().getString("subject_id");
        keyword = getArguments().getString("keyword");
        // The column id is the int stored under "left_id", turned into a string for the request.
        column_id = "" + SPUtil.getInt(getActivity(), "left_id");
        mPresenter.setVM(this);
        setInitDataNow(true);
    }

    @Override
    protected void initView() {
        // Shown by the adapter in place of rows when the list has no data.
        View emptyView = View.inflate(getActivity(),R.layout.activity_empty_layout, null);
        RTextView tv_empty = emptyView.findViewById(R.id.rtv_empty);
        tv_empty.setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        examinationAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off and the listener is attached right after.
        // disableLoadMoreIfNotFullPage also keeps it off when the rows do not fill the screen.
        examinationAdapter.setEnableLoadMore(false);
        examinationAdapter.setOnLoadMoreListener(this, rc_examination);
        examinationAdapter.disableLoadMoreIfNotFullPage(rc_examination);
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
        examinationAdapter.setEmptyView(emptyView);
        examinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter's data being PointsBean.DataBean, which getPoints
                // puts there.
                PointsBean.DataBean dataBean = (PointsBean.DataBean) adapter.getData().get(position);

                // When is_free is 1 the item is not opened. The cancel button's listener is empty,
                // and the second button opens VipActivity.
                if (dataBean.is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(),true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }

                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.id);
                    // The list always sends "0" as pointsId, together with the item id and the
                    // current search keyword.
                    bundle.putString("pointsId", "0");
                    bundle.putString("keyword", keyword);
                    startAct(getActivity(), ExaminationDetailsActivity1.class, bundle);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_layout;
    }

    @Override
    protected void initData() {
        mPresenter.getPoints(column_id, subject_id, page, keyword);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Turns load-more off during the refresh, so reaching the bottom cannot request a page
        // while page 1 is being fetched again.
        examinationAdapter.setEnableLoadMore(false);
        mPresenter.getPoints(column_id, subject_id, page, keyword);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses page as it is, already moved on by the last successful getPoints. After a first
        // load, for example, this requests page 2.
        mPresenter.getPoints(column_id, subject_id, page, keyword);
    }

    @Override
    public void getPoints(PointsBean baseResult) {
        // With null data page stays the same, so a retry asks for the same page. A failed
        // load-more is marked on the adapter. A failed first page only stops the spinner and shows
        // a toast if a refresh was running, so a failed initial load shows nothing.
        if (baseResult.data == null) {
            if (page > 1) {
                examinationAdapter.loadMoreFail();
            } else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
        } else {
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            // Page 1 replaces the list and adds to nothing. Later pages are appended to what is
            // already shown.
            if (page == 1) {
                examinationAdapter.setNewData(baseResult.data);
                examinationAdapter.disableLoadMoreIfNotFullPage();
            } else {
                examinationAdapter.addData(baseResult.data);

            }
            // A short page means the server has no more. With per_page 10 and 7 items, load-more
            // ends. With 10 items it stays ready for the next page.
            if (baseResult.data.size() < baseResult.per_page) {
                examinationAdapter.loadMoreEnd();
            } else {
                examinationAdapter.loadMoreComplete();
            }
            // Advanced only on success, so the next load-more or retry asks for the page after the
            // one just shown.
            page++;
        }

    }
}
