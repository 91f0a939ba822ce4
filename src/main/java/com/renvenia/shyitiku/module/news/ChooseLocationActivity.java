/*
 * Shows the current column's provinces in a four-column grid and saves the tapped one in shared
 * preferences. initPresenter reads the column id and the previously saved province before initData
 * requests the list. getSubscribe marks the saved province as chosen and fills the adapter. On a
 * tap the choice is written first. A first-time pick (no province saved when the screen opened)
 * then continues to SubscribeActivity, while changing an existing pick just closes the screen.
 */
package com.renvenia.shyitiku.module.news;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.news.adapter.LocationAdapter;
import com.renvenia.shyitiku.module.news.contract.SubscribeContract;
import com.renvenia.shyitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.shyitiku.widget.SpaceDecoration;

/**
 * 选择位置
 *
 */

public class ChooseLocationActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {
    @BindView(R.id.rc_location)
    RecyclerView rc_location;
    private LocationAdapter locationAdapter;
    private String column_id;
    private String province_id;


    @Override
    public void initPresenter() {
        // The column id is stored as an int but sent as a string; with nothing saved it becomes
        // "-100".
        column_id= SPUtil.getInt(this, "left_id", -100)+"";
        // Read once here and never refreshed. The tap handler therefore tests the value from when
        // the screen opened, not the one it has just written.
        province_id=SPUtil.getString(this,"province_id","");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_location_layout;
    }


    @Override
    public void initView() {
        setTitle("选择地区");
        setStatusBarColor(R.color.f7, true);
        setTitleBackgroudColor(R.color.f7);
        rc_location.setLayoutManager(new GridLayoutManager(this,4));
        rc_location.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,15)));
        locationAdapter = new LocationAdapter();
        rc_location.setAdapter(locationAdapter);
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProvinceBean item = (ProvinceBean) adapter.getData().get(position);
                SPUtil.putString(ChooseLocationActivity.this,"province_id",item.id+"");
                SPUtil.putString(ChooseLocationActivity.this,"province_name",item.title);
                // The putString calls above do not change this field, so the branch depends only
                // on the state at launch.
                if (TextUtils.isEmpty(province_id)){
                    startAct(ChooseLocationActivity.this,SubscribeActivity.class);
                }else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getSubscribe(column_id);
    }

    @Override
    public void getSubscribe(SubscribeListBean data) {
        if (!TextUtils.isEmpty(province_id)){
            // Ids are compared as strings (for example id 11 matches a saved "11"), so the saved
            // province is highlighted and every other one is cleared. With no saved province the
            // flags are left as received.
            for (int i=0;i<data.province.size();i++){
                data.province.get(i).isChoose=(data.province.get(i).id+"").equals(province_id);
            }
        }
        locationAdapter.setNewData(data.province);
    }

    @Override
    public void setSubscribe(BaseResponse data) {

    }
}
