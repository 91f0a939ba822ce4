/*
 * Opens a live room or its recording in a WebView. initView copies the title, room id and
 * recording id from the launching intent. initData picks the endpoint from whether a recording id
 * is present, configures the WebView and loads the built URL.
 */
package com.renvenia.shyitiku.module.main;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;

/**
 * 描述: CC直播
 */
public class CCLiveWebActivity extends BaseActivity {

    @BindView(R.id.web_content)
    WebView webView;
    private String url = "";
    private String roomid = "";
    private String title = "";
    private String recordid = "";
    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        roomid = getIntent().getStringExtra("roomid");
        // The recording id comes from the live_url extra. When that extra is absent it stays null,
        // which initData treats as a live room.
        recordid = getIntent().getStringExtra("live_url");
    }

    @Override
    protected void initData() {
        setTitle(title);
        // An empty or null recordid opens the live view endpoint. Otherwise the callback endpoint
        // is used with recordid appended, so recordid abc adds &recordid=abc. A missing roomid
        // extra is concatenated as the text null.
        if (TextUtils.isEmpty(recordid)) {
            // viewername is the stored nickname, URL encoded into the query string.
            // viewertoken is always sent empty.
            url = "https://view-vx.csslcloud.net/api/view/index?roomid=" + roomid + "&userid=YOUR_CC_USER_ID&autoLogin=true&viewername="
                    + Uri.encode(SPUtil.getString(this, "nickname")) + "&viewertoken=";
        } else {
            url = "https://view-vx.csslcloud.net/api/view/callback?roomid=" + roomid + "&userid=YOUR_CC_USER_ID&autoLogin=true&viewername="
                    + Uri.encode(SPUtil.getString(this, "nickname")) + "&viewertoken=" + "&recordid=" + recordid;
        }
        WebSettings settings=webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);      // 设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);  // 开启缩放功能
        settings.setDisplayZoomControls(false); // 缩放缩小按钮控件
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);      // 支持文件读取或在HTML中加载用file:协议加载本地文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许在JavaScript中打开新窗口
        settings.setLoadsImagesAutomatically(true);     // 设置Web页面是否自动加载图像资源。
        settings.setDefaultTextEncodingName("utf-8");   // 设置Web默认使用的文本编码。默认值UTF-8
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //允许媒体无需用户手势自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        // These later calls override the earlier zoom settings, so pinch zoom and built-in zoom
        // end up disabled. Together with the single-column layout and text zoom fixed at 100, the
        // page renders at a fixed scale.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Compatibility mode: passive http media may load inside the https page, http scripts are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets pages in this WebView keep cookies set by other domains; on API 21 and up the
            // setAcceptCookie call above does not enable these by itself.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.loadUrl(url);
        Log.e(TAG, "initData: ==========" + url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_layout;
    }
}
