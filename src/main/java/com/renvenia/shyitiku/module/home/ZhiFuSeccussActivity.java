/*
 * Shows the result of a purchase, with the shared-preference value "order_id" serving as both
 * order id and marker. When it equals "APP_BUY_SUCCESS", fixed success text is shown and the
 * button opens MyOrderActivity with type "1" and posts a FINISH event. Otherwise the presenter
 * fetches the purchase details to show the VIP title, and the button opens KeFuActivity with type
 * "3".
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.SuccessBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.contract.ZhiFuSuccessContract;
import com.renvenia.shyitiku.module.home.presenter.ZhiFuSuccessPresenter;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.mine.MyOrderActivity;

public class ZhiFuSeccussActivity extends BaseActivity<ZhiFuSuccessPresenter> implements ZhiFuSuccessContract.View{
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_type)
    TextView tv_type;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("支付结果");
    }

    @Override
    protected void initData() {
        // The marker value skips the network request and shows fixed text; any other value is sent
        // to the presenter as an order id.
        if(SPUtil.getString(this,"order_id").equals("APP_BUY_SUCCESS")){
            tv_type.setText("支付成功");
            tv_desc.setText("恭喜您购买成功，快去学习吧！");
        }else{
            mPresenter.getBuySuccess(SPUtil.getString(this,"order_id"));
        }
    }

    @Override
    @OnClick({R.id.tv_success})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle;
        switch (v.getId()){
            case R.id.tv_success:
                if(SPUtil.getString(this,"order_id").equals("APP_BUY_SUCCESS")){
                    finish();
                    bundle=new Bundle();
                    bundle.putString("type","1");
                    startAct(this,MyOrderActivity.class,bundle);
                    // Broadcasts "FINISH" through mRxManager to any screen subscribed to that tag.
                    mRxManager.post("FINISH","FINISH");
                }else{
                    bundle=new Bundle();
                    bundle.putString("type","3");
                    startAct(this,KeFuActivity.class,bundle);
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_success_layout;
    }

    @Override
    public void getBuySuccess(SuccessBean bean) {
        // Called by the presenter with the purchase details, and it names the VIP plan bought.
        tv_desc.setText("恭喜您，成功开通"+bean.vip.title);
    }
}
