/*
 * Shows the result of claiming a trial membership. On load it asks the presenter for a list of
 * goods and for the user's VIP status, and both requests use the stored "left_id" value. The two
 * callbacks fill a list and three text views. Tapping a list row opens a course details screen
 * with that row's id. Tapping the "more" area opens another screen, and tapping the name view
 * closes this one.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.FuLiBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.shyitiku.module.home.contract.LingQuContract;
import com.renvenia.shyitiku.module.home.presenter.LingQuPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LingQuActivity
 * @Description 领取体验
 */
public class LingQuActivity extends BaseActivity<LingQuPresenter> implements LingQuContract.View {

    @BindView(R.id.rc_Jx)
    RecyclerView rc_Jx;
    @BindView(R.id.tv_lingqu_desc)
    TextView tv_lingqu_desc;
    @BindView(R.id.rtv_lingqu_name)
    RTextView rtv_lingqu_name;
    @BindView(R.id.tv_fuli_title0)
    TextView tv_fuli_title0;
    private JxhkAdapter jxhkAdapter;
    /**
     * Holds the same list the adapter was last given, so a clicked position indexes the row the
     * user actually tapped.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();

    public void initPresenter() {
        mPresenter.setVM(this);
    }

    public int getLayoutId() {
        return R.layout.activity_lingqu_layout;
    }

    public void initView() {
        setTitle("领取会员权益");
        setStatusBarColor(R.color.color_f5e4cf, false);
        setTitleTextColor(R.color.white);
        setTitleBackgroudColor(R.color.color_f5e4cf);
        setLeftCloseImage(R.mipmap.iv_back_white);
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(this));
        // The spacing is given as 8 dp and converted to pixels for the screen density. For
        // example, at density 3 it becomes 24 px.
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              Bundle bundle=new Bundle();
              // Reads the id from mlists rather than from the adapter. getPutGoods keeps the two
              // in step.
              bundle.putString("id",mlists.get(position).id);
              startAct(LingQuActivity.this,CourseDeailsActivity1.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // If no "left_id" is stored, the default -100 is sent as the string "-100". The next
        // request uses the same id.
        mPresenter.getPutGoods(SPUtil.getInt(this, "left_id", -100) + "");
        mPresenter.getUsersVipStatus(SPUtil.getInt(this, "left_id", -100) + "");
    }

    /**
     * Both views are bound to this handler, which hands off to the base activity. The per-view
     * actions are in doClick.
     */
    @OnClick({R.id.rtv_lingqu_name, R.id.rl_more})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Ids other than these two fall through and do nothing.
        switch (view.getId()) {
            case R.id.rl_more:
                startAct(this,MoreActivity1.class);
                break;
            case R.id.rtv_lingqu_name:
                finish();
                break;
        }
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> lists) {
        // Replaced together with the adapter data so that item clicks keep matching the visible
        // rows.
        mlists=lists;
        jxhkAdapter.setNewData(lists);

    }

    @Override
    public void getUsersVipStatus(FuLiBean bean) {
        // A vip_status of "3" shows the PLUS card text, and any other value shows the VIP card
        // text.
        tv_lingqu_desc.setText(bean.vip_status.equals("3")?"天PLUS体验卡":"天VIP体验卡");
        rtv_lingqu_name.setText("会员有效期:"+bean.vip_etime);
        // Only a vip_status of "0" shows the success message. Every other value says the benefit
        // was already claimed and cannot be claimed again.
        tv_fuli_title0.setText(bean.vip_status.equals("0")?"您已领取成功！":"您已领取，无法重复领取！");
    }
}
