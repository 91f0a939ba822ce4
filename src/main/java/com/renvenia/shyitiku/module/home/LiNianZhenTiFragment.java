/*
 * Shows a list of papers taken from the "papers" argument. Each row shows the paper's click count
 * with the digits highlighted, its title, and a status badge chosen from is_free and do_type.
 * Tapping a row with is_free 0 opens TestDetailsActivity with the paper id and type 1. Tapping any
 * other row shows an unlock dialog that can lead to VipActivity. setData swaps the list, and
 * initData pushes it to the adapter once initView has created it.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment extends BaseFragment {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    /**
     * Null until initView runs; initData checks for this before pushing data.
     */
    private BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder> mAdapter;
    /**
     * Holds the papers on screen. initPresenter and setData replace the reference, and the click
     * listener indexes into it, so it must be the list the adapter was last given.
     */
    private List<HomeBean.PapersBean> mlists = new ArrayList<HomeBean.PapersBean>();

    @Override
    public void initPresenter() {
        // Bundle.getSerializable returns null when no "papers" entry was put, which leaves mlists
        // null. The cast is unchecked.
        mlists = (List<HomeBean.PapersBean>) getArguments().getSerializable("papers");
    }

    /**
     * Replaces the list and refreshes through initData. Before initView has built the adapter the
     * refresh is skipped, and this list is used when the adapter is created.
     */
    public void setData(List<HomeBean.PapersBean> papers) {
        mlists = papers;
        initData();
    }

    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        View emptyDataView = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);

        RTextView rtv_empty = emptyDataView.findViewById(R.id.rtv_empty);
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        rtv_empty.setText("暂无更多试题~");
        // The adapter takes mlists as it is at this moment; later lists reach it only through
        // setNewData in initData.
        mAdapter = new BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder>(R.layout.item_linianzhenti_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.PapersBean item) {
                TextView textView = helper.getView(R.id.item_module_dec);
                RTextView rtv_chongzuo = helper.getView(R.id.tv_chongzuo);
                // Colours only the leading digits. For click 128 the text is "128人做过" and the span
                // passed is 0 to 3.
                textView.setText(FontUtils.setTextColor(item.click + "人做过", getResources().getColor(R.color.blue), 0, String.valueOf(item.click).length()));
                helper.setText(R.id.item_module_tv_title, item.title);
                // With is_free 0 and do_type 0 the badge shows only a 7x14 dp arrow on white.
                // do_type 1 shows "重做" in white on an orange fill. Any other do_type shows "继续" in
                // orange with an orange border on white. Any non-zero is_free shows a 21x21 dp
                // lock icon with no text. The two text cases pass width 0, so they show no icon.
                if (item.is_free == 0) {
                    if (item.do_type == 0) {
                        setStatus(rtv_chongzuo, "", R.color.white, R.color.white, R.color.white, R.mipmap.arrow_next_b, 7, 14);
                    } else if (item.do_type == 1) {
                        setStatus(rtv_chongzuo, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
                    } else {
                        setStatus(rtv_chongzuo, "继续", R.color.color_F09238, R.color.color_F09238, R.color.white, R.mipmap.arrow_next_b, 0, 0);
                    }
                } else {
                    setStatus(rtv_chongzuo, "", R.color.white, R.color.white, R.color.white, R.mipmap.img_jiesuo, 21, 21);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only is_free 0 opens the details screen, with type fixed at 1. Every other value
                // shows the dialog; its second button opens VipActivity and its first does
                // nothing.
                if (mlists.get(position).is_free == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", 1);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                } else {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            //暂不解锁
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            //购买会员
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                }
            }
        });
        mAdapter.setEmptyView(emptyDataView);
        rc_view.setAdapter(mAdapter);
    }

    /**
     * width and height are in dp and are converted to pixels. A width of 0 removes the icon, so
     * icon and height are then ignored.
     */
    private void setStatus(RTextView rtv_chongzuo, String status, int statusColor, int boderColor, int backColor, int icon, int width, int height) {
        rtv_chongzuo.setText(status);
        rtv_chongzuo.setTextColor(getResources().getColor(statusColor));
        rtv_chongzuo.setBorderColorNormal(getResources().getColor(boderColor));
        rtv_chongzuo.setBackgroundColorNormal(getResources().getColor(backColor));
        if (width != 0) {
            rtv_chongzuo.setIconNormal(getResources().getDrawable(icon));
            rtv_chongzuo.setIconWidth(DensityUtil.dp2px(getActivity(), width));
            rtv_chongzuo.setIconHeight(DensityUtil.dp2px(getActivity(), height));
        } else {
            rtv_chongzuo.setNoIcon();
        }
    }

    @Override
    protected void initData() {
        // Covers setData being called before initView has built the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(mlists);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;
    }

}
