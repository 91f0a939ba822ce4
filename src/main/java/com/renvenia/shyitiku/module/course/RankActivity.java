/*
 * Shows a paged invitation ranking. The first three entries of page one fill three fixed podium
 * slots, and the remaining entries go into a list that supports pull-to-refresh and load-more.
 * Every request is presenter.getRanking(page, type), and every response comes back in getRanking.
 * That method chooses between replacing and appending data, ends or completes load-more, and
 * advances page. The type comes from the intent and is sent unchanged with each request.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.RankAdapter1;
import com.renvenia.shyitiku.module.course.contract.RankContract;
import com.renvenia.shyitiku.module.course.presenter.RankPresenter;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity<RankPresenter> implements RankContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    @BindView(R.id.iv_img3)
    ImageView iv_img3;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.rc_rank)
    RecyclerView rc_rank;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    private RankAdapter1 adapter;
    /**
     * Points at the latest response's data list after podium entries are removed; that list is
     * what the adapter receives.
     */
    private List<RankListBean.DataBean> mlists = new ArrayList();
    /**
     * The next page to request. It starts at 1, is reset by onRefresh, and is incremented only
     * after a non-null response.
     */
    private int page = 1;
    /**
     * Read from the "type" intent extra, default 0, and passed through to every request.
     */
    private int type = 0;

    @Override
    protected void initData() {
        mPresenter.getRanking(page, type);
    }

    @Override
    public void initPresenter() {
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setBlueTitle();
        setTitle("邀请达人排行榜");
        View inflate = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty=inflate.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无排行~");
        rc_rank.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter1();
        // Load-more starts disabled and is switched on or off by the response handling in
        // getRanking.
        adapter.setEnableLoadMore(false);
        adapter.setOnLoadMoreListener(this, rc_rank);
        adapter.disableLoadMoreIfNotFullPage(rc_rank);
        rc_rank.setAdapter(adapter);
        adapter.setEmptyView(inflate);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        refresh.setColorSchemeResources(R.color.color_5579FD);
        refresh.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 and disabling load-more keeps a pull from overlapping a load-more
        // request for a later page.
        page = 1;
        adapter.setEnableLoadMore(false);
        mPresenter.getRanking(page,  type);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current page, which the previous successful response already advanced.
        mPresenter.getRanking(page, type);
    }

    @Override
    public void getRanking(RankListBean bean) {
        mlists = bean.data;
        // With null data, later pages mark load-more as failed. On page one only the refresh
        // spinner stops and a toast shows, if a refresh was running. page is not advanced, so a
        // retry asks for the same page.
        if (mlists == null) {
            if (page > 1) {
                adapter.loadMoreFail();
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
            // Clearing all three slots first stops stale podium entries from lingering; for
            // example, if the previous page one had 3 entries and the new one has 1, slots two and
            // three are blanked.
            clearSlot(iv_img1, tv_name1, tv_num1);
            clearSlot(iv_img2, tv_name2, tv_num2);
            clearSlot(iv_img3, tv_name3, tv_num3);
            // the first three entries go to the podium views, the rest to the list
            if (mlists.size() == 1) {
                setOne(mlists.get(0));
                mlists.remove(0);
            } else if(mlists.size() == 2) {
                setOne(mlists.get(0));
                setTwo(mlists.get(1));
                mlists.remove(0);
                // Each removal at index 0 shifts the rest down, so repeating it drops the first
                // entries. For example, 5 entries leave entries 3 and 4 for the list.
                mlists.remove(0);
            }else if(mlists.size() >= 3) {
                setOne(mlists.get(0));
                setTwo(mlists.get(1));
                setthree(mlists.get(2));
                mlists.remove(0);
                mlists.remove(0);
                mlists.remove(0);
            }
            adapter.setNewData(mlists);
            // Called after setNewData so it sees the new item count.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            adapter.addData(mlists);
        }
        if (page == 1) {
            // Page one is compared with per_page minus 3 because three entries went to the podium.
            // For example, with per_page 10, a page of 10 leaves 7 (7 < 7 is false, so load-more
            // continues), while a page of 9 leaves 6 and ends loading.
            if (mlists.size() < bean.per_page -3) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else  {
            // Later pages keep every entry, so a page shorter than per_page is the last one.
            if (mlists.size() < bean.per_page) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }

        page++;
    }


    /**
     * The first-ranked entry is written into the views numbered 2, and setTwo writes the
     * second-ranked into the views numbered 1.
     */
    private void setOne(RankListBean.DataBean dataBean) {
        ImageLoadUtil.loadCircleImg(this,dataBean.headImgUrl,iv_img2,R.mipmap.img_default_head);
        tv_name2.setText(dataBean.nickname);
        tv_num2.setText(dataBean.invite);
    }
    private void setTwo(RankListBean.DataBean dataBean) {
        ImageLoadUtil.loadCircleImg(this,dataBean.headImgUrl,iv_img1,R.mipmap.img_default_head);
        tv_name1.setText(dataBean.nickname);
        tv_num1.setText(dataBean.invite);
    }
    private void setthree(RankListBean.DataBean dataBean) {
        ImageLoadUtil.loadCircleImg(this,dataBean.headImgUrl,iv_img3,R.mipmap.img_default_head);
        tv_name3.setText(dataBean.nickname);
        tv_num3.setText(dataBean.invite);
    }

    /**
     * Resets one podium slot to the default avatar and empty texts.
     */
    private void clearSlot(ImageView img, TextView name, TextView num) {
        img.setImageResource(R.mipmap.img_default_head);
        name.setText("");
        num.setText("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_layout;
    }
}
