/*
 * Sends three independent requests through NetBiz: the details of a point, a status update for a
 * point, and a goods lookup for a course. Each method forwards its result unchanged to the view
 * callback of the same name. Every disposable is added to mRxManage, which the presenter's
 * requests share, and each RxSubscriber is built with mContext and false. On failure each method
 * only shows the message as a short toast and never calls the view, so a view must not wait for a
 * callback after an error.
 */
package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ExaminationDetailsPresenter extends ExaminationDetailsContract.Presenter {
    @Override
    public void getPointsDetail(String courseId, String pointId) {
        mRxManage.add(NetBiz.getPointsDetail(courseId, pointId)
                .subscribeWith(new RxSubscriber<PointsDetails>(mContext, false) {
                    @Override
                    protected void _onNext(PointsDetails data) {
                        mView.getPointsDetail(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationDetailsPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setPointStatus(String pointId, String confirm) {
        // The view receives the raw BaseResponse, so deciding whether the status change succeeded
        // is left to the view's setPointStatus.
        mRxManage.add(NetBiz.setPointStatus(pointId, confirm)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setPointStatus(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationDetailsPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getPointsGoods(String courseId, String confirm) {
        // confirm is passed through unchanged with the course id, and the PointsGoodsBean reaches
        // the view as returned.
        mRxManage.add(NetBiz.getPointsGoods(courseId, confirm)
                .subscribeWith(new RxSubscriber<PointsGoodsBean>(mContext, false) {
                    @Override
                    protected void _onNext(PointsGoodsBean data) {
                        mView.getPointsGoods(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationDetailsPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }
}
