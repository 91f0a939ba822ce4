/*
 * Loads two separate sets of data for one id: the details through NetBiz.getGoodsDetails and the
 * course list through NetBiz.getGoodsCourseList. The calls are independent and each adds its own
 * disposable to mRxManage. They can be issued in any order, and their results reach
 * mView.getGoodsDetails and mView.getGoodsCourseList separately. A failure in either one only
 * shows a toast.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.module.home.contract.GoodListContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class GoodListPresenter extends GoodListContract.Presenter {
    @Override
    public void getGoodsDetails(String id) {
       mRxManage.add(NetBiz.getGoodsDetails(id)
               .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext,true) {
                   @Override
                   protected void _onNext(GoodsDetailsBean data) {
                       mView.getGoodsDetails(data);
                   }

                   @Override
                   protected void _onError(int code,String message) {
                       ToastUtil.showShort(mContext,message.toString());
                   }
               }).getDisposable());
    }

    @Override
    public void getGoodsCourseList(String id) {
        mRxManage.add(NetBiz.getGoodsCourseList(id)
                .subscribeWith(new RxSubscriber<GoodsCourseListBean>(mContext,true) {
                    @Override
                    protected void _onNext(GoodsCourseListBean data) {
                        mView.getGoodsCourseList(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }
}
