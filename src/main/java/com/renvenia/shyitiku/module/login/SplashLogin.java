/*
 * Offers login choices: WeChat authorization, SMS login through LoginActivity, and one-tap
 * phone-number login through PhoneNumberAuthHelper, each gated on the agreement checkbox. initView
 * sets up the auth helper, whose environment check either prefetches the number or hides the
 * one-tap button and clears sdkAvailable. initData fetches the account config and skips this
 * screen when a saved token exists. A one-tap token goes to MainPresenter; its getMobileOptions
 * reply stores the server token, opens the next screen and posts APP_LOGIN_SUCCESS, which the
 * subscription from initPresenter turns into finish().
 */
package com.renvenia.shyitiku.module.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.dialog.BaseUIConfig;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.module.main.presenter.MainPresenter;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.widget.RTextView;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

public class SplashLogin extends BaseActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.tv_yijian_loign)
    RTextView tv_yijian_loign;

    /**
     * mCheckListener receives only the environment check; mTokenResultListener is built fresh for
     * each one-tap attempt and removed once that attempt ends.
     */
    private TokenResultListener mTokenResultListener,mCheckListener;
    private String token;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private BaseUIConfig mUIConfig;
    /**
     * Starts true, so a tap before the environment check replies still requests a token; only the
     * check's failure callback sets it false.
     */
    private boolean sdkAvailable = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login1_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // Any post of APP_LOGIN_SUCCESS on mRxManager, including this activity's own from
        // getMobileOptions, closes the screen.
        mRxManager.on("APP_LOGIN_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object Object) throws Exception {
                //登陆成功
                finish();
            }
        });
    }

    @Override
    public void setThemeStyle() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(false);
    }
    /**
     * Builds an explicit intent with no extra flags and starts it from the given context.
     */
    public static void startActNewTask(Context context) {
        Intent intent = new Intent(context, SplashLogin.class);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        setHeaderVisibility(false);
    // The helper must exist before BaseUIConfig.init receives it, so sdkInit runs first.
    sdkInit("YOUR_AUTH_SDK_INFO");
    mUIConfig = BaseUIConfig.init(SplashLogin.this, mPhoneNumberAuthHelper);
    }


    @Override
    protected void initData() {
        // The account's agreement texts, for the links of LoginActivity's consent dialog.
        mPresenter.getConfig();

        // This local shadows the token field. A non-empty saved token counts as logged in: the
        // screen is skipped, and is_first, read with default true, picks between the test chooser
        // and MainActivity.
        String token = SPUtil.getString(this, "token");
        if (token != null && !token.isEmpty()) {
            if(SPUtil.getBoolean(SplashLogin.this, "is_first", true)){
                Bundle bundle=new Bundle();
                bundle.putInt("type",1);
                // TextUtils.isEmpty is given the literal "1", which is never empty, so
                // ChooseTestOneActivity is the class started, with type 1.
                startAct(SplashLogin.this, TextUtils.isEmpty("1")? ChooseTestActivity2.class:ChooseTestOneActivity.class,bundle);
                finish();
            }else{
                startAct(SplashLogin.this, MainActivity.class);
                finish();
            }
        }
    }

    /**
     * SplashLogin_ViewBinding binds the listed ids to this method; the base implementation decides
     * when doClick runs.
     */
    @Override
    @OnClick({R.id.wx_login,R.id.li_message_loign, R.id.label, R.id.tv2,R.id.tv_yijian_loign})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves both agreement cases; the login cases leave it unused.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.wx_login://微信登录
                // Each login path returns early with a toast while the agreement box is unchecked;
                // the two agreement links are not gated.
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                IWXAPI api;
                // The WeChat reply is handled outside this method; scope snsapi_userinfo asks for
                // profile access, and state is returned with the result.
                api = WXAPIFactory.createWXAPI(SplashLogin.this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                api.sendReq(req);
                break;
            case R.id.li_message_loign: //短信登录
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                startAct(SplashLogin.this, LoginActivity.class);
                break;
            case R.id.label:                //用户隐私协议
                bundle.putInt("type", 1);
                startAct(SplashLogin.this, AgreementActivity.class, bundle);
                break;
            case R.id.tv2://服务用户协议
                bundle.putInt("type", 2);
                startAct(SplashLogin.this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_yijian_loign:
                if (!cb_box.isChecked()) {
                    ToastUtil.showShort(this, "您还未同意协议");
                    return;
                }
                // While the check has not failed, a tap requests a token with the same 5000
                // timeout as the prefetch; otherwise it clears any auth listener and points to
                // other login methods.
                if (sdkAvailable) {
                    getLoginToken(5000);
                    return;
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
                ToastUtil.showShort(this, "一键登录失败,请使用其它登录方式");
                break;
        }
    }



    @Override
    public void getConfig(AccountBean bean) {
        // Hands the config reply to AccountManager for storage.
        AccountManager.getInstance().saveAccount(this, bean);
    }

    @Override
    public void getMobileOptions(BaseResponse bean) {
        // The server's data object is stored through toString as the token that initData checks on
        // later launches.
        SPUtil.putString(this, "token", bean.getData().toString());
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        startAct(SplashLogin.this, TextUtils.isEmpty("1")? ChooseTestActivity2.class:ChooseTestOneActivity.class,bundle);
        // Posting the event finishes this activity through its own subscription, and reaches any
        // other subscriber to APP_LOGIN_SUCCESS.
        mRxManager.post("APP_LOGIN_SUCCESS","登陆成功");
    }

    @Override
    public void getAdvers(AdversBean bean) {

    }

    @Override
    public void getVersion(VersionBean bean) {

    }

    @Override
    public void userInfo(UserInfoBean bean) {

    }




    public void sdkInit(String authSdkInfo) {
        // Of the successful check results, only code 600024 starts prefetching and any other code
        // is only logged; failure hides the one-tap button.
        mCheckListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    Log.i(TAG, "checkEnvAvailable：" + s);
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) { //终端支持认证
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                sdkAvailable = false;
                //终端不支持认证
                Log.e(TAG, "checkEnvAvailable：" + s);
                tv_yijian_loign.setVisibility(View.GONE);
            }
        };

        // getInstance takes the listener, so environment results arrive on mCheckListener until
        // getLoginToken installs its own.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(authSdkInfo);

        mPhoneNumberAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Prefetch results are only logged; a failed prefetch leaves sdkAvailable unchanged, so a
     * later tap still requests a token.
     */
    public void accelerateLoginPage(int timeOut) {
        mPhoneNumberAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String msg) {
                Log.e(TAG, "预取号失败：, " + msg);
            }
        });
    }

    /**
     * Sets up the authorization page, installs a fresh listener, then asks for a token with the
     * given timeout; the listener is set before getLoginToken so that attempt's results reach it.
     */
    public void getLoginToken(int timeOut) {
        // 加载授权页
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                // This callback fires for more than one code: 600001 is only logged, and only
                // 600000 carries the token, so loading is hidden on each call.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + ret);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功");
                        token = tokenRet.getToken();
                        // The listener is removed and the page closed before the server call, so
                        // later callbacks from this attempt go nowhere and the next tap installs a
                        // new listener.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                        mPhoneNumberAuthHelper.quitLoginPage();
                        // The carrier token goes to the presenter, which answers through
                        // getMobileOptions.
                        mPresenter.getMobileOptions(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    //700000为用户取消，其他为无法完成一键登录，请切换到其他登陆方式
                    if (!"700000".equals(tokenRet.getCode())) {
                        Toast.makeText(getApplicationContext(), tokenRet.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the page closes and the listener is removed even
                // when parsing the failure throws.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initView created the helper; detaching the
        // listener keeps callbacks from reaching a destroyed activity.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
    }
}
