/*
 * Shows the order confirmation screen for a course or goods purchase, chosen by the "type" intent
 * extra. initPresenter reads the extras before onResume runs. onResume then maps type to a
 * presenter request each time the screen resumes, so returning from the address screen reloads the
 * order. The presenter replies through getBuyCourse or getBuyGoods, which fill the item list,
 * address, discount and totals, and keep address_id and is_mail for the buy button. Paying calls
 * pays or getAppPayGoods, whose result goes back to the presenter's pay. Both back paths ask for
 * confirmation first, and a "FINISH" event closes the screen.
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

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.ConfirmOrderAdapter;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract;
import com.renvenia.shyitiku.module.course.presenter.ConfirmOrderPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.View {

    @BindView(R.id.textView13)
    TextView textView13;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_default)
    TextView tv_default;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    @BindView(R.id.tv_youhuiquan)
    TextView tv_youhuiquan;
    @BindView(R.id.view7)
    View view7;
    @BindView(R.id.tv_kdf)
    TextView tv_kdf;
    @BindView(R.id.tv_all_money1)
    TextView tv_all_money1;
    @BindView(R.id.tv_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_all_money)
    TextView tv_all_money;
    @BindView(R.id.tv_tixing)
    TextView tv_tixing;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.li_bottom)
    RelativeLayout li_bottom;
    @BindView(R.id.li_no_data)
    LinearLayout li_no_data;
    @BindView(R.id.tv_attr_name)
    TextView tv_attr_name;
    private ConfirmOrderAdapter adapter;
    private List<CourseBean> mlists = new ArrayList<>();
    private String vid = "0";
    /**
     * Empty means no address. It is set from the address in each order response and sent with
     * payment.
     */
    private String address_id = "";
    private String attrs = "";
    /**
     * Set only by getBuyGoods. "1" requires an address before paying, and "0" sends an empty
     * address.
     */
    private String is_mail = "";
    private String course_id;

    /**
     * Handled values are "0", "1", "2" and "4". Any other value loads nothing and makes the buy
     * button do nothing.
     */
    private String type = "";

    @Override
    public void initPresenter() {
        type = getIntent().getStringExtra("type");
        // The type extra must be present. attrs is read only for type "1", so for "2" and "4" it
        // stays the empty string.
        if (type.equals("1")) {
            attrs = getIntent().getStringExtra("attrs");
        }
        course_id = getIntent().getStringExtra("course_id");
        mPresenter.setVM(ConfirmOrderActivity.this);

        // Any "FINISH" event posted through mRxManager closes this screen, whatever its payload.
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

        rc_order.setLayoutManager(new LinearLayoutManager(ConfirmOrderActivity.this));
        rc_order.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.color_EC), DensityUtil.dp2px(this, 0.5f)));
        adapter = new ConfirmOrderAdapter();
        adapter.bindToRecyclerView(rc_order);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, type "4" maps to a = 3, which requests goods with "1" as the last argument.
        // An unknown type leaves a at -1 and sends no request.
        int a = -1;
        switch (type) {
            case "0":
                a = 0;
                break;
            case "1":
                a = 1;
                break;
            case "2":
                a = 2;
                break;
            case "4":
                a = 3;
                break;
        }
        switch (a) {
            case 0:
                mPresenter.getBuyCourse(course_id);
                break;
            case 1:
                mPresenter.getBuyGoods(course_id, attrs, "");

                break;
            case 2:
                // Types "1" and "2" send the same request.
                mPresenter.getBuyGoods(course_id, attrs, "");

                break;
            case 3:
                mPresenter.getBuyGoods(course_id, attrs, "1");

                break;
        }
    }

    @Override
    @OnClick({R.id.rl_address, R.id.tv_buy})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            //选择地址
            case R.id.rl_address:
                Bundle bundle = new Bundle();
                // Opens the address list with type 2. The new address is picked up when onResume
                // reloads the order.
                bundle.putInt("type", 2);
                startAct(ConfirmOrderActivity.this, MyAddressActivity.class, bundle);
                break;
            //去支付
            case R.id.tv_buy:
                // Course orders skip the address check, because is_mail is only set for goods.
                if (type.equals("0")) {
                    mPresenter.pays(course_id, address_id);
                } else if (type.equals("1") || type.equals("2")) {
                    // For example, with is_mail "1" and address_id "", a toast asks for an address
                    // and nothing is sent.
                    if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                        ToastUtil.showShort(ConfirmOrderActivity.this, "请选择地址");
                        return;
                    }
                    // When is_mail is "0", the address is left out even if one was loaded.
                    mPresenter.getAppPayGoods(course_id, attrs, "2", is_mail.equals("0") ? "" : address_id, "");
                } else if (type.equals("4")) {
                    if (is_mail.equals("1") && TextUtils.isEmpty(address_id)) {
                        ToastUtil.showShort(ConfirmOrderActivity.this, "请选择地址");
                        return;
                    }
                    mPresenter.getAppPayGoods(course_id, attrs, "2", is_mail.equals("0") ? "" : address_id, "1");
                }
                break;
        }
    }


    @Override
    public void getBuyCourse(PaymentBean bean) {
        // The list always holds one item, replaced on each response.
        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);

        // With no address, the hint view shows and address_id is cleared. Otherwise the province,
        // city, area and street are joined with no separators, and the id is kept for payment.
        if (bean == null || bean.address == null) {
            tv_default.setVisibility(View.VISIBLE);
            address_id = "";
            tv_address.setText("");
            tv_phone.setText("");
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        }

        if (bean.ticket != null) {
            //有优惠券
            tv_youhuiquan.setText("-￥" + bean.ticket.ticket.money);
            // Total is price minus coupon, both parsed as decimals. "99" and "10" show "￥89". A
            // non-numeric value throws NumberFormatException.
            tv_all_money1.setText("￥" + new BigDecimal(bean.course.price).subtract(new BigDecimal(bean.ticket.ticket.money)).toPlainString());
        } else {
            //没有优惠
            tv_youhuiquan.setVisibility(View.GONE);
            // Hides the label next to the discount as well.
            textView13.setVisibility(View.GONE);
            tv_all_money1.setText("￥" + bean.course.price);
        }

        // tv_all_money shows the undiscounted price, unlike tv_all_money1 above.
        tv_all_count.setText("￥" + bean.course.money);
        tv_all_money.setText("￥" + bean.course.price);

        // Content and the bottom bar are revealed only after data arrives.
        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }


    @Override
    public void getBuyGoods(PaymentBean bean) {
        //是否需要邮寄
        is_mail = bean.course.is_mail;
        // No code here shows these views again, so a later response with is_mail "1" leaves them
        // hidden.
        if (is_mail.equals("0")) {
            tv_tixing.setVisibility(View.GONE);
            rl_address.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            view7.setVisibility(View.GONE);
            tv_order.setVisibility(View.GONE);
        }

        mlists.clear();
        mlists.add(bean.course);
        adapter.setNewData(mlists);

        if (bean == null || bean.address == null) {
            tv_default.setVisibility(View.VISIBLE);
            address_id = "";
            tv_address.setText("");
            tv_phone.setText("");
        } else {
            tv_default.setVisibility(View.GONE);
            tv_address.setText(bean.address.province_name + bean.address.city_name + bean.address.area_name + bean.address.address);
            tv_phone.setText(bean.address.truename + "  " + bean.address.phone);
            address_id = bean.address.id;
        }

        // The discount row stays only when tickets is above 0, and it shows course.money as the
        // discount.
        if (bean.course.tickets > 0) {
            tv_youhuiquan.setText("￥-" + bean.course.money);
        } else {
            tv_youhuiquan.setVisibility(View.GONE);
            textView13.setVisibility(View.GONE);
        }

        // Totals come straight from the response, with no local arithmetic, unlike getBuyCourse.
        tv_all_money1.setText("￥" + bean.course.amount);
        tv_all_count.setText("￥" + bean.course.price);
        tv_all_money.setText("￥" + bean.course.amount);
        tv_attr_name.setText(bean.course.attr_name);

        tv_kdf.setText("￥" + bean.postage);

        scrollview.setVisibility(View.VISIBLE);
        li_bottom.setVisibility(View.VISIBLE);
        li_no_data.setVisibility(View.GONE);
    }

    @Override
    public void pays(WeiXinBean bean) {
        // Both payment replies take the same path: the bean is handed back to the presenter's pay.
        mPresenter.pay(bean);
    }

    @Override
    public void getAppPayGoods(WeiXinBean bean) {
        mPresenter.pay(bean);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onHeadBack() {
        setBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//表示按返回键时的操作
        // Checking ACTION_DOWN means one press opens one dialog. Returning true keeps the system
        // from closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setBack() {
        // The first button's listener is empty, so that choice keeps the screen open. Only the
        // second one finishes it.
        DialogUtil.create2BtnInfoDialog1(ConfirmOrderActivity.this, false, "提示", "确定要放弃优惠离开吗？", "再看看", "残忍离开", new DialogUtil.OnComfirmListening() {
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
