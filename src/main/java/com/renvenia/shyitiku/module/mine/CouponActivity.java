/*
 * Lists the user's coupons, filtered by a status code. Three tab buttons each highlight themselves
 * and ask the presenter for one status. The presenter's answer arrives in getMyTickets, which
 * replaces the list contents, and an empty result shows an inflated empty view. On start, status
 * "0" is loaded, the same status that rtv_wsy requests.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.adapter.MyCoupondapter;
import com.renvenia.shyitiku.module.mine.contract.CouponContract;
import com.renvenia.shyitiku.module.mine.presenter.CouponPresenter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.rc_kecheng)
    RecyclerView rc_view;
    @BindView(R.id.rtv_wsy)
    RTextView rtv_wsy;
    @BindView(R.id.rtv_ysy)
    RTextView rtv_ysy;
    @BindView(R.id.rtv_ygq)
    RTextView rtv_ygq;

    /**
     * Adapter created in initView and fed only by getMyTickets.
     */
    private MyCoupondapter myOrderdapter;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("优惠券");
        // Inflated without a parent and passed to the adapter, which displays it whenever the data
        // list is empty.
        View emptyView = View.inflate(CouponActivity.this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无可用优惠券~");

        myOrderdapter = new MyCoupondapter();
        rc_view.setLayoutManager(new LinearLayoutManager(CouponActivity.this));
        // Separates rows using color f7, with a 10 dp size converted to pixels for the current
        // screen density.
        rc_view.addItemDecoration(new DividerDecoration(ContextCompat.getColor(CouponActivity.this, R.color.f7), DensityUtil.dp2px(CouponActivity.this, 10)));
        myOrderdapter.bindToRecyclerView(rc_view);
        myOrderdapter.setEmptyView(emptyView);

        myOrderdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<TicketBan> ticketBans = adapter.getData();
                if (ticketBans.get(position).status.equals("0")) {
                }

            }
        });

    }

    @Override
    protected void initData() {
        // Loads status "0", the same status that rtv_wsy requests, so the first list matches that
        // tab.
        mPresenter.getMyTickets("0");
    }


    @OnClick({R.id.rtv_wsy, R.id.rtv_ygq, R.id.rtv_ysy})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View v) {
        // rtv_wsy requests "0", rtv_ysy requests "1" and rtv_ygq requests "2". The booleans passed
        // to setVisible follow the order wsy, ysy, ygq, so rtv_ygq passes false, false, true.
        switch (v.getId()) {
            case R.id.rtv_wsy:
                setVisible(true, false, false);
                mPresenter.getMyTickets("0");
                break;
            case R.id.rtv_ygq:
                setVisible(false, false, true);
                mPresenter.getMyTickets("2");
                break;
            case R.id.rtv_ysy:
                setVisible(false, true, false);
                mPresenter.getMyTickets("1");
                break;
        }
    }

    /**
     * Each call from doClick sets exactly one argument true. The selected button gets color_5579FD
     * text and the round_blue_6 background; the other two get color_33 and round_white_6.
     */
    public void setVisible(boolean wsy, boolean ysy, boolean ygq) {

        rtv_wsy.setTextColorNormal(wsy ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_wsy.setIconNormal(wsy ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));

        rtv_ysy.setTextColorNormal(ysy ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_ysy.setIconNormal(ysy ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));

        rtv_ygq.setTextColorNormal(ygq ? getResources().getColor(R.color.color_5579FD) : getResources().getColor(R.color.color_33));
        rtv_ygq.setIconNormal(ygq ? getResources().getDrawable(R.drawable.round_blue_6) : getResources().getDrawable(R.drawable.round_white_6));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_layout;
    }


    @Override
    public void getMyTickets(List<TicketBan> list) {
        // Replaces the data instead of appending, so each tab shows only its latest result.
        // BaseQuickAdapter treats a null list as empty, so the empty view appears.
        myOrderdapter.setNewData(list);
    }
}
