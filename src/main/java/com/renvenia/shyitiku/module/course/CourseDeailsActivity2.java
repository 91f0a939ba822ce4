/*
 * Shows the details of one item: its image, title, description, current and struck-through prices,
 * points and an HTML body in a WebView, with a list of related items below. The id comes from the
 * launching Intent. Each onResume asks the presenter for the details. The getGoodsDetails callback
 * fills the views, stores the bean and then requests the related list by the bean's column_id and
 * subject_id. That request's callback replaces data and the adapter contents. Clicks on the two
 * bound views pass through doubleClickFilter, and doClick uses the stored bean and the isFenXiang
 * flag to choose between a two-button dialog and opening YaTiDetailsActivity.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.shyitiku.module.course.presenter.CourseDetailsPresenter2;
import com.renvenia.shyitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the contract's View: setVM hands this activity to the presenter so its results come
 * back through getGoodsDetails and getGoodsList.
 */
public class CourseDeailsActivity2 extends BaseActivity<CourseDetailsPresenter2> implements CourseDetailsContract2.View {

    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_desc)
    TextView order_desc;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_price1)
    TextView order_price1;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.rc_ziliao)
    RecyclerView rc_ziliao;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.li_top)
    LinearLayout li_top;

    /**
     * Item id read from the Intent extra "id", null if the extra is absent; it is sent with every
     * details request and written into the Bundles built in the tv_look branch.
     */
    private String id;
    /**
     * Rows shown in rc_ziliao; the item click handler indexes this list by adapter position, so it
     * must stay the same list that was passed to setNewData.
     */
    public List<PutGoodsBean> data = new ArrayList<>();
    private HomeZlAdapter homeZlAdapter;
    /**
     * Last details received; null until the first getGoodsDetails callback, which is why the
     * tv_look branch returns early while it is unset.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Set once a share has been started from the dialog; later dialogs then label the second
     * button differently and open the order screen instead of sharing again. It resets only with a
     * new activity instance.
     */
    private boolean isFenXiang = false;

    @Override
    public int getLayoutId() {
        return R.layout.course_details_layout2;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        // The empty view is inflated without a parent and given to the adapter, which shows it
        // while the list has no rows; its label is set before it is registered.
        View inflate = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = inflate.findViewById(R.id.rtv_empty);
        rc_ziliao.setLayoutManager(new LinearLayoutManager(this));
        homeZlAdapter = new HomeZlAdapter();
        rc_ziliao.setAdapter(homeZlAdapter);
        // Tapping a related row opens another instance of this same activity for that row's id, so
        // detail screens can stack.
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.get(position).id);
                startAct(CourseDeailsActivity2.this, CourseDeailsActivity2.class, bundle);
            }
        });
        rtv_empty.setText("暂无资料");
        homeZlAdapter.setEmptyView(inflate);
        // A wide viewport with overview mode scales wide HTML to fit the screen; pinch zoom stays
        // on with the on-screen buttons hidden, and the cache is used before the network.
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL goes to the base WebViewClient's decision; nothing is intercepted
                // here.
                return super.shouldOverrideUrlLoading(view, url);
            }

            // 网页加载完成后将WebView宽度设为屏幕宽度
            @Override
            public void onPageFinished(WebView view, String url) {
                // unbind sets webView to null, so a late callback must not touch it. The cast
                // requires the WebView's parent to be a RelativeLayout.
                if (webView != null) {
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                    linearParams.width = DensityUtil.getScreenWidth(CourseDeailsActivity2.this);
                    webView.setLayoutParams(linearParams);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first, so the details and, through
        // the chained callback, the related list are fetched again each time.
        mPresenter.getGoodsDetails(id);
    }

    /**
     * Clicks on rtv_lqjf and tv_look land here, and this method only defers to the base class; the
     * per-view handling is in doClick.
     */
    @OnClick({R.id.rtv_lqjf, R.id.tv_look})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle is created per click. The dialog callbacks capture it, and whichever button
        // is pressed writes its own id, type and price before starting the order screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rtv_lqjf:
                startAct(this, SignActivity.class);
                break;
            case R.id.tv_look:
                if (goodsDetailsBean == null) {
                    break;
                }
                // When is_buy is "1", the first button orders at price with type "1". The second
                // button either starts a share or, once isFenXiang is set, orders at money with
                // type "2". Any other value opens YaTiDetailsActivity with type "2" and no price.
                if (goodsDetailsBean.is_buy.equals("1")) {
                    // The label reflects isFenXiang at the moment the dialog is built, not when
                    // the button is pressed.
                    String s = isFenXiang ? "已分享去购买" : "去分享";
                    DialogUtil.create2BtnInfoDialog1(this, false, "分享到建筑群", "限时优惠价" + goodsDetailsBean.money + "购买", "原价" + goodsDetailsBean.price + "购买", s, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            bundle.putString("id", id);
                            bundle.putString("type", "1");
                            bundle.putString("price", goodsDetailsBean.price);
                            startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                        }
                    },
                            new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    if (isFenXiang) {
                                        bundle.putString("id", id);
                                        bundle.putString("type", "2");
                                        bundle.putString("price", goodsDetailsBean.money);
                                        startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                                    } else {
                                        // The flag is set as soon as the share call returns,
                                        // without waiting for any result, so the next dialog
                                        // offers the order option.
                                        Tools.shareToWx(CourseDeailsActivity2.this, AppConfig.XIAO_CHENG_XU_SHOU_YE_BUY, "http://assets.example/ytk/shareImg.png", "上益题库,做真好题");
                                        isFenXiang = true;
                                    }
                                }
                            });
                } else {
                    bundle.putString("id", id);
                    bundle.putString("type", "2");
                    startAct(this, YaTiDetailsActivity.class, bundle);
                }
                break;

        }
    }


    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        // The header row is hidden when the bean has no id; the remaining fields are still
        // applied.
        li_top.setVisibility(goodsDetailsBean.id == null ? View.GONE : View.VISIBLE);
        this.goodsDetailsBean = goodsDetailsBean;
        tv_jifen.setText("我的积分:" + goodsDetailsBean.integral);
        String img = goodsDetailsBean.thumb;
        // A null or empty thumb falls back to a fixed placeholder image.
        if (TextUtils.isEmpty(goodsDetailsBean.thumb)) {
            img = "https://assets.example/ytk/no_txt.jpg";
        }
        ImageLoadUtil.loadImg(this, img, order_img, 0);
        order_title.setText(goodsDetailsBean.title);
        order_desc.setText(goodsDetailsBean.desc);
        order_price.setText("￥" + goodsDetailsBean.money);
        // The strikethrough covers the whole string; for example, price "99" gives "￥99" and a
        // span from 0 to 3.
        String price1 = "￥" + goodsDetailsBean.price;
        order_price1.setText(FontUtils.setStrikethroughSpan(price1, 0, price1.length()));
        // Non-empty content is wrapped by getHtmlData at size 14 and loaded as inline HTML with no
        // base URL; otherwise a fixed image address is loaded instead.
        if (!TextUtils.isEmpty(goodsDetailsBean.content)) {
            String url = FontUtils.getHtmlData(goodsDetailsBean.content, 14);
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl("https://assets.example/ytk/course/course_bg_6.jpg");
        }
        // The related list is requested only after the details arrive, because it needs their
        // column_id and subject_id.
        mPresenter.getGoodsList(goodsDetailsBean.column_id, goodsDetailsBean.subject_id);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        // Both the field and the adapter receive the same list, so data.get(position) in the click
        // handler matches the row that was tapped.
        data = goodsListBean.data;
        homeZlAdapter.setNewData(data);
    }

    /**
     * Left empty; all loading starts from onResume.
     */
    @Override
    protected void initData() {

    }
}
