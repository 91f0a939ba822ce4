/*
 * Shows one points-redemption item and lets the user redeem it or invite others to unlock it.
 * initPresenter reads the id, subject_id and type extras that the presenter requests reuse,
 * initView sets up the WebView and fills it with the account's duihuan text, and initData asks the
 * presenter for the item. The item arrives in getActivityDetails and is cached there; a redeem
 * click is only honoured after that. Redeeming passes a confirmation dialog and then calls
 * setIntegral, whose success reply closes the screen. Inviting calls setInvite, whose reply opens
 * a share dialog.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.home.contract.IntegralContract;
import com.renvenia.shyitiku.module.home.presenter.IntegralPresenter;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.MyActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;

/**
 * 描述: 积分兑换
 */

public class IntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralContract.View {
    @BindView(R.id.ig_img)
    ImageView ig_img;
    @BindView(R.id.ig_title)
    TextView ig_title;
    @BindView(R.id.ig_jifen)
    TextView ig_jifen;
    @BindView(R.id.ig_count)
    TextView ig_count;
    @BindView(R.id.ig_jifen_count)
    TextView ig_jifen_count;
    @BindView(R.id.ig_web)
    WebView ig_web;
    @BindView(R.id.ig_img_title)
    TextView ig_img_title;
    @BindView(R.id.ig_jfdh)
    TextView ig_jfdh;
    @BindView(R.id.ig_people)
    TextView ig_people;
    private String imageUrl = "https://img.example/ytk/mini/gaopin.jpg";
    /**
     * Holds the last item passed to getActivityDetails. It stays null until that reply arrives,
     * and the redeem click does nothing while it is null.
     */
    private JiFenDuiHuanBean jiFenDuiHuanBean;
    private String id;
    private String subject_id;
    private String type;
    private String urlPath;

    @Override
    public void initPresenter() {
        // Missing extras come back as null and are passed on to the presenter unchanged.
        id = getIntent().getStringExtra("id");
        subject_id = getIntent().getStringExtra("subject_id");
        type = getIntent().getStringExtra("type");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        WebSettings settings = ig_web.getSettings();
        settings.setJavaScriptEnabled(true);
//支持缩放，默认为true。是下面那个的前提。
        settings.setSupportZoom(true);
//设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
//隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
//其他细节操作
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);  //有缓存时优先使用缓存
        settings.setAllowFileAccess(true); //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true); //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setUseWideViewPort(true);//使用宽视口
        settings.setLoadWithOverviewMode(true);
        // The page is built locally from the account's duihuan text through FontUtils.getHtmlData
        // with 14, then loaded as utf-8 HTML with a null base URL.
        ig_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(AccountManager.getInstance().getAccount(this).duihuan, 14), "text/html", "utf-8", null);
    }


    @Override
    protected void initData() {
        mPresenter.getActivityDetails(id, subject_id, type);
    }

    @OnClick({R.id.li_jfdh, R.id.li_people, R.id.li_kefu, R.id.li_shouye})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {

        switch (view.getId()) {

            case R.id.li_people:
                mPresenter.setInvite(id, type);
                break;
            case R.id.li_kefu:
                startAct(this, MyActivity.class);
                break;
            case R.id.li_shouye:
                startAct(this, MainActivity.class);
                break;
            case R.id.li_jfdh:
                // Before getActivityDetails has delivered an item there is no points cost to put
                // in the dialog, so the click is ignored.
                if (jiFenDuiHuanBean == null) {
                    break;
                }
                // The first listener, for 取消, does nothing. The second, for 立即兑换, sends the redeem
                // request with the same id and type that were used to load the item.
                DialogUtil.create2BtnInfoDialog1(this, true, "提示", "确定使用" + jiFenDuiHuanBean.integral + "积分兑换？", "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setIntegral(id, type);
                    }
                });

                break;
        }
    }

    public int getLayoutId() {
        return R.layout.activity_integral_layout;
    }


    @Override
    public void getActivityDetails(JiFenDuiHuanBean jiFenDuiHuanBean) {

        this.jiFenDuiHuanBean = jiFenDuiHuanBean;

        ImageLoadUtil.loadImg(this,
                jiFenDuiHuanBean.thumb,
                ig_img, 0);

        ig_title.setText(jiFenDuiHuanBean.title);
        ig_img_title.setText(jiFenDuiHuanBean.title);
        // The span range runs from 0 to the length of integral, so only the number gets the 22sp
        // size: for integral "100" the text is "100积分" and characters 0 to 3 are sized.
        ig_jifen.setText(FontUtils.setTextSize(jiFenDuiHuanBean.integral + "积分", DensityUtil.sp2px(this, 22), 0, jiFenDuiHuanBean.integral.length()));
        ig_count.setText(jiFenDuiHuanBean.doX + "人已兑换");
        ig_jifen_count.setText("可用积分" + jiFenDuiHuanBean.total);
        ig_jfdh.setText(jiFenDuiHuanBean.integral + "积分");
        ig_people.setText("邀请" + jiFenDuiHuanBean.invite + "人解锁");
    }


    @Override
    public void setIntegral(BaseResponse response) {
        ToastUtil.showShort(this, "兑换成功");
        // The screen closes right after the success toast; nothing on it is refreshed.
        finish();
    }

    @Override
    public void setInvite(YaoQingBean bean) {
        // The first choice shares urlPath to WeChat through Tools.shareToWx, and the second opens
        // HaiBaoActivity with the invite bean.
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... json) {

                // The scene parameter joins the current account id and the invite id with a dash,
                // so account 12 and invite 5 give scene=12-5. It is rebuilt on each tap from the
                // account held at that moment.
                urlPath = "/pages/share/beInvited?scene=" + AccountManager.getInstance().getAccount(MyApp.getInstance()).id + "-" + bean.id;

                Tools.shareToWx(IntegralActivity.this, urlPath, bean.thumb, bean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... json) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                // The whole YaoQingBean is handed over as a Serializable under the key bean.
                startAct(IntegralActivity.this, HaiBaoActivity.class, bundle);
            }
        });

    }
}
