/*
 * Shows a course-package resit agreement and submits the user's acceptance. Intent extras supply
 * the package id and mailing details. initData builds an HTML preamble naming the package and asks
 * the presenter for the agreement body, which getHelpsDetails appends and loads into the WebView.
 * Tapping tv_submit sends the saved details through setAgain. A successful reply opens
 * CreatePactActivity for the same package and closes this screen.
 */
package com.renvenia.shyitiku.module.course;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.SubmitPactContract;
import com.renvenia.shyitiku.module.course.presenter.SubmitPactPresenter;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.TimeUtil;

public class SubmitPactActivity extends BaseActivity<SubmitPactPresenter> implements SubmitPactContract.View {

    @BindView(R.id.web_content)
    WebView web_content;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private String title = "";

    private String pactHtml = "";

    private String packId;

    private String mobile = "";
    private String truename = "";
    private String address = "";
    private String pics = "";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
        // The extra key is "pickId", the same key setAgain forwards. getStringExtra gives null for
        // any absent extra, which replaces the empty defaults.
        packId = getIntent().getStringExtra("pickId");
        title = getIntent().getStringExtra("title");
        truename = getIntent().getStringExtra("truename");
        mobile = getIntent().getStringExtra("mobile");
        address = getIntent().getStringExtra("address");
        pics = getIntent().getStringExtra("pics");
    }

    @Override
    public void initView() {
        setTitle("课程套餐重修协议");
    }

    @Override
    protected void initData() {
        // Built before the request below, so it is ready when getHelpsDetails joins it with the
        // fetched body.
        pactHtml = "<p>甲方（服务提供方）：示例服务公司<br/>鉴于乙方购买了甲方提供的<span style=" +
                "color:red;font-weight:bold;>" + title + "</span>服务，并承诺在第一年考试未通过的情况下，甲方将于第二年免费邮寄相关考试试卷资料，双方达成如下协议：<br/></p>";

        mPresenter.getHelpsDetails();
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                mPresenter.setAgain(packId, mobile, truename, address, pics);
                break;
        }
    }


    @Override
    public void getHelpsDetails(AccountBean bean) {
        // The preamble goes before the fetched content, and FontUtils.getHtmlData wraps the
        // combined HTML with the value 15.
        String html = FontUtils.getHtmlData(pactHtml + bean.content, 15);
        web_content.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following links inside the agreement.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }
        });

        // The date shown is the current day on the device, not a date from the server.
        tv_desc.setText("甲方：示例服务公司\n日期：" + TimeUtil.getCurTimeYMD());
    }

    @Override
    public void setAgain(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("pickId", packId);
        startAct(SubmitPactActivity.this, CreatePactActivity.class, bundle);
        // Finishing removes this screen, so going back from CreatePactActivity does not return
        // here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_layout;
    }
}
