/*
 * Loads goods details and a goods list for the view and forwards each parsed bean unchanged. The
 * two requests are independent, so their results can arrive in either order. A failure shows the
 * server message as a short toast and gives the view no callback.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 商品详情
 */

public class CourseDetailsPresenter2 extends CourseDetailsContract2.Presenter {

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
    public void getGoodsList(String tag_id, String keywords) {
        // The third argument is always 1, so repeated calls with the same tag and keywords send an
        // identical request. This subscriber is built with false as its second argument, while the
        // detail request passes true.
        mRxManage.add(NetBiz.getGoodsList(tag_id, keywords, 1)
                .subscribeWith(new RxSubscriber<GoodsListBean>(mContext, false) {
                    @Override
                    protected void _onNext(GoodsListBean data) {
                        mView.getGoodsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
