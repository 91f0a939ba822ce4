/*
 * Shows the account balance and its rules, loaded by mPresenter.getMoney in initData and shown by
 * getMoney. The income and withdrawal cards both open MyIncomeActivity, with "type" set to "1" or
 * "2". The withdraw-now button opens a dialog seeded with the current balance text, and its
 * confirmed value goes to getApplyMoney. After a withdrawal reply, getMoney is requested again to
 * refresh the figures.
 */
package com.renvenia.shyitiku.module.mine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.shyitiku.module.mine.presenter.MyBalancePresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;

public class MyBalanceActivity extends BaseActivity<MyBalancePresenter> implements MyBalanceContract.View {

    @BindView(R.id.tv_balance_1)
    TextView tv_balance_1;
    @BindView(R.id.tv_balance_2)
    TextView tv_balance_2;
    @BindView(R.id.web_content)
    WebView web_content;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("账户余额");
        //背景色
        web_content.setBackgroundColor(0);
        // The background drawable's alpha is also cleared, so the rules text sits directly on the
        // page colour.
        web_content.getBackground().setAlpha(0);
    }

    @Override
    protected void initData() {
        mPresenter.getMoney();
    }

    @OnClick({R.id.cv_income, R.id.cv_tixian, R.id.rtv_tixian})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        // One bundle serves whichever branch runs; only its "type" value differs between the two
        // card clicks.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.cv_income://收入
                bundle.putString("type", "1");
                startAct(this, MyIncomeActivity.class, bundle);
                break;
            case R.id.cv_tixian://提现
                bundle.putString("type", "2");
                startAct(this, MyIncomeActivity.class, bundle);
                break;
            case R.id.rtv_tixian://立即提现
                // The dialog is seeded with the withdrawable amount shown in tv_balance_2; the
                // first confirmed value is what gets sent as the withdrawal.
                DialogUtil.createTiXianDialog(this, true, tv_balance_2.getText().toString().trim(), new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... values) {
                        mPresenter.getApplyMoney(values[0]);
                    }
                });
                break;
        }
    }

    @Override
    public void getMoney(MoneyBan data) {
        // tv_balance_1 shows total and tv_balance_2 shows money, and the withdrawal dialog reads
        // the latter.
        tv_balance_1.setText(data.total);
        tv_balance_2.setText(data.money);

        //说明
        web_content.loadDataWithBaseURL(null, FontUtils.getHtmlData(data.rules, 15), "text/html", "utf-8", null);
        // Each getMoney reply installs a new client, replacing the one from the previous load.
        web_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from following any link, so the rules page
                // stays shown.
                return true;
            }
        });
    }

    @Override
    public void getApplyMoney(BaseResponse data) {
        // The server message is shown as is, then the balance is fetched again to reflect the
        // request.
        ToastUtil.showShort(this, data.getMessage());
        mPresenter.getMoney();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance_layout;
    }
}
