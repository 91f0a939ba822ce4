/*
 * Manages the user's shipping addresses: it loads the list, sets one address as default and
 * deletes one, each through its own NetBiz request. Results go to the view unchanged. The
 * presenter does not reload the list after a default change or deletion, so the view decides
 * whether to call address() again. Any failure shows only a short toast.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.module.course.contract.MyAddressContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * 我的收货地址
 */

public class MyAddressPresenter extends MyAddressContract.Presenter {

    @Override
    public void address() {
        mRxManage.add(NetBiz.address()
                .subscribeWith(new RxSubscriber<List<AddressBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<AddressBean> data) {
                        mView.address(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void adrdefault(String adid) {
        // The address id is sent as given, and the view receives the raw BaseResponse for the
        // default change.
        mRxManage.add(NetBiz.adrdefault(adid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.adrdefault(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void adrdel(String adid) {
        // Deletions and default changes can be in flight at the same time. Each response reaches
        // the view through its own callback, in whatever order the requests finish.
        mRxManage.add(NetBiz.adrdel(adid)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.adrdel(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
