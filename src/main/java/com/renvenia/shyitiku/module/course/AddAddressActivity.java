/*
 * Creates or edits a shipping address. The intent may carry an "id" and a serialized AddressBean.
 * With a bean the form is prefilled; otherwise it starts empty and id is "". The region comes from
 * a wheel picker that stores the province, city and district names. Confirming sends every field
 * plus the default flag to the presenter's adredit, and the view's adredit callback shows a toast
 * and closes the screen.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.AddAddressContract;
import com.renvenia.shyitiku.module.course.presenter.AddAddressPresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements OnAddressPickedListener, AddAddressContract.View {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rtv_address)
    RTextView rtv_address;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    /**
     * Stays "" for a new address, otherwise holds the edited address's id, and is sent as is to
     * adredit.
     */
    private String id = "";
    /**
     * The three region names are set either from the edited bean or by onAddressPicked. If neither
     * happens, they are still null when confirm is pressed.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String is_default;
    private AddressBean addressBean;

    @Override
    protected void initData() {
    }

    @Override
    public void initPresenter() {
        // MyAddressActivity's empty-state button starts this screen with no extras: a new address.
        id = getIntent().getStringExtra("id") == null ? "" : getIntent().getStringExtra("id");
        if (getIntent().getSerializableExtra("bean") != null) {
            // addressBean stays null when no bean was passed, and initView then treats the screen
            // as a new address.
            addressBean = (AddressBean) getIntent().getExtras().getSerializable("bean");
        }
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        //编辑地址时  装填数据
        if (addressBean != null) {
            et_name.setText(addressBean.truename);
            et_phone.setText(addressBean.phone);
            rtv_address.setText(addressBean.province_name + addressBean.city_name + addressBean.area_name);
            et_address.setText(addressBean.address);
            provinceName = addressBean.province_name;
            cityName = addressBean.city_name;
            areaName = addressBean.area_name;
            // The box is ticked only when is_default is exactly "1", matching the "1"/"0" value
            // that confirm sends back.
            cb_box.setChecked(addressBean.is_default.equals("1"));
        }
    }

    @OnClick({R.id.li_choose_city, R.id.tv_confirm})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.li_choose_city:
                AddressPicker addrpicker = new AddressPicker(this);//地址选择器
                addrpicker.setAddressMode(0);//设置地址模式
                // The default only positions the wheels when the picker opens; nothing is stored
                // until onAddressPicked runs.
                addrpicker.setDefaultValue("贵州省", "贵阳市", "观山湖区");//设置默认值,按照默认值在滚轮中定位
                addrpicker.setOnAddressPickedListener(this);
                addrpicker.show();
                break;
            case R.id.tv_confirm:
                //是否是默认地址 默认1
                is_default = cb_box.isChecked() ? "1" : "0";
                // All three text fields are trimmed before sending. The region names go as last
                // set by the bean or by the picker.
                mPresenter.adredit(id, et_name.getText().toString().trim(), et_phone.getText().toString().trim(), is_default, et_address.getText().toString().trim(), provinceName, cityName, areaName);
                break;
        }
    }

    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {//参数：省，市，区
        // Each missing level becomes an empty string, so after a pick the label never shows
        // "null". For example, a province and a city with no county gives just those two names
        // joined.
        if (province == null) {
            provinceName = "";
        } else {
            provinceName = province.getName();
        }
        if (city == null) {
            cityName = "";
        } else {
            cityName = city.getName();
        }
        if (county == null) {
            areaName = "";
        } else {
            areaName = county.getName();
        }
        // Names are joined with no separator, the same format initView uses for an edited address.
        rtv_address.setText(provinceName + cityName + areaName);

    }

    @Override
    public void adredit(BaseResponse response) {
        ToastUtil.showShort(this, "编辑程功！");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address_layout;
    }
}
