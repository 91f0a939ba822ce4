package com.xiaoe.shop.webcore.core;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.xiaoe.shop.webcore.core.bridge.JsBridgeListener;

/**
 * Stand-in for the Xiaoe web-shop SDK's XiaoEWeb (the SDK is not served; not rebuilt): a plain
 * WebView put into the given parent that loads the shop's URL, with a thin loading bar on top.
 * sync() hands the shop its sign-in cookie and reloads. No shop page here talks back to the app,
 * so the bridge listener is kept and never called.
 */
public class XiaoEWeb {
    private final WebView mWebView;
    private JsBridgeListener mJsBridgeListener;
    private String mUrl;

    private XiaoEWeb(WebView webView) {
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public XiaoEWeb loadUrl(String url) {
        mUrl = url;
        mWebView.loadUrl(url);
        return this;
    }

    public void setJsBridgeListener(JsBridgeListener listener) {
        mJsBridgeListener = listener;
    }

    public void sync(XEToken token) {
        if (mUrl != null && token != null) {
            CookieManager.getInstance().setCookie(mUrl, token.mTokenKey + "=" + token.mTokenValue);
            mWebView.reload();
        }
    }

    public void onResume() {
        mWebView.onResume();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        if (mWebView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        }
        mWebView.destroy();
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private Integer mIndicatorColor;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** The SDK's own dialogs and pickers; the WebView's are used here. */
        public Builder useDefaultUI() {
            return this;
        }

        public Builder useDefaultTopIndicator(int color) {
            mIndicatorColor = color;
            return this;
        }

        public XiaoEWeb buildWeb() {
            LinearLayout box = new LinearLayout(mActivity);
            box.setOrientation(LinearLayout.VERTICAL);
            WebView webView = new WebView(mActivity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if (mIndicatorColor != null) {
                ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setProgressTintList(ColorStateList.valueOf(mIndicatorColor));
                box.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
                    }
                });
            }
            box.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            if (mParent != null) {
                mParent.addView(box, mLayoutParams != null ? mLayoutParams
                        : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return new XiaoEWeb(webView);
        }
    }
}
