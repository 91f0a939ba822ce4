/*
 * Drives a phone-number login screen. On start it asks the presenter for an image code, whose key
 * is kept for the SMS code request. Two buttons set type, then either request a mobile code or log
 * in with the typed code. Both actions first require the agreement checkbox, and a dialog can
 * check it and continue the pending action. A successful login stores the returned data as the
 * token, opens the next screen and posts APP_LOGIN_SUCCESS; this activity subscribed to that event
 * in initPresenter and finishes when it arrives.
 */
package com.renvenia.shyitiku.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.widget.CustomEditText;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.account.contract.LoginContract;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.login.presenter.LoginPresenter;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;

import io.reactivex.functions.Consumer;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    //手机号
    @BindView(R.id.ct_phone)
    CustomEditText ct_phone;
    //图形码
    @BindView(R.id.ct_tuxing_code)
    CustomEditText ct_tuxing_code;
    // 验证码
    @BindView(R.id.ct_code)
    CustomEditText ct_code;
    //图形key
    private String key;
    //微信参数
    private String wx_info = "";
    //区分发送验证码和验证码登录：0发送验证码，1验证码登录
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_layout;
    }

    @Override
    public void initPresenter() {
        // Without extras wx_info keeps its empty default; if extras exist but lack the key,
        // Bundle.getString returns null. The value goes unchanged to mlogin.
        if (getIntent().getExtras() != null) {
            wx_info = getIntent().getExtras().getString("wx_info");
        }
//        登录成功关闭页面
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Runs when mlogin posts APP_LOGIN_SUCCESS, so the login screen closes once the
                // next screen has been started.
                finish();
            }
        });
        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        ct_phone.setEditTextInputType(3);
    }

    @Override
    protected void initData() {
        // The image code is fetched at start because getMobileCode needs the key stored by
        // getImageCode; tapping iv_code fetches a fresh image and key.
        mPresenter.getImageCode();
    }

    @OnClick({R.id.iv_code, R.id.rl_closes, R.id.tv_code, R.id.tv_denglu, R.id.tv_xieyi, R.id.tv_yinsi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle serves both agreement cases, which put type 1 or 2 into it before opening
        // AgreementActivity.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_code://图形码
                mPresenter.getImageCode();
                break;
            case R.id.rl_closes:
                finish();
                break;
            case R.id.tv_code://获取验证码
                // type must be set before setChboxDialog, because the dialog's agree button may
                // run setTypeChoose later, and setTypeChoose reads type at that point.
                type = 0;
                setChboxDialog();
                break;
            case R.id.tv_denglu://登录
                type = 1;
                setChboxDialog();
                break;
            case R.id.tv_xieyi:
                bundle.putInt("type", 1);
                startAct(this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_yinsi:
                bundle.putInt("type", 2);
                startAct(this, AgreementActivity.class, bundle);
                break;
        }

    }

    /**
     * 判断同意协议
     */
    private void setChboxDialog() {
        // With the box unchecked nothing is sent yet. The four listeners, in the order passed,
        // close the whole activity, open the agreement (type 1), open the privacy page (type 2),
        // or check the box and continue the pending action.
        if (!cb_box.isChecked()) {
            dialog = DialogUtil.createYinSiDialog1(this, getResources().getString(R.string.app_yinsi1_title), "我已阅读并同意", "", "同意",
                    new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The link opens only when a stored account exists and has a non-empty
                            // xieyi; otherwise the tap does nothing.
                            if (AccountManager.getInstance().getAccount(LoginActivity.this) != null &&
                                    !TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).xieyi)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                startAct(LoginActivity.this, AgreementActivity.class, bundle);
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            if (AccountManager.getInstance().getAccount(LoginActivity.this) != null &&
                                    !TextUtils.isEmpty(AccountManager.getInstance().getAccount(LoginActivity.this).yinsi)) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 2);
                                startAct(LoginActivity.this, AgreementActivity.class, bundle);
                            }
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Checking the box first means later taps skip the dialog and go
                            // straight to setTypeChoose.
                            cb_box.setChecked(true);
                            setTypeChoose();
                        }
                    });
        } else {
            setTypeChoose();
        }
    }

    /**
     * 区分
     */
    private void setTypeChoose() {
        // type 0 sends the phone number with the stored key and the typed image code. key stays
        // null until getImageCode has returned, and no field is checked here, so empty input
        // reaches the presenter as empty strings.
        if (type == 0) {
            mPresenter.getMobileCode(key, ct_phone.getText().toString(), ct_tuxing_code.getText().toString());
        } else {
            // Login sends the phone number, the SMS code and wx_info, which is empty unless the
            // launching intent supplied it.
            mPresenter.mlogin(ct_phone.getText().toString(), ct_code.getText().toString(), wx_info);
        }
    }

    /**
     * 图形码
     *
     * @param data
     */
    @Override
    public void getImageCode(ImageCodeBean data) {
        ImageLoadUtil.loadImg(this, data.img, iv_code, 0);
        // Keeping the key with the displayed image pairs the next getMobileCode with this image;
        // each reload replaces it.
        key = data.key;
    }

    @Override
    public void getMobileCode(BaseResponse data) {
        // Starts the countdown on tv_code once a code has been sent; onDestroy cancels it.
        Tools.startCountDown(tv_code);
    }

    @Override
    public void mlogin(BaseResponse data) {
        // Expects getData() to be non-null; its toString() is saved under "token".
        SPUtil.putString(this, "token", data.getData().toString());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        // The literal "1" is never empty, so this always opens ChooseTestOneActivity with type 1.
        startAct(this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class, bundle);
        // Posting after startAct lets the subscriber from initPresenter finish this screen once
        // the next one is launched.
        mRxManager.post("APP_LOGIN_SUCCESS", "登陆成功");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that getMobileCode started on tv_code.
        Tools.cancelCountDown();
    }
}
