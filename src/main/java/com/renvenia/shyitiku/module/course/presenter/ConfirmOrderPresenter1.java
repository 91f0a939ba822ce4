/*
 * Loads what an order-confirmation screen needs for a goods item: its details by id and its pay
 * price by goods id. Each request uses a local subscriber that shows a progress dialog, passes the
 * bean to the same-named view method and only toasts failures. The two calls are independent, and
 * both disposables go into mRxManage.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.module.course.contract.ConfirmOrderContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ConfirmOrderPresenter1 extends ConfirmOrderContract1.Presenter {
    @Override
    public void getGoodsDetails(String id) {
        class GoodsDetailsSubscriber extends RxSubscriber<GoodsDetailsBean> {
            GoodsDetailsSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(GoodsDetailsBean t) {
                // Success is the only path to the view. After an error the screen keeps whatever
                // goods details it already shows.
                mView.getGoodsDetails(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }

        }
        mRxManage.add(NetBiz.getGoodsDetails(id)
                .subscribeWith(new GoodsDetailsSubscriber(mContext, true)).getDisposable());
    }

    /**
     * The price request does not wait for getGoodsDetails. The two can be started in either order
     * or together.
     */
    @Override
    public void getPayPrice(String goods_id) {
        class PayPriceSubscriber extends RxSubscriber<PayPriceBean> {
            PayPriceSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(PayPriceBean t) {
                mView.getPayPrice(t);
            }

            @Override
            protected void _onError(int code, String message) {
                // A failed price request is only toasted, and getPayPrice is not called on the
                // view.
                ToastUtil.showShort(mContext, message.toString());
            }

        }
        mRxManage.add(NetBiz.getPayPrice(goods_id)
                .subscribeWith(new PayPriceSubscriber(mContext, true)).getDisposable());
    }
}
