/*
 * Lists the random-practice sets for the stored column and lets a VIP user open one. The list is
 * reloaded through RandomQuestionsPresenter on every onResume, and the presenter delivers it back
 * via getRandom into the adapter. A tapped item with no questions only shows a toast, a non-VIP
 * user gets a purchase dialog, and any other tap opens ShuaTiActivity1 with the item's ids.
 */
package com.renvenia.shyitiku.module.shuati;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.shyitiku.module.shuati.adapter.ShuaTiAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.List;

public class ShuaTiActivity extends BaseActivity<RandomQuestionsPresenter> implements RandomQuestionsContract.View{

    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rtv_title)
    RTextView rtv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rc_shuati)
    RecyclerView rc_shuati;
    @BindView(R.id.rl_top)
    View rl_top;

    private ShuaTiAdapter adapter;
    /**
     * This single Bundle is reused for every launch and cleared before each use, so keys from an
     * earlier tap cannot leak into the next one.
     */
    private Bundle bundle=new Bundle();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shuati_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

        setBlueTitle();
        // The inherited header and top bar are hidden, and the blue title set above serves as this
        // screen's header.
        rl_header.setVisibility(View.GONE);
        rl_top.setVisibility(View.GONE);
        setTitle("刷题自习室");
        // The range 6 to 11 spans the "VIP专属" part of the 11-character text passed here.
        tv_desc.setText(FontUtils.setTextColor("刷题自习室·VIP专属", Color.parseColor("#F87A12"), 6, 11));
        rtv_title.setTextColorNormal(getResources().getColor(R.color.white));
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_4C72FE));
        adapter = new ShuaTiAdapter();
        View emptyView=View.inflate(this,R.layout.activity_empty_layout,null);
        RTextView rtv_empty=emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无试题~");
        rc_shuati.setLayoutManager(new LinearLayoutManager(this));
        rc_shuati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        rc_shuati.setAdapter(adapter);
        // The inflated empty view is shown by the adapter whenever the list it holds is empty.
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RandomBean item= (RandomBean) adapter.getData().get(position);
                // Items whose total is 0 stop here, so neither the VIP check nor the launch runs
                // for them.
                if (item.total==0){
                    ToastUtil.showShort(ShuaTiActivity.this,"暂无试题!");
                    return;
                }
                // A missing vip_status falls back to "0", so a user with no stored status is
                // treated as non-VIP. The cancel listener does nothing, and only the buy button
                // opens VipActivity.
                if(SPUtil.getString(ShuaTiActivity.this,"vip_status","0").equals("0")){
                    DialogUtil.create2BtnInfoDialog1(ShuaTiActivity.this, true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~",
                            "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(ShuaTiActivity.this, VipActivity.class);
                                }
                            });
                }else {
                    bundle.clear();
                    bundle.putString("column_id",item.column_id);
                    bundle.putString("subject_id",item.id);
                    // The fixed type 7 and isJiexi false are forwarded to ShuaTiActivity1, which
                    // later passes type on to the answer screen.
                    bundle.putInt("type",7);
                    bundle.putString("subject_name",item.ntitle);
                    bundle.putBoolean("isJiexi",false);
                    startAct(ShuaTiActivity.this, ShuaTiActivity1.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than initData refreshes the list each time the user comes
        // back, for example after buying VIP.
        mPresenter.getRandom(SPUtil.getInt(ShuaTiActivity.this,"left_id")+"");
    }

    @Override
    public void getRandom(List<RandomBean> list) {
        adapter.setNewData(list);
    }
}
