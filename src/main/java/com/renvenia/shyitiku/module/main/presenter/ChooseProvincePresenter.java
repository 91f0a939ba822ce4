/*
 * Fetches province lists from NetBiz for a province-choosing screen through two independent
 * requests. Each request is subscribed with an RxSubscriber, and its disposable is registered with
 * the inherited mRxManage. A successful list goes unchanged to the matching mView callback. A
 * failure shows msg as a short toast and does not call the view. The two methods share no state,
 * so they can be called in any order.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.module.main.contract.ChooseProvinceContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * 非本类编写二开时请注意Presenter（控制层）概念
 */
public class ChooseProvincePresenter extends ChooseProvinceContract.Presenter {

    //参加省份
    @Override
    public void getProvince(String is_jiuye) {
        // is_jiuye is passed to NetBiz.getProvince unchanged; this presenter neither checks nor
        // converts it, so any filtering it causes happens in the request layer.
        mRxManage.add(NetBiz.getProvince(is_jiuye)
                .subscribeWith(new RxSubscriber<List<ProvinceBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ProvinceBean> bean) {
                        mView.getProvince(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseProvincePresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    //省份
    @Override
    public void getProvinces() {
        mRxManage.add(NetBiz.getProvinces()
                .subscribeWith(new RxSubscriber<List<ProvinceBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ProvinceBean> bean) {
                        mView.getProvinces(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseProvincePresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
