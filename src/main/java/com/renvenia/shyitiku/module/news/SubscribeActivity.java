/*
 * Lists exam subscription items for the currently chosen column and province and lets the user
 * subscribe to one. Every onResume rereads the column and province from SPUtil, updates the two
 * selector labels and asks SubscribePresenter for the list, which comes back through getSubscribe
 * into the adapter. Tapping a child view in a row calls setSubscribe, and on success the list is
 * requested again. The two labels open screens for choosing the column or the location.
 */
package com.renvenia.shyitiku.module.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.renvenia.shyitiku.bean.SubscribeBean;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity2;
import com.renvenia.shyitiku.module.news.adapter.SubscribeAdapter;
import com.renvenia.shyitiku.module.news.contract.SubscribeContract;
import com.renvenia.shyitiku.module.news.presenter.SubscribePresenter;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;

public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements SubscribeContract.View {
    @BindView(R.id.subscribe_recycle)
    RecyclerView subscribe_recycle;
    @BindView(R.id.subscribe_rtv_km)
    RTextView subscribe_rtv_km;
    @BindView(R.id.subscribe_rtv_location)
    RTextView subscribe_rtv_location;

    /**
     * Both ids are refreshed from SPUtil in onResume; column_id is the stored int left_id turned
     * into a string, so it is "-100" when nothing is stored.
     */
    private String province_id, column_id;
    private String leftName;

    private SubscribeAdapter subscribeAdapter;
    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.f7, true);
        setTitleBackgroudColor(R.color.f7);
        setTitle("考试消息订阅提醒");
        // The adapter shows this view whenever the list has no items.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtvEmpty = emptyView.findViewById(R.id.rtv_empty);
        rtvEmpty.setText("暂无数据~");
        subscribe_recycle.setLayoutManager(new LinearLayoutManager(this));
        subscribe_recycle.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 10.0F)));
        subscribeAdapter = new SubscribeAdapter();
        subscribe_recycle.setAdapter(subscribeAdapter);
        subscribeAdapter.setEmptyView(emptyView);
        subscribeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view in a row subscribes that row's item under the current
                // column and province.
                SubscribeBean subscribeBean = (SubscribeBean) adapter.getData().get(position);
                mPresenter.setSubscribe(column_id, subscribeBean.id, province_id);
            }
        });
    }

    /**
     * Loading happens in onResume instead, so choices changed on other screens are picked up on
     * return.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on every resume, which is how the selections made on the chooser screens reach
        // this list.
        province_id = SPUtil.getString(this, "province_id", "");
        subscribe_rtv_location.setText(SPUtil.getString(this, "province_name", ""));
        column_id = SPUtil.getInt(this, "left_id", -100) + "";
        leftName = SPUtil.getString(this, "left_name");
        subscribe_rtv_km.setText(leftName);
        mPresenter.getSubscribe(column_id);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_layout;
    }

    @OnClick({R.id.subscribe_rtv_km, R.id.subscribe_rtv_location})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.subscribe_rtv_km:
                bundle.putInt("type", 2);
                // The literal "1" is never empty, so this always opens ChooseTestOneActivity with
                // type 2.
                Class clazz = TextUtils.isEmpty("1") ?
                        ChooseTestActivity2.class : ChooseTestOneActivity.class;
                startAct(this, clazz, bundle);
                break;

            case R.id.subscribe_rtv_location:
                // Nothing is passed back directly; this screen uses whatever province values are
                // stored when it resumes.
                startAct(this, ChooseLocationActivity.class);
                break;
        }
    }

    @Override
    public void getSubscribe(SubscribeListBean subscribeListBean) {
        subscribeAdapter.setNewData(subscribeListBean.subscribe);
    }

    @Override
    public void setSubscribe(BaseResponse baseResponse) {
        // Reloads the list with the same column_id so that the new subscription state is shown.
        mPresenter.getSubscribe(column_id);
        ToastUtil.showShort(this, "订阅成功");
    }

}
