/*
 * Settings screen: shows the app version and the saved phone number, and turns taps on its rows
 * into screen changes, a logout or a version check through SettingPresenter. initView takes a
 * snapshot of four SharedPreferences flags. The logout branch writes that snapshot back after the
 * account data is cleared, so these flags come out of a logout with the values they had when the
 * screen opened. A version check result arrives in getVersion, which opens an upgrade dialog. On
 * confirm, that dialog downloads the new package with auto-install turned on and shows the
 * download progress.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.login.SplashLogin;
import com.renvenia.shyitiku.module.mine.contract.SettingContract;
import com.renvenia.shyitiku.module.mine.presenter.SettingPresenter;
import com.renvenia.shyitiku.util.ActivityCollector;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.PackageUtil;
import com.renvenia.shyitiku.widget.RTextView;

/**
 *
 * 设置界面
 * <p>
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.rtv_version)
    RTextView rtv_version;
    @BindView(R.id.rtv_phone)
    RTextView rtv_phone;
    @BindView(R.id.rl_xiexi)
    RelativeLayout rl_xiexi;
    @BindView(R.id.rl_yinsi)
    RelativeLayout rl_yinsi;
    /**
     * Values of the SharedPreferences keys with the same names, read once in initView. They are
     * used only to restore those keys during logout.
     */
    private boolean APP_IS_LOOK_YINDAO_ONE;
    private boolean APP_IS_LOOK_YINDAO_TWO;
    private boolean APP_IS_LOOK_YINDAO_THREE;
    private boolean APP_IS_LOOK_YINDAO_FOUR;

    @Override
    public void initPresenter() {
        // Gives the presenter this view; getVersion(VersionBean) below is how its version result
        // reaches the screen.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("设置");
        setBlueTitle();
        // A key that was never written reads as false, and that false is what logout later writes
        // back.
        APP_IS_LOOK_YINDAO_ONE = SPUtil.getBoolean(this,
                "APP_IS_LOOK_YINDAO_ONE", false);
        APP_IS_LOOK_YINDAO_TWO = SPUtil.getBoolean(this,
                "APP_IS_LOOK_YINDAO_TWO", false);
        APP_IS_LOOK_YINDAO_THREE = SPUtil.getBoolean(this,
                "APP_IS_LOOK_YINDAO_THREE", false);
        APP_IS_LOOK_YINDAO_FOUR = SPUtil.getBoolean(this,
                "APP_IS_LOOK_YINDAO_FOUR", false);
    }

    @Override
    protected void initData() {
        // Prefixes the package version with V, so a version of 2.3.1 is shown as V2.3.1.
        rtv_version.setText("V" + PackageUtil.getAppVersion());
        rtv_phone.setText(SPUtil.getString(this, "phone"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_layout;
    }

    /**
     * All seven row ids arrive here and are passed to the base class filter; the per-row actions
     * live in doClick below.
     */
    @OnClick({R.id.rl_info, R.id.rl_xiexi, R.id.rv_loginout, R.id.rl_yinsi, R.id.rl_version, R.id.rl_zhuxiao, R.id.rl_permission})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // The bundle is filled only for the two agreement rows. type 1 (rl_xiexi) or type 2
        // (rl_yinsi) tells AgreementActivity which row was tapped.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_info:
                startAct(this, MyInfoActivity.class);
                break;
            case R.id.rl_zhuxiao:
                startAct(this, AccountCancelLationActivity.class);
                break;
            case R.id.rl_permission:
                startAct(this, PermissionActivity.class);
                break;
            case R.id.rl_xiexi:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rl_yinsi:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.rv_loginout:
                // Order matters here. The account is cleared first, and only then are the
                // first-install flag and the four snapshot flags written. These writes therefore
                // hold whatever the two clear calls did to those keys.
                SPUtil.clearAccount(this);
                AccountManager.getInstance().clear(this);
                SPUtil.putBoolean(this, "APP_IS_FIRST_INSTALL", true);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_ONE", APP_IS_LOOK_YINDAO_ONE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_TWO", APP_IS_LOOK_YINDAO_TWO);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_THREE", APP_IS_LOOK_YINDAO_THREE);
                SPUtil.putBoolean(this, "APP_IS_LOOK_YINDAO_FOUR", APP_IS_LOOK_YINDAO_FOUR);
                // The activities tracked by ActivityCollector are finished before SplashLogin is
                // started through its new-task starter.
                ActivityCollector.finishAll();
                SplashLogin.startActNewTask(this);

                break;
            case R.id.rl_version:
                // The result of the check comes back through getVersion(VersionBean).
                mPresenter.getVersion();
                break;
        }
    }

    @Override
    public void getVersion(VersionBean bean) {
        // dialog is a base-class field that the confirm callback reads back to find the progress
        // views. It is assigned as soon as versionCheck returns, before any tap can reach confirm.
        dialog = DialogUtil.versionCheck(this, true, "发现新版本,请点击升级", bean.desc, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                LinearLayout layout = dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = dialog.findViewById(R.id.progress);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                RTextView rtv_update = dialog.findViewById(R.id.rtv_update);
                // Hides the upgrade button and shows the progress row, so the same dialog turns
                // into a download progress display.
                rtv_update.setVisibility(View.GONE);
                layout.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void progress(int progress) {
                        // The value is shown as given; a progress of 42 sets the bar to 42 and the
                        // label to 42%.
                        mProgress.setProgress(progress);
                        tv_progress.setText(progress + "%");
                    }
                    @Override
                    public void downFinish() {
                        dialog.dismiss();
                    }
                    @Override
                    public void start() {
                    }
                    @Override
                    public void downFail(Throwable throwable) {
                        // A failed download shows the error message in a toast and leaves the
                        // dialog open with its progress row.
                        ToastUtil.showShort(SettingActivity.this, "失败" + throwable.getMessage());
                    }
                }).downloadApp(SettingActivity.this, bean.url, R.mipmap.logo, R.mipmap.logo);
            }
        });
    }
}
