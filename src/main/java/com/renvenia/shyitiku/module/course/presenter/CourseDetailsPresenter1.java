/*
 * Loads goods details by id and submits a coupon link for goods, passing each successful result
 * straight to the view. Both calls have the same shape: a NetBiz observable is subscribed with an
 * RxSubscriber and its disposable goes into mRxManage. A failure only shows the error message as a
 * short toast and does not call the view.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 商品详情
 */

public class CourseDetailsPresenter1 extends CourseDetailsContract1.Presenter {

    @Override
    public void getGoodsDetails(String goods_id) {
        mRxManage.add(NetBiz.getGoodsDetails(goods_id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {
                    @Override
                    protected void _onNext(GoodsDetailsBean data) {
                        mView.getGoodsDetails(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setGoodsTickets(String coupon_link) {
        // Only the coupon link is sent, with no goods id. The view gets the raw BaseResponse and
        // must interpret it itself.
        mRxManage.add(NetBiz.setGoodsTickets(coupon_link)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setGoodsTickets(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
