/*
 * Shows a mind map or study-material item that can be redeemed, with the "type" extra ("1" or "2")
 * and the "id" extra choosing which detail request onResume sends. Presenter callbacks fill the
 * header texts, the related-items list and the button labels, and they store shareId, which later
 * decides what the invite button and some list taps do. The invite ticker starts with one blank
 * row and is swapped for server data once getInvite returns a non-empty list. Button handlers and
 * list-item taps either ask the presenter for something (start an invite, redeem points, fetch
 * payment parameters) or open another screen with a Bundle carrying id and type.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.MyApp;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.course.adapter.FlipperAdapter;
import com.renvenia.shyitiku.module.home.adapter.PointExchangeAdapter;
import com.renvenia.shyitiku.module.home.contract.PointExchangeContract;
import com.renvenia.shyitiku.module.home.presenter.PointExchangePresenter;
import com.renvenia.shyitiku.module.mine.YaoQingActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.shyitiku.widget.ViewsFlipper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换
 */
public class PointExchangeActivity extends BaseActivity<PointExchangePresenter> implements PointExchangeContract.View {


    @BindView(R.id.flipper)
    ViewsFlipper flipper;
    @BindView(R.id.pe_header)
    ImageView pe_header;
    @BindView(R.id.pe_rl_name)
    RTextView pe_rl_name;
    @BindView(R.id.pe_one)
    TextView pe_one;
    @BindView(R.id.pe_two)
    TextView pe_two;
    @BindView(R.id.pe_three)
    TextView pe_three;
    @BindView(R.id.pe_four)
    RTextView pe_four;
    @BindView(R.id.pe_desc)
    TextView pe_desc;
    @BindView(R.id.pe_recycle)
    RecyclerView pe_recycle;
    @BindView(R.id.pe_zhuli)
    RTextView pe_zhuli;
    @BindView(R.id.pe_jifen)
    RTextView pe_jifen;

    private List<InviteBean.InviteBeans> list = new ArrayList<>();
    private FlipperAdapter flipperAdapter;
    private PointExchangeAdapter pointExchangeAdapter;
    /**
     * Besides the values noted, it decides which detail call onResume makes and whether the points
     * button is shown.
     */
    private String type;//1 思维导图  2 资料
    /**
     * Item id from the launching Intent; it is sent with every detail, invite and points request
     * made here.
     */
    private String id;
    /**
     * Null until a detail response arrives; "0" means sharing has not been started, and any other
     * value is passed as "id" to the invite page.
     */
    private String shareId;
    private List<KnowBean> knowBeans = new ArrayList<>();
    /**
     * Set only when the user picks the share option in the dialog opened by setInvite.
     */
    private String urlPath;

