/*
 * Final order confirmation screen: shows the course title, an optional delivery address and the
 * price taken from the intent, then places the order through the presenter. Every onResume asks
 * the presenter for the order info again, which refreshes the address after returning from
 * MyAddressActivity. That answer arrives in getBuyGoods, which records is_mail and hides the
 * address block when it is "0". The buy button sends the order request, and the presenter's reply
 * comes back in getAppPayGoods. Both the header back button and the hardware back key open the
 * same leave-confirmation dialog, and a "FINISH" event closes the screen.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract2;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter2;
import com.renvenia.shyitiku.util.DialogUtil;

import io.reactivex.functions.Consumer;

/**
 * 确认订单
 */
public class ConfirmOrderActivity2 extends BaseActivity<ConfirmOrderPresenter2> implements ConfirmOrderContract2.View {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.li_bottom)
    RelativeLayout li_bottom;
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.tv_tixing)
    TextView tv_tixing;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.tv_order)
    TextView tv_order;
    private String id;
    private String type;
    /**
     * Price string from the intent. It is shown as-is in both money labels and is not read from
     * the server answer.
     */
    private String price;
    /**
     * Filled from the server's address in getBuyGoods, and reset to empty when there is none.
     */
    private String address_id = "";
    /**
     * Nothing in this class assigns it after this point, so getBuyGoods always receives an empty
     * string here.
     */
    private String attrs = "";
    /**
     * Empty until the first getBuyGoods answer; after that it holds "0" or "1" as sent by the
     * server.
     */
    private String is_mail = "";

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                // An address is required only when is_mail is "1". While is_mail is still empty,
                // neither branch applies: no check is made, and the empty address_id is sent.
                if(is_mail.equals("1")&&TextUtils.isEmpty(address_id))
                {
                    ToastUtil.showShort(this,"请选择地址");
                    return;
                }
                // When is_mail is "0", an empty address is sent even if one was loaded.
                mPresenter.getAppPayGoods(id, attrs, type, is_mail.equals("0") ? "" : address_id);
                break;
            case R.id.rl_address:
                Bundle bundle = new Bundle();
                // Type 2 is passed to the address screen; the chosen address shows up when
                // onResume reloads the order info.
                bundle.putInt("type",2);
                startAct(ConfirmOrderActivity2.this, MyAddressActivity.class,bundle);
                break;
        }
    }

    @Override
    public void getBuyGoods(PaymentBean input) {
        this.is_mail = input.course.is_mail;
        // Only hides the address parts and never shows them again; each view keeps its layout
        // visibility unless is_mail is "0".
        if(input.course.is_mail.equals("0")){
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
        }
        tv_order.setText(input.course.title);
        // Without an address the texts are cleared and the tv_default placeholder shows.
        // address_id is cleared as well.
        if (input == null||input.address==null) {
            tv_default.setVisibility(View.VISIBLE);
            tv_address.setText("");
            tv_phone.setText("");
            address_id = "";
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(input.address.province_name + input.address.city_name + input.address.area_name + input.address.address);
            tv_phone.setText(input.address.truename + "  " + input.address.phone);
            address_id = input.address.id;
        }
        // Both labels show the intent price, so the amount on screen does not depend on the server
        // answer.
        tv_youhuiquan.setText("￥" + price);
        tv_all_money1.setText("￥" + price);
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
        // Type "1" labels the amount as due ("应付"); any other type labels it as the discounted
        // price ("折后价").
        textView13.setText(type.equals("1") ? "应付" : "折后价");
    }

    @Override
    public void getAppPayGoods(WeiXinBean input) {
        // An empty status means payment is still to be made, so the presenter's pay is called with
        // the order data. Any other status is treated as already paid.
        if (TextUtils.isEmpty(input.status)) {
            mPresenter.pay(input);
        } else {
            ToastUtil.showShort(this, "支付成功");
        }
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        price = getIntent().getStringExtra("price");
        mPresenter.setVM(this);
        mRxManager.on("FINISH", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        setTitle("确认订单");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so returning from another screen reloads
        // the order info.
        mPresenter.getBuyGoods(id, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout2;
    }

    @Override
    @OnClick({R.id.tv_buy, R.id.rl_address})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void onHeadBack() {
        setBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed to open the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true; //不执行父类点击事件
        }
        return super.onKeyDown(keyCode, event); //继续执行父类其他点击事件
    }

    public void setBack() {
        // The first button's listener is empty, so only "残忍离开" finishes the activity.
        DialogUtil.create2BtnInfoDialog1(this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {

            }
        }, new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                finish();
            }
        });
    }
}
