/*
 * Two-level region picker. The first screen, opened without a province_id extra, lists all
 * provinces through the presenter's getProvinces and marks the one saved under APP_PROVINCE_ID.
 * Tapping a province opens a second instance of this activity carrying that province, and that
 * instance loads its sub-regions with getProvince. A tap on the second level, or on the nationwide
 * entry at the first, opens ChooseTestActivity3. The type, class_id, left_id and leftName extras
 * are passed through every step unchanged, and each tap finishes the current screen.
 */
package com.renvenia.shyitiku.module.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.main.adapter.ChooseProviceAdapter;
import com.renvenia.shyitiku.module.main.contract.ChooseProvinceContract;
import com.renvenia.shyitiku.module.main.presenter.ChooseProvincePresenter;
import com.renvenia.shyitiku.widget.SpaceDecoration;

import java.util.List;

/**
 * 选择省份页面
 */
public class ChooseProviceActivity extends BaseActivity<ChooseProvincePresenter> implements ChooseProvinceContract.View {

    @BindView(R.id.rc_province)
    RecyclerView rc_province;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private ChooseProviceAdapter chooseProviceAdapter;

    /**
     * An empty provinceId marks the first level; it is set only when the intent carries
     * province_id.
     */
    private String provinceId = "";
    private String provinceName = "";
    private int type;
    private int left_id = -1;
    private String class_id;
    private String leftName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_provice_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("社区工作者");
        setBlueTitle();
        type = getIntent().getIntExtra("type", 0);
        class_id = getIntent().getStringExtra("class_id");
        left_id = getIntent().getIntExtra("left_id", -1);
        leftName = getIntent().getStringExtra("leftName");
        if (getIntent().getStringExtra("province_id") != null) {
            provinceId = getIntent().getStringExtra("province_id");
            provinceName = getIntent().getStringExtra("provinceName");
            tv_name.setText(provinceName);
            tv_desc.setText("选择您要报考的地区");
        }
        rc_province.setLayoutManager(new GridLayoutManager(this, 3));
        rc_province.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15f)));
        chooseProviceAdapter = new ChooseProviceAdapter();
        rc_province.setAdapter(chooseProviceAdapter);
        chooseProviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProvinceBean provinceBean = (ProvinceBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("class_id", class_id);
                bundle.putInt("left_id", left_id);
                bundle.putString("leftName", leftName);
                // Branches on level: at the first level, any entry other than the nationwide one
                // drills down. Otherwise the parent province is kept if there is one, so at the
                // second level province_id and provinceName stay the parent's and only cityName is
                // the tapped entry. For the nationwide entry, all three come from that entry.
                if (TextUtils.isEmpty(provinceId) && !provinceBean.title.equals("全国")) {
                    bundle.putString("province_id", provinceBean.id + "");
                    bundle.putString("provinceName", provinceBean.title);
                    startAct(ChooseProviceActivity.this, ChooseProviceActivity.class, bundle);
                } else {
                    bundle.putString("province_id", TextUtils.isEmpty(provinceId)?(provinceBean.id + ""):provinceId);
                    bundle.putString("provinceName", TextUtils.isEmpty(provinceName)? provinceBean.title:provinceName);
                    bundle.putString("cityName", provinceBean.title);
                    startAct(ChooseProviceActivity.this, ChooseTestActivity3.class, bundle);
                }
                // Finishing here means pressing back on the next screen skips this chooser.
                ChooseProviceActivity.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(provinceId)) {
            mPresenter.getProvinces();
        } else {
            mPresenter.getProvince(provinceId);//第二个省份页面
        }
    }

    @Override
    public void getProvince(List<ProvinceBean> provinceBeans) {
        chooseProviceAdapter.setNewData(provinceBeans);
    }

    @Override
    public void getProvinces(List<ProvinceBean> provinceBeans) {
        // Ids are compared as strings: id 12 becomes "12" and matches a stored "12", and every
        // other entry is set to not chosen. With nothing stored, the flags from the response are
        // left as they are.
        if (!TextUtils.isEmpty(SPUtil.getString(this,"APP_PROVINCE_ID"))) {
            for (int i = 0; i < provinceBeans.size(); i++) {
                provinceBeans.get(i).isChoose = ("" + provinceBeans.get(i).id).equals(SPUtil.getString(this,"APP_PROVINCE_ID"));
            }
        }
        chooseProviceAdapter.setNewData(provinceBeans);
    }

}
