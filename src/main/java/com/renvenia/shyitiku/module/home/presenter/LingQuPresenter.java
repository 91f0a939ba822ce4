/*
 * Fetches the goods offered for a subject and the user's VIP status for a class, passing each
 * result straight to mView. Disposables go to mRxManage, and any error only shows a toast, leaving
 * the view without a callback.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.FuLiBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.module.home.contract.LingQuContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class LingQuPresenter extends LingQuContract.Presenter {
    @Override
    public void getPutGoods(String subject_id) {
        // The list of PutGoodsBean reaches the view as received, empty or not.
        mRxManage.add(NetBiz.getPutGoods(subject_id)
                .subscribeWith(new RxSubscriber<List<PutGoodsBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<PutGoodsBean> data) {
                        mView.getPutGoods(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());

                    }
                }).getDisposable());
    }

    @Override
    public void getUsersVipStatus(String class_id) {
        // The status comes back as a FuLiBean and is handed over unchanged; its subscriber is
        // built with false here, unlike the goods request.
        mRxManage.add(NetBiz.getUsersVipStatus(class_id)
                .subscribeWith(new RxSubscriber<FuLiBean>(mContext, false) {

                    @Override
                    protected void _onNext(FuLiBean data) {
                        mView.getUsersVipStatus(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
