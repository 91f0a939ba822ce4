/*
 * Shows the launch screen and, on each resume, holds back ad SDK startup behind a consent dialog.
 * Until the first-install flag in SPUtil reads true, the dialog shows the privacy texts with
 * refuse and agree buttons plus two links that open AgreementActivity with type 1 or 2. Agreeing
 * stores the flag, then initialises and starts TTAdManagerHolder. Once the flag is set, onResume
 * skips the dialog and starts the ad manager directly.
 */
package com.renvenia.shyitiku.module.login;

import android.os.Bundle;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.advert.utils.TTAdManagerHolder;
import com.renvenia.shyitiku.module.main.ChooseProviceActivity;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseActivity implements CancelAdapt {

    @Override
    public int getLayoutId() {
        // Removes the window's own background and sets a transparent status bar as side effects of
        // supplying the layout id.
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        return R.layout.activity_splash_layout;
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so coming back from AgreementActivity enters
        // this branch again while the flag is still unset.
        if (!SPUtil.getBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL")) {
            // The four callbacks follow in order: the first finishes the activity, the second and
            // third open AgreementActivity with type 1 and 2, and the fourth accepts; which button
            // fires which is up to DialogUtil.
            DialogUtil.createYinSiDialog(this, getResources().getString(R.string.app_yinsi1_title), getResources().getString(R.string.app_yinsi1), getResources().getString(R.string.app_yinsi2), "拒绝", "同意", new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    finish();
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startAct(SplashActivity.this, AgreementActivity.class, bundle);
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    startAct(SplashActivity.this, AgreementActivity.class, bundle);
                }
            }, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {
                    // The ad manager is initialised with the application instance, not this
                    // activity, and only after consent; the flag is written before start, so later
                    // resumes take the else branch.
                    TTAdManagerHolder.init(MyApp.getInstance());
                    SPUtil.putBoolean(SplashActivity.this, "APP_IS_FIRST_INSTALL", true);
                    TTAdManagerHolder.start(SplashActivity.this);
                }
            });
        } else {
            TTAdManagerHolder.init(MyApp.getInstance());
            TTAdManagerHolder.start(SplashActivity.this);
        }
    }

    private void go() {
        // Resets the open flag before moving on to province selection and closing the splash.
        SPUtil.putBoolean(this, "APP_IS_OPEN", false);
        startAct(SplashActivity.this, ChooseProviceActivity.class);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
