/*
 * Shows one permission explanation passed in under the key "item" and offers two actions. One
 * opens the agreement screen with type 2, and the other opens this app's permission settings page.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.hjq.permissions.XXPermissions;

public class PermissionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    private ItemBean itemBean;

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_details_layout;
    }

    @Override
    public void initView() {
        // The starting intent must carry extras holding an ItemBean under "item". Without extras,
        // getExtras returns null and this line throws.
        itemBean= (ItemBean) getIntent().getExtras().getSerializable("item");
        setTitle(itemBean.title);
        tv_name.setText(itemBean.reason);
        tv_desc.setText(itemBean.desc);
    }

    @Override
    @OnClick(value = {R.id.tv_look_yinsi, R.id.tv_right_click})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_yinsi:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_right_click:
                // Opens the system settings page for this app's permissions instead of prompting
                // for any single permission.
                XXPermissions.startPermissionActivity(this);
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
