/*
 * Sells memberships. initData asks the presenter for the plans, and getVip stores the reply in
 * mBean, preselects the last plan of each list and fills the user header. setStatus then draws
 * either the regular plans (info) or the PLUS plans, chosen by isPlus. setStatus needs mBean, so
 * it can only run after getVip. A tap on a grid item moves the selection and stores its id in vid.
 * Buying needs the agreement checkbox ticked. A payment dialog then either activates with a code
 * through setActiveVip, or starts a WeChat payment built in setBuyVip from the order the server
 * returns.
 */
package com.renvenia.shyitiku.module.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.VipAdapter;
import com.renvenia.shyitiku.module.home.adapter.VipTqAdapter;
import com.renvenia.shyitiku.module.home.contract.VipContract;
import com.renvenia.shyitiku.module.home.presenter.VipPresenter;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.NoUnderlineSpan;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员购买
 */
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View {
    @BindView(R.id.iv_vip_head)
    ImageView iv_vip_head;
    @BindView(R.id.rtv_vip_name)
    RTextView rtv_vip_name;
    @BindView(R.id.rtv_vip)
    RTextView rtv_vip;
    @BindView(R.id.tv_vip_count)
    TextView tv_vip_count;
    @BindView(R.id.rc_vip)
    MaxRecycleview rc_vip;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.tv_kt)
    TextView tv_kt;

    @BindView(R.id.tv_left_title)
    TextView tv_left_title;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;

    @BindView(R.id.img_desc)
    ImageView img_desc;
    @BindView(R.id.tv_plus_desc)
    TextView tv_plus_desc;

    @BindView(R.id.li_bj_left)
    LinearLayout li_bj_left;
    @BindView(R.id.li_bj_right)
    LinearLayout li_bj_right;

    @BindView(R.id.rtv_vip_time)
    RTextView rtv_vip_time;

    @BindView(R.id.rtv_vip_tk)
    TextView rtv_vip_tk;

    private VipAdapter vipAdapter;
    private VipTqAdapter vipTqAdapter;

    /**
     * The list shown in the grid. setStatus points it at mBean.info or mBean.plus without copying,
     * so the flag changes in the click listener also mark the items inside mBean.
     */
    private List<VipBean.InfoBean> mlists = new ArrayList<>();
    private VipBean mBean;
    /**
     * Prefix of the agreement sentence. Its length, 7 characters, is the offset where the
     * clickable links begin.
     */
    private String str1 = "我已阅读并同意";
    /**
     * Id of the selected plan, sent to setBuyVip. It is empty until setStatus or a grid click sets
     * it.
     */
    private String vid = "";
    /**
     * Which tab is shown. It is still false when initData runs, so the first request always sends
     * "0".
     */
    private boolean isPlus = false;

    private String imgUrl0="https://assets.example/new_app/plus0.png";
    private String imgUrl1="https://assets.example/new_app/plus1.png";
    private IWXAPI api;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setBlackTitle();
        setTitle("会员中心");

        // Ranges over the 16-character string: the first link covers 7 to 12 (the second name plus
        // the separator "、"), and the second link covers 12 to 16.
        String str = str1 + "用户协议、隐私协议";
        SpannableString spannableString = new SpannableString(str);
        NoUnderlineSpan protocol = new NoUnderlineSpan();
        NoUnderlineSpan privacy = new NoUnderlineSpan();

        // Shared by both links. Each click writes "type" just before it starts the activity, so 1
        // opens the first agreement and 2 the second, the same values the tv_xieyi and tv_yinsi
        // buttons use.
        Bundle bundle = new Bundle();// 传递数据到用户协议界面

        ClickableSpan protocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
            }
        };

        spannableString.setSpan(protocolSpan, str1.length(), str1.length() + "用户协议、".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A NoUnderlineSpan goes over exactly the same range as each ClickableSpan.
        spannableString.setSpan(protocol, str1.length(), str1.length() + "用户协议、".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(privacySpan, str1.length() + "用户协议、".length(), str1.length() + "用户协议、隐私协议".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacy, str1.length() + "用户协议、".length(), str1.length() + "用户协议、隐私协议".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans are set over the same two ranges as the links.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EAD7B2)), str1.length(), str1.length() + "用户协议、".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EAD7B2)), str1.length() + "用户协议、".length(), str1.length() + "用户协议、隐私协议".length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        rtv_vip_tk.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans get no taps.
        rtv_vip_tk.setMovementMethod(LinkMovementMethod.getInstance());
        rc_vip.setHasFixedSize(true);
        // Three columns, with nested scrolling off so the grid scrolls with its parent instead of
        // on its own.
        rc_vip.setNestedScrollingEnabled(false);
        rc_vip.setLayoutManager(new GridLayoutManager(VipActivity.this, 3));
        rc_vip.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, (float) 12)));

        vipAdapter = new VipAdapter();
        rc_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped item keeps flag true. Every other item in the shown list is
                // cleared, which gives single selection within the current tab.
                for (int i = 0; i < mlists.size(); i++) {
                    if (i == position) {
                        mlists.get(i).flag = true;
                    } else {
                        mlists.get(i).flag = false;
                    }
                    vipAdapter.notifyDataSetChanged();
                }
                vid = mlists.get(position).id;
            }
        });
    }

    @Override
    protected void initData() {
        // Sends the stored "left_id" integer as a string, together with the tab as "1" for PLUS
        // and "0" for regular.
        mPresenter.getVip(SPUtil.getInt(VipActivity.this, "left_id") + "", isPlus ? "1" : "0");
    }

    /**
     * Click binding for the six ids, passed on to the base class implementation.
     */
    @OnClick({R.id.tv_kt, R.id.rtv_vip, R.id.tv_left_title, R.id.tv_right_title, R.id.tv_xieyi, R.id.tv_yinsi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_left_title:
                isPlus = false;
                setStatus();
                break;
            case R.id.tv_right_title:
                // With no PLUS plans the right tab ignores taps. setStatus also blanks its label
                // in that case.
                if (mBean.plus.isEmpty()) {
                    return;
                }
                isPlus = true;
                setStatus();
                break;
            case R.id.tv_xieyi:// 协议
                bundle.putInt("type", 1);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
                break;
            case R.id.tv_yinsi:
                bundle.putInt("type", 2);
                startAct(VipActivity.this, AgreementActivity.class, bundle);
                break;
            // Both order buttons share this path, and nothing happens until the agreement checkbox
            // is ticked.
            case R.id.rtv_vip:// 下单
            case R.id.tv_kt:
                if (!cb_box.isChecked()) {
                    // 未同意协议
                    ToastUtil.showShort(VipActivity.this, "您还未同意协议");
                    return;
                }
                DialogUtil.createZhiFuDialog(VipActivity.this, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... args) {
                        // The first dialog argument picks the path. "4" sends args[1] with
                        // "left_id" to setActiveVip, "2" buys the selected plan vid, and any other
                        // value does nothing.
                        if (args[0].equals("4")) {
                            mPresenter.setActiveVip(SPUtil.getInt(VipActivity.this, "left_id") + "", args[1]);
                        } else if (args[0].equals("2")) {
                            mPresenter.setBuyVip(vid);
                        }
                    }
                });
                break;
        }
    }

    private void setStatus() {
        // The default selection is the last plan, which matches the item getVip flagged, so vid
        // and the highlighted item agree until the user taps another plan.
        mlists = isPlus ? mBean.plus : mBean.info;
        vid = mlists.get(mlists.size() - 1).id;
        vipAdapter.setNewData(mlists);

        // The adapter is also given the regular plan count, the user's svip value and the tab.
        vipAdapter.setCount(mBean.info.size(), mBean.user.svip, isPlus);
        // An empty label hides the PLUS tab text when there are no PLUS plans.
        tv_right_title.setText(mBean.plus.isEmpty() ? "" : "超级权益PLUS");
        // The two tab containers and their title backgrounds swap together, so the selected tab
        // looks different from the other one.
        li_bj_left.setBackgroundColor(Color.parseColor(isPlus ? "#FFFFFF" : "#EBEBEB"));
        li_bj_right.setBackgroundColor(Color.parseColor(!isPlus ? "#FFFFFF" : "#EBEBEB"));

        tv_left_title.setBackgroundResource(isPlus ?
                R.drawable.drawable_vip_left_two :
                R.drawable.drawable_vip_left_one);

        tv_right_title.setBackgroundResource(isPlus ?
                R.drawable.drawable_vip_right_one :
                R.drawable.drawable_vip_right_two);

        // Loads one of two description images depending on the tab, with a local image as the
        // placeholder.
        ImageLoadUtil.loadImg(VipActivity.this, isPlus ? imgUrl1 : imgUrl0,
                img_desc, R.mipmap.img_vip_desc_one);
        tv_kt.setBackgroundResource(isPlus ? R.drawable.drawable_vip_30_2 : R.drawable.drawable_vip_30_1);
        tv_kt.setTextColor(isPlus ? Color.parseColor("#FFFFFF"):Color.parseColor("#483122"));
        tv_plus_desc.setVisibility(isPlus ? View.VISIBLE : View.GONE);
        tv_right_title.setTypeface(Typeface.create(Typeface.DEFAULT, isPlus ? Typeface.BOLD : Typeface.NORMAL));
        tv_left_title.setTypeface(Typeface.create(Typeface.DEFAULT, isPlus ? Typeface.NORMAL : Typeface.BOLD));
        // On the PLUS tab the expiry comes from ptime, otherwise from etime. An empty value or "0"
        // shows the not-opened text. Any other value, for example "X", is shown as "X到期".
        rtv_vip_time.setText(isPlus ? TextUtils.isEmpty(mBean.user.ptime) ||  mBean.user.ptime.equals("0") ? "暂未开通" : mBean.user.ptime + "到期" : TextUtils.isEmpty(mBean.user.etime) || mBean.user.etime.equals("0") ? "暂未开通" :
                mBean.user.etime + "到期");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_layout;
    }

    @Override
    public void getVip(VipBean mBean) {
        // The PLUS tab opens first whenever the reply has any PLUS plans.
        this.isPlus = mBean.plus.size() > 0;

        // The last plan of each list is flagged so the grid shows a selection before any tap.
        // setStatus sets vid to the same plan.
        if (mBean.info.size() > 0) {
            mBean.info.get(mBean.info.size() - 1).flag = true;
        }
        if (mBean.plus.size() > 0) {
            mBean.plus.get(mBean.plus.size() - 1).flag = true;
        }

        // Stored before setStatus, which reads mBean for both lists and for the user fields.
        this.mBean = mBean;
        ImageLoadUtil.loadCircleImg(VipActivity.this, mBean.user.headImgUrl,
                iv_vip_head, R.mipmap.img_default_head);
        // A user status of "0" picks the "open membership" label, and any other value the "renew"
        // label.
        rtv_vip.setText(mBean.user.status.equals("0") ? "开通会员(" + mBean.column + ")" : "续费会员(" + mBean.column + ")");
        // The size range runs from the end of the count to the end of the text. A total of "1520"
        // gives 4 to 8, which covers the "人已开通" suffix at 12sp.
        tv_vip_count.setText(FontUtils.setTextSize(mBean.user.total + "人已开通"
                , DensityUtil.sp2px(VipActivity.this, 12), mBean.user.total.length()
                , (mBean.user.total + "人已开通").length()));
        tv_kt.setText(mBean.user.status.equals("0") ? "开通会员(" + mBean.column + ")" : "续费会员(" + mBean.column + ")");
        rtv_vip_name.setText(mBean.user.nickname);
        // Sets rtv_vip a second time, without the column text.
        rtv_vip.setText(mBean.user.status.equals("0") ? "开通会员" : "续费会员");

        setStatus();
    }

    @Override
    public void setActiveVip(BaseResponse mBean) {
        // Posts the "KAI_TONG_HUI_YUAN" event through mRxManager and closes the screen. The
        // response body is not read.
        mRxManager.post("KAI_TONG_HUI_YUAN", "开通会员");
        finish();
    }

    @Override
    public void setBuyVip(WeiXinBean mBean) {
        // A new WeChat API object is made and registered with the appid from each order response.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(mBean.json.appid);

        // Each PayReq field is copied from the matching field of the server's json object, with
        // packageX going into packageValue. sendReq hands the request to WeChat.
        PayReq request = new PayReq();// 调用微信支付
        request.appId = mBean.json.appid;
        request.partnerId = mBean.json.partnerid;
        request.prepayId = mBean.json.prepayid;
        request.packageValue = mBean.json.packageX;
        request.nonceStr = mBean.json.noncestr;
        request.timeStamp = mBean.json.timestamp;
        request.sign = mBean.json.sign;
        api.sendReq(request);

        // The order number from the response is saved under both "order_id" and "APP_BUY_ORDER_ID"
        // after the request has been sent.
        SPUtil.putString(VipActivity.this,"order_id",mBean.order_sn);
        SPUtil.putString(VipActivity.this,"APP_BUY_ORDER_ID",mBean.order_sn);
    }
}
