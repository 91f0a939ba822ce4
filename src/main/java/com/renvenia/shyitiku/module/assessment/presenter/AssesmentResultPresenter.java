/*
 * Drives the estimate result screen with three independent server calls: loading the user's result
 * for an estimate id, clearing that estimate, and fetching its share data. Each call subscribes an
 * RxSubscriber whose _onNext hands the typed bean straight to the matching view method. Its
 * _onError shows the message as a short toast and leaves the view untouched. The calls share no
 * state beyond the inherited context, view and disposable manager, so they may be made in any
 * order.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.module.assessment.contract.AssesmentResultContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AssesmentResultPresenter extends AssesmentResultContract.Presenter {
    @Override
    public void getUsersResult(String estimateId) {
        mRxManage.add(NetBiz.getUsersResult(estimateId).subscribeWith(new RxSubscriber<GuFenResultBean>(mContext, false) {
            @Override
            protected void _onNext(GuFenResultBean getUsersResult) {
                mView.getUsersResult(getUsersResult);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }

    @Override
    public void setClearEstimate(String estimateId) {
        // Unlike getUsersResult, this subscriber is built with true as its second argument, as is
        // the one in getEstimateShare.
        mRxManage.add(NetBiz.setClearEstimate(estimateId).subscribeWith(new RxSubscriber<ClearEsimateBean>(mContext, true) {
            @Override
            protected void _onNext(ClearEsimateBean getUsersResult) {
                mView.setClearEstimate(getUsersResult);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }

    @Override
    public void getEstimateShare(String estimateId) {
        mRxManage.add(NetBiz.getEstimateShare(estimateId).subscribeWith(new RxSubscriber<ShareGuFenBean>(mContext, true) {
            @Override
            protected void _onNext(ShareGuFenBean shareGuFenBean) {
                mView.getEstimateShare(shareGuFenBean);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }
}
