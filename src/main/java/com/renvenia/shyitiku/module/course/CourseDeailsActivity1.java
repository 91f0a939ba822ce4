/*
 * Shows one course's details, price, coupon state, comments and HTML description, and sends the
 * user to ordering, coupon claiming or study screens. The presenter delivers data through
 * getGoodsDetails, which caches it in goodsDetailsBean and switches the bottom buttons, coupon
 * banner and flash-sale countdown. Clicks are handled in doClick, which reads that cached bean, so
 * it assumes details have arrived. setGoodsTickets receives the coupon-claim result and uses the
 * isBuy flag, set just before the claim request, to choose between going to an order screen and
 * showing a countdown.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.AppraiseAdapter1;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.shyitiku.module.course.presenter.CourseDetailsPresenter1;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.GoodListActivity;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.module.mine.MyOrderActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.widget.CustomLinearLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

import java.math.BigDecimal;

public class CourseDeailsActivity1 extends BaseActivity<CourseDetailsPresenter1> implements CourseDetailsContract1.View {


    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.labels)
    LabelsView labels;

    /**
     * Course id from the launching intent's "id" extra; it is sent with every details and coupon
     * request and passed to the list and order screens.
     */
    private String id;

    @BindView(R.id.rc_pj)
    MaxRecycleview rc_pj;

    @BindView(R.id.ms_tv_money)
    TextView ms_tv_money;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.good_tv_title)
    TextView good_tv_title;

    @BindView(R.id.good_tv_desc)
    TextView good_tv_desc;

    @BindView(R.id.good_tv_hb)
    TextView good_tv_hb;

    @BindView(R.id.rtv_pj_num)
    RTextView rtv_pj_num;

    @BindView(R.id.count_down_view)
    CountdownView count_down_view;

    @BindView(R.id.rtv_st1)
    RTextView rtv_st1;

    @BindView(R.id.rtv_gw1)
    TextView rtv_gw1;

    @BindView(R.id.rtv_buy)
    RTextView rtv_buy;

    @BindView(R.id.rl_hb)
    CustomLinearLayout rl_hb;

    @BindView(R.id.rtv_ys)
    RTextView rtv_ys;

    @BindView(R.id.webView)
    WebView webView;


    @BindView(R.id.rl_miaosha)
    RelativeLayout rl_miaosha;

    private AppraiseAdapter1 adapter;
    /**
     * Latest details from the presenter; null until the first getGoodsDetails callback, which is
     * why createDialog checks it before reading it.
     */
    private GoodsDetailsBean goodsDetailsBean;
    /**
     * Tells setGoodsTickets why the coupon was claimed: true means continue to an order screen,
     * false means stay and show the countdown. Only the rtv_gw1 click and the coupon dialog's
     * confirm set it; other claim paths reuse whatever value it already has.
     */
    private boolean isBuy = false;


    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {

        setTitle("课程详情");
        //获取webview的WebSettings对象
        WebSettings webSettings = webView.getSettings();
        //设置是否支持javascript，这里设置为true。这一点是和js交互的基础。
        webSettings.setJavaScriptEnabled(true);
        //LOAD_CACHE_ELSE_NETWORK只要本地有，无论是否过期都使用本地的；
        //其他缓存模式还有
        //LOAD_DEFAULT:根据cache-control决定是否从网络上取数据
        //LOAD_CACHE_NORMAL 所有cache都使用
        //LOAD_NO_CACHE不使用cache
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setUseWideViewPort(true);// 使用宽视口
        webSettings.setLoadWithOverviewMode(true);//设置 WebView 是否以概览模式加载页面，即按宽度缩小内容以适应屏幕
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生的缩放控件
        webSettings.setDisplayZoomControls(false);


        //其他细节操作
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式


        // With a client installed and super returning false from shouldOverrideUrlLoading, links
        // in the description open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }


    @Override
    protected void initData() {

        rc_pj.setLayoutManager(new LinearLayoutManager(this));
        // Draws a 0.5dp divider between comment rows, converted to pixels for the current screen
        // density.
        rc_pj.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.color_E6E6E6), DensityUtil.dp2px(this, 0.5f)));
        adapter = new AppraiseAdapter1();
        rc_pj.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Every row opens the same comment screen; neither the position nor the course id
                // is passed.
                startAct(CourseDeailsActivity1.this, CommentActivity.class);


            }
        });

    }

    @Override
    protected void onResume() {
        // Details are fetched on every resume, not once, so buttons, prices and countdowns refresh
        // after returning from the order or coupon screens.
        super.onResume();


        //获取商品详情
        mPresenter.getGoodsDetails(id);
    }


    /**
     * The listed ids are bound in the ViewBinding class through a debouncing listener; per-id
     * behavior is written in doClick.
     */
    @Override
    @OnClick({R.id.li_order, R.id.li_shouye, R.id.rl_hb, R.id.rtv_buy, R.id.rtv_pj_num, R.id.rtv_gw1, R.id.rtv_st1})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {

        // One bundle per click, filled only by the branches that send extras.
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.li_order:

                bundle.putString("type", "1");
                startAct(this, KeFuActivity.class, bundle);

                break;
            case R.id.li_shouye:

                startAct(this, MainActivity.class);

                break;
            case R.id.rl_hb:

                //获取专属红包弹窗
                DialogUtil.createGetHongBaoDialog(this, goodsDetailsBean.tickets + "", goodsDetailsBean.nickname, (goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                        isBuy = false;
                        //领取优惠卷
                        mPresenter.setGoodsTickets(id);
                    }
                });
                break;

            case R.id.rtv_st1:

                bundle.putString("id", id);
                startAct(this, GoodListActivity.class, bundle);

                break;
            case R.id.rtv_buy:

                // Per the comments, "1" means not yet bought. Without a coupon, tickets 0, it
                // first claims one; with one, attrs decide between the selectable-option order
                // screen and the plain order screen.
                if (goodsDetailsBean.is_buy.equals("1")) {

                    //未购买
                    if (goodsDetailsBean.tickets == 0) {

                        mPresenter.setGoodsTickets(id);

                    } else {

                        if (goodsDetailsBean.attrs != null && !goodsDetailsBean.attrs.isEmpty()) {

                            //跳转到创建订单 可选 付款
                            bundle.putString("id", id);
                            startAct(this, ConfirmOrderActivity1.class, bundle);

                        } else {

                            //跳转到提交订单
                            bundle.putString("course_id", id);
                            // The plain order screen takes the id under "course_id" plus type "2",
                            // not the "id" key used by ConfirmOrderActivity1.
                            bundle.putString("type", "2");
                            startAct(this, ConfirmOrderActivity.class, bundle);

                        }


                    }


                } else {

                    //已购买
                    if (goodsDetailsBean.type.equals("1")) {

                        //章节练习
                        startAct(this, ChapterExercisesActivity.class);

                    } else if (goodsDetailsBean.type.equals("2")) {
                        //课程
                        if (goodsDetailsBean.jump_type == 0) {
                            startAct(this, MyCourseAndCacheActivity.class);
                        } else {
                            // A non-zero jump_type opens the course screen at index 1 rather than
                            // its default page.
                            bundle.putInt("index", 1);
                            startAct(this, MyCourseAndCacheActivity.class, bundle);
                        }

                    } else {
                        bundle.putString("type", "1");
                        startAct(this, MyOrderActivity.class, bundle);
                    }
                }


                break;
            case R.id.rtv_gw1:
                // Set before a possible claim so the setGoodsTickets callback goes on to the order
                // screen.
                isBuy = true;
                // tickets_time 0 with a coupon amount means it is not yet claimed: claim first,
                // and the callback navigates. Otherwise the option-order screen opens directly.
                if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time == 0) {

                    //领取专属红包
                    mPresenter.setGoodsTickets(id);

                } else {
                    //跳转到创建订单

                    bundle.putString("id", id);
                    startAct(this, ConfirmOrderActivity1.class, bundle);

                }


                break;

            case R.id.rtv_pj_num:


                startAct(this, CommentActivity.class);


                break;
        }
    }

    @Override
    public void onHeadBack() {
        createDialog();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Only the down event of Back is taken over and consumed, so leaving always goes through
        // createDialog.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            createDialog();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }


    /**
     * 禁止用户直接退出
     */
    protected void createDialog() {
        // A retention dialog is shown only once details are loaded, a coupon amount exists and
        // is_buy is not "0"; in any other case the screen closes at once.
        if (goodsDetailsBean != null && goodsDetailsBean.tickets != 0 && !goodsDetailsBean.is_buy.equals("0")) {
            // The dialog gets the flash-sale countdown's remaining milliseconds, and the screen
            // closes only when it is confirmed.
            DialogUtil.createMoneyDialog(CourseDeailsActivity1.this, count_down_view.getRemainTime(), goodsDetailsBean.tickets + "", new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... param) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.course_details_layout1;
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {

        this.goodsDetailsBean = goodsDetailsBean;

        // Comments and tag labels are replaced on every refresh, not appended.
        adapter.setNewData(goodsDetailsBean.comm_lists);
        labels.setLabels(this.goodsDetailsBean.comm_tags);

        // Status "0" disables the main button, greys it and hides the other two, whatever the
        // purchase state.
        if (goodsDetailsBean.status.equals("0")) {
            rtv_buy.setText("商品已下架");
            rtv_buy.setClickable(false);
            rtv_st1.setVisibility(View.GONE);
            rtv_gw1.setVisibility(View.GONE);
            rtv_buy.setVisibility(View.VISIBLE);
            rtv_buy.setBackgroundColorNormal(getResources().getColor(R.color.color_77));
        } else {
            rtv_buy.setText(goodsDetailsBean.is_buy.equals("1") ? "立即抢购" : "去学习");
            // For an unbought type "2" item, rtv_st1 and rtv_gw1 appear and rtv_buy hides; in
            // every other case only rtv_buy shows.
            rtv_st1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_gw1.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
            rtv_buy.setVisibility(goodsDetailsBean.type.equals("2") && goodsDetailsBean.is_buy.equals("1") ? View.GONE : View.VISIBLE);
        }

        // The coupon banner and flash-sale row are complementary while is_buy is "1": an unclaimed
        // coupon shows the banner, a claimed one or no coupon shows the sale row. When is_buy is
        // not "1", both are hidden.
        rl_hb.setVisibility(goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);
        rl_miaosha.setVisibility((goodsDetailsBean.tickets == 0 || goodsDetailsBean.tickets_time > 0) && this.goodsDetailsBean.is_buy.equals("1") ? View.VISIBLE : View.GONE);

        ImageLoadUtil.loadImg(this, goodsDetailsBean.thumb, iv_img, 0);
        //获取专属红包信息
        if (this.goodsDetailsBean.is_buy.equals("1")) {
            tv_desc.setText("已使用：专属优惠券" + goodsDetailsBean.tickets + "元");
            rtv_ys.setText("已售" + (goodsDetailsBean.click) + "件");
            // Starts the sale countdown from the seconds-based tickets_time converted to
            // milliseconds, as in the coupon dialog.
            count_down_view.start((goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000); // 倒计时
        }
        // price is shown while the coupon is unclaimed, money otherwise.
        ms_tv_money.setText(goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1") ? this.goodsDetailsBean.price : this.goodsDetailsBean.money);
        good_tv_title.setText(goodsDetailsBean.title);
        good_tv_desc.setText(goodsDetailsBean.desc);

        // Set again here, outside the is_buy check, so it shows for bought items too.
        tv_desc.setText("已使用：专属优惠券" + goodsDetailsBean.tickets + "元");
        good_tv_hb.setText("专属优惠券" + this.goodsDetailsBean.tickets + "元");

        rtv_pj_num.setText("评论" + "(" + goodsDetailsBean.comm_total + ")");

        // Empty content loads a fixed image URL; otherwise FontUtils wraps the HTML at size 14,
        // loaded with no base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {

            webView.loadUrl("https://cdn.example/course/course_bg_6.jpg");

        } else {
            //使用html5方式
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(goodsDetailsBean.content, 14), "text/html", "utf-8", null);
        }


        // Same condition as the banner, so the claim dialog reopens on each resume until the
        // coupon is claimed.
        if (goodsDetailsBean.tickets != 0 && goodsDetailsBean.tickets_time <= 0 && this.goodsDetailsBean.is_buy.equals("1")) {
            //获取专属红包弹窗
            DialogUtil.createGetHongBaoDialog(this, this.goodsDetailsBean.tickets + "", this.goodsDetailsBean.nickname, (this.goodsDetailsBean.tickets_time - System.currentTimeMillis() / 1000) * 1000, new DialogUtil.OnComfirmListening() {
                @Override
                public void confirm() {

                    isBuy = false;
                    //领取优惠卷
                    mPresenter.setGoodsTickets(id);

                }
            });
        }


    }

    @Override
    public void setGoodsTickets(BaseResponse baseResponse) {


        // isBuy true: claimed on the way to buying, so the order screen is picked by attrs as in
        // doClick.
        if (isBuy) {

            Bundle bundle = new Bundle();
            if (goodsDetailsBean.attrs != null && !goodsDetailsBean.attrs.isEmpty()) {

                //跳转到创建订单 可选 付款
                bundle.putString("id", id);
                startAct(this, ConfirmOrderActivity1.class, bundle);

            } else {

                //跳转到提交订单
                bundle.putString("course_id", id);
                bundle.putString("type", "2");
                startAct(this, ConfirmOrderActivity.class, bundle);

            }

        } else {
            rl_miaosha.setVisibility(View.VISIBLE);
            ms_tv_money.setText(goodsDetailsBean.money);
            rl_hb.setVisibility(View.GONE);
            // Response data is the claim's end time in seconds. BigDecimal turns forms such as
            // "1.7E9" into "1700000000" for Long.valueOf, which throws NumberFormatException if
            // the result has a fraction.
            String sToL = new BigDecimal(baseResponse.getData().toString()).toPlainString();
            Log.e("setGoodsTickets", "setGoodsTickets: " + (Long.valueOf(sToL) - System.currentTimeMillis() / 1000) * 1000);
            count_down_view.start((Long.valueOf(sToL) - System.currentTimeMillis() / 1000) * 1000); // 倒计时
        }


    }
}
