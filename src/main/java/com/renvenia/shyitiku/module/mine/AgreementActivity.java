/*
 * Shows one agreement text in a WebView. The int extra "type" picks the title and decides which
 * field of the AccountBean returned to getAgreement is rendered. A value of 1 selects xieyi, and
 * any other value selects yinsi.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.AgreementContract;
import com.renvenia.shyitiku.module.mine.presenter.AgreementPresenter;
import com.renvenia.shyitiku.util.FontUtils;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    @BindView(R.id.web_content)
    WebView web_content;

    private int type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // getExtras() must be non-null here. A missing "type" key reads as 0, which selects the
        // 隐私政策 title and the yinsi text.
        type = getIntent().getExtras().getInt("type");

    }

    @Override
    public void initView() {
        setTitle(type == 1 ? "服务协议" : "隐私政策");
    }

    @Override
    protected void initData() {
        mPresenter.getAgreement();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_xiexi_layout;
    }

    @Override
    public void getAgreement(AccountBean bean) {
        String content = type == 1 ? bean.xieyi : bean.yinsi;
        // The chosen text is wrapped by FontUtils.getHtmlData. The null base URL gives the page
        // about:blank as its base.
        String  html = FontUtils.getHtmlData(content,15);
        web_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every navigation request, so tapping a link inside the
                // agreement leaves the page unchanged.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true); // 支持js

                super.onPageFinished(view, url);
            }
        });
    }
}
