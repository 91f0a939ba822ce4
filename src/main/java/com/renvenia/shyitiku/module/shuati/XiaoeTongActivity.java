/*
 * Hosts a XiaoEWeb web view that loads a live URL obtained for the id passed in the launching
 * intent. initPresenter reads the id and initView requests account login data for it. On success,
 * initPlay builds the web view inside li_xiaoetong, loads bean.live_url and listens for JS bridge
 * events. The lifecycle overrides forward resume, stop and destroy to the web view once it exists.
 * The request's disposable is held in rxManager until destroy.
 */
package com.renvenia.shyitiku.module.shuati;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.common.base.rx.RxManager;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.XiaoeTongBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.xiaoe.shop.webcore.core.XEToken;
import com.xiaoe.shop.webcore.core.XiaoEWeb;
import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;
import com.xiaoe.shop.webcore.core.bridge.JsCallbackResponse;

public class XiaoeTongActivity extends BaseActivity {

    private String url = "";
    private String id = "";
    private XiaoEWeb xiaoEWeb;
    private final RxManager rxManager = new RxManager();
    @BindView(R.id.li_xiaoetong)
    LinearLayout li_xiaoetong;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoetong_layout;
    }

    @Override
    public void initPresenter() {
        // Null when the intent carries no "id" extra; initView sends this value in the login
        // request.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        Log.e("直播url", "initView: ============" + url);
        class LoginSubscriber extends RxSubscriber<XiaoeTongBean> {

            LoginSubscriber(Context context, boolean showDialog) {
                super(context, showDialog);
            }

            @Override
            protected void _onNext(XiaoeTongBean bean) {
                initPlay(bean);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(XiaoeTongActivity.this, msg.toString());
            }
        }
        // The subscriber's disposable is kept in rxManager, which onDestroy clears.
        rxManager.add(NetBiz.getAccountLogin(id).subscribeWith(new LoginSubscriber(this, false)).getDisposable());

    }

    private void initPlay(XiaoeTongBean bean) {
        // MATCH_PARENT in both dimensions, so the web view fills li_xiaoetong.
        xiaoEWeb = XiaoEWeb.with(this)
                .setWebParent(li_xiaoetong, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultUI()//使用小鹅内部UI组件
                .useDefaultTopIndicator(getResources().getColor(R.color.colorPrimaryDark))
                .buildWeb()
                .loadUrl(bean.live_url);
        xiaoEWeb.setJsBridgeListener(new JsBridgeListener() {
            @Override
            public void onJsInteract(int type, JsCallbackResponse response) {
                // Type 2 syncs the login token from the same bean used to load the page, and type
                // 4 copies the response data into the activity title. Other types are ignored.
                if (type == 2) {
                    xiaoEWeb.sync(new XEToken(bean.live.token_key, bean.live.token_value));
                    Log.e("直播url", "initView: ============00000000000000000000" + url);
                } else if (type == 4) {
                    setTitle(response.getResponseData());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // xiaoEWeb stays null until the login request succeeds, and remains null after an error,
        // hence the null check in each lifecycle method.
        if (xiaoEWeb != null) {
            xiaoEWeb.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (xiaoEWeb != null) {
            // The web view is paused in onStop rather than onPause, so it keeps running while the
            // activity is only partly covered.
            xiaoEWeb.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are cleared before super.onDestroy and ahead of the web view's own
        // teardown.
        rxManager.clear();
        super.onDestroy();
        if (xiaoEWeb != null) {
            xiaoEWeb.onDestroy();
        }
    }
}
