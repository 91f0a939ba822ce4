/*
 * Receives the WeChat SDK's login authorization result and turns it into an app login. onCreate
 * and onNewIntent pass the incoming intent to the IWXAPI, which calls back onResp. On success with
 * no saved "token", the authorization code is exchanged for an access token, and wxLogin then
 * tries the app login with the unionid. If that login fails, getWxInfo fetches the WeChat profile
 * and passes it to LoginActivity. A successful login saves the returned token and opens the test
 * chooser.
 */
package com.renvenia.shyitiku.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxManager;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccessTokenBean;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.login.LoginActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Set in onCreate, so onNewIntent relies on onCreate having run first.
     */
    private IWXAPI wxapi;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this newest callback rather
        // than the launch intent.
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    /**
     * Handles the token exchange: parses the response data into AccessTokenBean and passes its
     * unionid, access_token and openid to wxLogin; on failure it shows the message and closes.
     */
    class AccessTokenSubscriber extends RxSubscriber<BaseResponse> {

        AccessTokenSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(BaseResponse response) {
            // The data object's string form is parsed as JSON text.
            AccessTokenBean mAccessTokenBean = new Gson().fromJson(response.getData().toString(), AccessTokenBean.class);
            wxLogin(mAccessTokenBean.unionid,mAccessTokenBean.access_token,mAccessTokenBean.openid);
        }

        @Override
        protected void _onError(int code, String msg) {
            ToastUtil.showShort(WXEntryActivity.this, msg.toString());
            finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Denied, cancelled and any unlisted code all just close the activity; only ERR_OK
        // continues.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A saved token means the user is already logged in, so the authorization result
                // is dropped.
                if (!TextUtils.isEmpty(SPUtil.getString(WXEntryActivity.this,"token"))) {
                    finish();
                }else {
                    // Exchange the authorization code for an access token
                    String code = ((SendAuth.Resp) baseResp).code;
                    // The subscriber shows a dialog while the request runs, and its disposable
                    // goes to a new RxManager.
                    new RxManager().add(NetBiz.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code, "authorization_code").subscribeWith(new AccessTokenSubscriber(WXEntryActivity.this, true)).getDisposable());
                }
                break;
            default:
                finish();
                break;

        }
    }

    /**
     * Only the unionid is sent to appLogin; access_token and openid are carried solely for the
     * getWxInfo fallback on error.
     */
    public void wxLogin(String unionid, String access_token, String openid) {
        new RxManager().add(NetBiz.appLogin(unionid)
                .subscribeWith(new RxSubscriber<BaseResponse>(WXEntryActivity.this, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        Intent intent = new Intent(WXEntryActivity.this, TextUtils.isEmpty("1") ? ChooseTestActivity2.class : ChooseTestOneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // This saved token is what onResp checks on later callbacks to skip the
                        // exchange.
                        SPUtil.putString(WXEntryActivity.this, "token", response.getData().toString());
                        // Broadcasts the "APP_LOGIN_SUCCESS" event so other RxManager subscribers
                        // can react to the login.
                        new RxManager().post("APP_LOGIN_SUCCESS", "登陆成功");
                        finish();
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        // Account not bound yet: fetch the WeChat profile and continue on the login screen
                        getWxInfo(access_token,openid);
                    }
                }).getDisposable());
    }


    /**
     * Fetches the WeChat profile with the access token and openid, then passes its data string to
     * LoginActivity under "wx_info"; on error it shows the message and closes.
     */
    public void getWxInfo(String access_token, String openid) {
        new RxManager().add(NetBiz.getWxInfo(access_token, openid).subscribeWith(new RxSubscriber<BaseResponse>(WXEntryActivity.this, true) {
            @Override
            protected void _onNext(BaseResponse response) {
                Intent intent = new Intent(WXEntryActivity.this, LoginActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("wx_info", response.getData().toString());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(WXEntryActivity.this, msg.toString());
                finish();
            }
        }).getDisposable());
    }
}
