/*
 * Lists mock papers from HomeBean.MokaoBean in a RecyclerView, with a badge on each row and a tap
 * action chosen by is_free and do_type. The list first comes from the mokao argument in
 * initPresenter and can later be replaced by setData. initView builds the adapter around the
 * current list. initData hands the list to the adapter only once the adapter exists, so data set
 * before initView is picked up when the adapter is created. Rows with is_free 0 open
 * TestDetailsActivity; any other value shows a dialog that leads to VipActivity.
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

public class JianJiangVolumeFragment extends BaseFragment {

    private List<HomeBean.MokaoBean> mlists = new ArrayList<>();
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder> mAdapter;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;
    }

    @Override
    public void initPresenter() {
        // The argument is cast without a check, so it must hold a List of MokaoBean.
        mlists = (List<HomeBean.MokaoBean>) getArguments().getSerializable("mokao");
    }

    /**
     * Replaces the list and refreshes the adapter through initData; before initView has run, only
     * the field changes.
     */
    public void setData(List<HomeBean.MokaoBean> lists) {
        mlists = lists;
        initData();
    }

    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty view is inflated without a parent, and the adapter shows it when the list is
        // empty.
        View emptyView = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = (RTextView) emptyView.findViewById(R.id.rtv_empty);
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        rtv_empty.setText("暂无更多试题~");

        mAdapter = new BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder>(R.layout.item_linianzhenti_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.MokaoBean item) {

                TextView item_module_dec = helper.getView(R.id.item_module_dec);
                RTextView tv_todoTest = helper.getView(R.id.tv_chongzuo);

                // Only the count is colored blue: click 120 gives "120人做过" with characters 0 to 3
                // colored.
                item_module_dec.setText(FontUtils.setTextColor(item.click + "人做过", getResources().getColor(R.color.blue), 0, String.valueOf(item.click).length()));

                helper.setText(R.id.item_module_tv_title, item.title);


                // Rows with is_free 0 show a progress badge chosen by do_type. A do_type of 0
                // shows only an arrow, 1 shows a 重做 label in white on orange, and any other value
                // shows a 继续 label in orange on white with an orange border. Rows with any other
                // is_free value show the 21×21 dp unlock icon.
                if (item.is_free == 0) {

                    if (item.do_type == 0) {

                        setStatus(tv_todoTest, "", R.color.white, R.color.white, R.color.white, R.mipmap.arrow_next_b, 7, 14);
                    } else if (item.do_type == 1) {

                        setStatus(tv_todoTest, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
                    } else {

                        setStatus(tv_todoTest, "继续", R.color.color_F09238, R.color.color_F09238, R.color.white, R.mipmap.arrow_next_b, 0, 0);
                    }


                } else {

                    setStatus(tv_todoTest, "", R.color.white, R.color.white, R.color.white, R.mipmap.img_jiesuo, 21, 21);
                }

            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                if (mlists.get(position).is_free == 0) {

                    Bundle bundle = new Bundle();
                    // The numeric id is turned into a string by concatenating an empty string, and
                    // type is fixed at 3 for this list.
                    bundle.putString("id", mlists.get(position).id + "");
                    bundle.putInt("type", 3);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                } else {

                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                    startAct(getActivity(), VipActivity.class);
                                }
                            }

                    );

                }

            }
        });

        mAdapter.setEmptyView(emptyView);
        rc_view.setAdapter(mAdapter);
    }

    /**
     * A width of 0 selects the no-icon case, in which iconNormal and height are ignored. Otherwise
     * width and height are dp values converted to pixels.
     */
    private void setStatus(RTextView tv, String desc, int textColor, int borderColor, int backGroundColor, int iconNormal, int width, int height) {

        tv.setText(desc);
        tv.setTextColor(getResources().getColor(textColor));
        tv.setBorderColorNormal(getResources().getColor(borderColor));
        tv.setBackgroundColorNormal(getResources().getColor(backGroundColor));

        if (width != 0) {
            tv.setIconNormal(getResources().getDrawable(iconNormal));
            tv.setIconWidth(DensityUtil.dp2px(getActivity(), width));
            tv.setIconHeight(DensityUtil.dp2px(getActivity(), height));


        } else {

            tv.setNoIcon();
        }
    }

    @Override
    protected void initData() {

        // mAdapter is null until initView has run, so a call from setData before then is skipped.
        if (mAdapter != null) {
            mAdapter.setNewData(mlists);
        }
    }
}
