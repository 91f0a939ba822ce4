/*
 * Checks an address form and, if it passes, sends it to the server and passes the response to the
 * view's adredit. Checks run in the order name, phone, region, then detailed address, so only the
 * first empty field is toasted and nothing is sent.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.course.contract.AddAddressContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AddAddressPresenter extends AddAddressContract.Presenter {
    @Override
    public void adredit(String address_id, String name, String tel, String isDefault, String done_address, String address, String token, String course_job) {
        // Null and empty strings both count as missing here. isDefault, address_id, token and
        // course_job are not checked and go to the server as given.
        if (TextUtils.isEmpty(name)){
            ToastUtil.showShort(mContext,"请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(tel)){
            ToastUtil.showShort(mContext,"请输入联系人手机号");
            return;
        }
        if (TextUtils.isEmpty(address)){
            ToastUtil.showShort(mContext,"请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(done_address)){
            ToastUtil.showShort(mContext,"请输入详细地址");
            return;
        }
        // The subscriber is created with a progress dialog. A failure is only toasted, so the view
        // gets no adredit call in that case.
        class AddAddressSubscriber extends RxSubscriber<BaseResponse> {
            AddAddressSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(BaseResponse t) {
                mView.adredit(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }
        // The disposable is added to mRxManage together with this presenter's other subscriptions.
        mRxManage.add(NetBiz.adredit(address_id,name,tel,isDefault,done_address,address,token,course_job)
                .subscribeWith(new AddAddressSubscriber(mContext, true)).getDisposable());
    }
}