    /**
     * Reads the launch extras and hands this view to the presenter so its callbacks can reach the
     * methods below.
     */
    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_point_exchange_layout;
    }

    @Override
    public void initView() {
        setTitle("积分兑换");
        // Only the material detail callback (getKnowledgeCate) writes a points price into this
        // button, so it is hidden for mind maps.
        pe_jifen.setVisibility(type.equals("1")?View.GONE:View.VISIBLE);
        //数据初始化为一条空数据，后面请求回来后直接替换掉
        list.add(new InviteBean.InviteBeans("","",""));
        flipper.setOrientation(LinearLayout.VERTICAL);
        flipperAdapter = new FlipperAdapter();
        flipperAdapter.setNewData(list);
        flipper.setAdapter(flipperAdapter);

        pe_recycle.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 12 dp gap between rows, converted to pixels for this screen's density.
        pe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        pointExchangeAdapter = new PointExchangeAdapter();
        pe_recycle.setAdapter(pointExchangeAdapter);
        // A tap on a row's child view reads the KnowBean at that position and chooses a target by
        // type; for type "1" the same screen reopens for the tapped item.
        pointExchangeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                KnowBean knowBean = (KnowBean) adapter.getData().get(position);
                Bundle bundle=new Bundle();
               if(type.equals("1")){
                   bundle.putString("id",knowBean.id);
                   bundle.putString("type",type);
                   startAct(PointExchangeActivity.this, PointExchangeActivity.class,bundle);

               }else if(type.equals("2")){//资料
                   String is_free = knowBean.is_free;
                   // is_free selects the action: "0" opens the detail page directly, "1" offers a
                   // free unlock or membership, "2" asks the server for payment data, and "3"
                   // sends the user to invite friends; other values do nothing.
                   switch (is_free) {
                       case "0":
                           bundle.putString("id",knowBean.id);
                           // The detail page is opened with type "1" whatever this screen's own
                           // type is.
                           bundle.putString("type","1");
                           startAct(PointExchangeActivity.this, YaTiDetailsActivity.class,bundle);
                           break;
                       case "1":
                           //需要解锁
                           DialogUtil.create2BtnInfoDialog1(PointExchangeActivity.this, true, "提示", "该资料需要解锁", "免费解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                               @Override
                               public void confirm() {
                                   //免费解锁
                                   bundle.putString("id",knowBean.id);
                                   // Reopening this screen with type "2" shows the redeem options
                                   // for the tapped material.
                                   bundle.putString("type","2");
                                   startAct(PointExchangeActivity.this, PointExchangeActivity.class,bundle);

                               }
                           }, new DialogUtil.OnComfirmListening() {
                               @Override
                               public void confirm() {
                                   //购买会员
                                   startAct(PointExchangeActivity.this, VipActivity.class);
                               }
                           });
                           break;
                       case "2":
                           //需要支付
                           //这里请求接口，请求支付参数，请求成功后进行微信支付
                           mPresenter.pay_exam("6",knowBean.id);
                           break;
                       case "3":
                           //需要邀请
                           bundle.putString("id",shareId);
                           startAct(PointExchangeActivity.this, YaoQingActivity.class,bundle);
                           break;
                   }
               }
            }
        });
    }

    @Override
    protected void initData() {
        // Avatar and nickname come from values saved through SPUtil, with img_default_head passed
        // as the fallback image.
        ImageLoadUtil.loadCircleImg(this, SPUtil.getString(this, "headImgUrl"), pe_header, R.mipmap.img_default_head);
        pe_rl_name.setText(SPUtil.getString(this, "nickname"));
        // Invite ticker data is requested once here, while detail data is reloaded in onResume
        // instead.
        mPresenter.getInvite();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //调用详情接口：
        if (type.equals("1")) {
            mPresenter.getMindmapDetails(id);
        } else if (type.equals("2")) {
            mPresenter.getKnowledgeCate(id);
        }
    }

    /**
     * Click binding for the four listed views; doClick below switches on the same ids.
     */
    @OnClick({R.id.rtv_return, R.id.pe_guize, R.id.pe_zhuli, R.id.pe_jifen})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_return:
                finish();
                break;
            case R.id.pe_guize:
                // The rule text comes from the duihuan field of the cached account.
                DialogUtil.createJiFenRuleDailog(this, "助力规则", AccountManager.getInstance().getAccount(this).duihuan);
                break;
            case R.id.pe_zhuli:
                // Until a detail response has set shareId, the button does nothing.
                if (shareId == null) {
                    break;
                }
                if (shareId.equals("0")) {
                    // Starts sharing for this item; the reply goes to setInvite.
                    mPresenter.setInvite(id, "7");
                } else {
                    //已开启助力，跳到邀请页面邀请好友助力
                    Bundle bundle = new Bundle();
                    bundle.putString("id", shareId);
                    startAct(this, YaoQingActivity.class, bundle);
                }
                break;
            case R.id.pe_jifen:
                //积分兑换
                DialogUtil.create2BtnInfoDialog1(this, true, "提示", "确定使用" + pe_jifen.getText().toString(), "取消", "立即兑换", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        mPresenter.setIntegral(id, "6");
                    }
                });
                break;
        }
    }

    //思维导图详情
    @Override
    public void getMindmapDetails(MindMapDetailsBean mindMapDetailsBean) {
        // Keeps shareId for the invite button and for list taps.
        shareId = mindMapDetailsBean.shareId;
        pe_one.setText(mindMapDetailsBean.title);
        pe_two.setText(mindMapDetailsBean.column_name + "-" + mindMapDetailsBean.subject_name);
        // The whole "¥price" string is struck through; for example, price 99 gives "¥99" with the
        // span covering 0..3.
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + mindMapDetailsBean.price, 0, ("¥" + mindMapDetailsBean.price).length()));
        pe_four.setText("已领" + mindMapDetailsBean.click + "份");
        // The colour span starts at 10, the length of the fixed prefix before the count, and ends
        // after the count, so an invite of 3 gives 10..11 and highlights just "3".
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请" + mindMapDetailsBean.invite + "人即可免费领取", getResources().getColor(R.color.color_FF4355), 10, ("已邀请0人，还需邀请" + mindMapDetailsBean.invite).length()));
        pointExchangeAdapter.setNewData(mindMapDetailsBean.know);
        pe_zhuli.setText(mindMapDetailsBean.share.equals("0")?"开启助力":"邀请好友助力");
    }

    //资料库详情
    @Override
    public void getKnowledgeCate(YaTiDetailsBean knowledgeCateBean) {
        // For materials, shareId is taken from the share field, the same field that chooses the
        // button label below.
        shareId = knowledgeCateBean.share;
        pe_one.setText(knowledgeCateBean.title);
        pe_two.setText(knowledgeCateBean.column_name + "-" + knowledgeCateBean.subject_name);
        pe_three.setText(FontUtils.setStrikethroughSpan("¥" + knowledgeCateBean.price, 0, ("¥" + knowledgeCateBean.price).length()));
        pe_four.setText("已领" + knowledgeCateBean.click + "份");
        pe_desc.setText(FontUtils.setTextColor("已邀请0人，还需邀请" + knowledgeCateBean.invite + "人即可免费领取", getResources().getColor(R.color.color_FF4355), 10, ("已邀请0人，还需邀请" + knowledgeCateBean.invite).length()));
        pointExchangeAdapter.setNewData(knowledgeCateBean.know);
        pe_zhuli.setText(knowledgeCateBean.share.equals("0")?"开启助力":"邀请好友助力");
        // The points price shown here is also read back into the confirmation text when the button
        // is tapped.
        pe_jifen.setText(knowledgeCateBean.integral+"积分兑换");
    }

    ///邀请好友助力
    @Override
    public void setInvite(YaoQingBean yaoQingBean) {
        final YaoQingBean shareBean = yaoQingBean;
        // The label switches to the invite wording without waiting for a detail reload.
        pe_zhuli.setText("邀请好友助力");
        //并且同时调用分享，弹出分享的dialog
        DialogUtil.createFxDailog(this, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... contents) {
                //立即分享

                //小程序路径
                urlPath="/pages/share/beInvited?scene="+ AccountManager.getInstance().getAccount(MyApp.getInstance()).id+"-"+shareBean.id;
                Tools.shareToWx(PointExchangeActivity.this, urlPath, shareBean.thumb, shareBean.title);
            }
        }, new DialogUtil.OnComfirmListening3() {
            @Override
            public void confirm(String... contents) {
                Bundle bundle=new Bundle();
                // The whole YaoQingBean is passed to the poster page as a Serializable extra.
                bundle.putSerializable("bean",shareBean);
                startAct(PointExchangeActivity.this, HaiBaoActivity.class,bundle);
            }
        });
    }

    //邀请中的列表请求
    @Override
    public void getInvite(InviteBean inviteBean) {
        // An empty invite list leaves the blank placeholder row in place, and startFlipping is not
        // called.
        if (!inviteBean.invite.isEmpty()) {
            list.clear();
            list = inviteBean.invite;
            flipperAdapter.setNewData(list);
            flipper.startFlipping();
        }
    }
    //兑换成功
    @Override
    public void setIntegral(BaseResponse baseResponse) {
        // After a successful redeem the screen closes.
        ToastUtil.showShort(this, "兑换成功！");
        finish();
    }
    //资料库-支付
    @Override
    public void pay_exam(WeiXinBean weiBean) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        // The client is registered with the app id sent by the server before the pay request is
        // sent.
        wxapi.registerApp(weiBean.json.appid);

        PayReq request = new PayReq();
        request.appId = weiBean.json.appid;
        request.partnerId = weiBean.json.partnerid;
        request.prepayId = weiBean.json.prepayid;//预支付码
        request.packageValue = weiBean.json.packageX;
        request.nonceStr =weiBean.json.noncestr ;//随机字符串
        request.timeStamp = weiBean.json.timestamp;//时间戳
        request.sign = weiBean.json.sign;//签名
        wxapi.sendReq(request);
        // After sending, order_id is emptied and the server's order_sn is saved under
        // APP_BUY_ORDER_ID via SPUtil; the payment result itself is not handled in this class.
        SPUtil.putString(this, "order_id", "");
        SPUtil.putString(this, "APP_BUY_ORDER_ID", weiBean.order_sn);

    }
}
