package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Same request and callbacks as ExaminationAPresenter. The only difference is the true flag given
 * to RxSubscriber.
 */
public class ExaminationPresenter extends ExaminationContract.Presenter {
    @Override
    public void getPoints(String courseId, String type, int pn, String kw) {
        // On error the message is toasted and mView.getPoints gets a bean without data.
        mRxManage.add(NetBiz.getPoints(courseId, type, pn, kw)
                .subscribeWith(new RxSubscriber<PointsBean>(mContext, true) {
                    @Override
                    protected void _onNext(PointsBean data) {
                        mView.getPoints(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationPresenter.this.mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getPoints(new PointsBean());
                    }
                }).getDisposable());
    }
}
