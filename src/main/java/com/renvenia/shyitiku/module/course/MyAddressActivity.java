/*
 * Shows the user's saved shipping addresses in a list and lets them add, edit, delete or mark one
 * as default. Every change is sent through the presenter. Its callbacks either replace the list
 * (address) or ask for it again (adrdefault, adrdel), so after each load the adapter and mlists
 * share one list object. The list is fetched in onResume, so coming back from AddAddressActivity
 * shows new or edited entries. When the screen is started with type 2, tapping a row makes that
 * address the default and closes the screen.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.MyAddressdapter;
import com.renvenia.shyitiku.module.course.contract.MyAddressContract;
import com.renvenia.shyitiku.module.course.presenter.MyAddressPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends BaseActivity<MyAddressPresenter> implements MyAddressContract.View {
    @BindView(R.id.rc_address)
    RecyclerView rc_address;

    /**
     * Replaced in address() by the same list handed to the adapter, so a position from a click
     * listener indexes the row that was tapped.
     */
    private List<AddressBean> mlists = new ArrayList<>();
    private MyAddressdapter addressdapter;
    /**
     * Read from the "type" intent extra and defaults to 0. Only the value 2 changes behaviour: a
     * row tap then selects the address.
     */
    private int type;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // The field's own value, 0, is the fallback when the extra is absent.
        type = getIntent().getIntExtra("type", type);
        mPresenter.setVM(this);
    }


    @Override
    public void initView() {
        setTitle("收货地址");
        // The empty view is inflated with no parent. Its tv_click opens AddAddressActivity without
        // a bundle.
        View inflate = View.inflate(this, R.layout.activity_empy_address_layout, null);
        (( RTextView)inflate.findViewById(R.id.rtv_text)).setText("暂无地址~");
        addressdapter = new MyAddressdapter();
        rc_address.setLayoutManager(new LinearLayoutManager(this));
        rc_address.addItemDecoration(new DividerDecoration(ContextCompat.getColor(this, R.color.f7), DensityUtil.dp2px(this, 10)));
        // Attaches the adapter to rc_address; no setAdapter call is made separately.
        addressdapter.bindToRecyclerView(rc_address);
        addressdapter.setEmptyView(inflate);
        inflate.findViewById(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three-address cap is not checked here, because this view only shows while
                // the list is empty.
                startAct(MyAddressActivity.this, AddAddressActivity.class);
            }
        });
        addressdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rtv_detele:
                        // The cancel listener is empty. Only the confirm listener sends the delete
                        // request, using the tapped row's id.
                        DialogUtil.create2BtnInfoDialog1(MyAddressActivity.this, true, "温馨提示",
                                "确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        //取消
                                    }
                                }, new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        mPresenter.adrdel(mlists.get(position).id);
                                    }
                                });
                        break;
                    case R.id.cb_choose:
                        // On success the adrdefault callback reloads the list, so the checkbox
                        // state comes from the server.
                        mPresenter.adrdefault(mlists.get(position).id);
                        break;
                    case R.id.rtv_bj:
                        // Editing passes both the id and the whole bean, while adding passes an
                        // empty id (see doClick).
                        Bundle bundle = new Bundle();
                        bundle.putString("id", mlists.get(position).id);
                        bundle.putSerializable("bean", (Serializable) mlists.get(position));
                        startAct(MyAddressActivity.this, AddAddressActivity.class, bundle);
                        break;
                }
            }
        });
        addressdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The request is sent and the screen closes without waiting for the response.
                if (type == 2) {
                    mPresenter.adrdefault(mlists.get(i).id);
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which covers returning from the add or edit screen.
        mPresenter.address();

    }

    @OnClick(R.id.tv_address)
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_address) {
            // With three or more addresses only a toast is shown; for example, with 3 entries the
            // add screen is not opened.
            if (mlists.size() >= 3) {
                ToastUtil.showShort(this, "地址最多填写三个！");
                return;
            }
            Bundle bundle1 = new Bundle();
            // An empty id marks a new address, whereas the edit path passes the row's real id.
            bundle1.putString("id", "");
            startAct(this, AddAddressActivity.class, bundle1);
        }
    }

    @Override
    public void address(List<AddressBean> bean) {
        mlists = bean;
        addressdapter.setNewData(bean);
    }

    @Override
    public void adrdefault(BaseResponse bean) {
        // Refetches the list so the new default shows; the toast appears at once, before that
        // reload returns.
        mPresenter.address();
        ToastUtil.showShort(this, "设置默认地址成功！");
    }

    @Override
    public void adrdel(BaseResponse bean) {
        // Same pattern as adrdefault: the list is refetched, then a toast confirms the delete.
        mPresenter.address();
        ToastUtil.showShort(this, "删除地址成功！");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_layout;
    }

}
