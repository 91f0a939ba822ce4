/*
 * Fetches goods and package lists through NetBiz and hands each successful list to the matching
 * view callback. Failures only show a short toast with the server message.
 */
package com.renvenia.shyitiku.module.freebie.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class FreebiePresenter1 extends FreebieContract1.Presenter {

    @Override
    public void getPutGoods(String cate_id) {
        // The request's disposable goes into mRxManage, which holds it together with the
        // presenter's other requests.
        mRxManage.add(NetBiz.getPutGoods(cate_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext,false) {

                    @Override
                    protected void _onNext(List<PutGoodsBean> t) {
                        mView.getPutGoods(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        // On error no view callback runs, so the view keeps whatever list it
                        // showed before.
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

    @Override
    public void getPutPackage(String module_id) {
        // Same flow as getPutGoods, but the result is routed to the view's getPutPackage.
        mRxManage.add(NetBiz.getPutPackage(module_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext,false) {

                    @Override
                    protected void _onNext(List<PutGoodsBean> t) {
                        mView.getPutPackage(t);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }

                }).getDisposable());
    }

}
