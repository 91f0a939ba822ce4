package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Loads points for ExaminationAContract. It makes the same request as ExaminationPresenter but
 * passes false rather than true to RxSubscriber.
 */
public class ExaminationAPresenter extends ExaminationAContract.Presenter {

    @Override
    public void getPoints(String courseId, String type, int pn, String kw) {
        // The disposable goes into mRxManage so this request is tracked with the presenter's other
        // subscriptions. A failure only shows a toast, and mView is not called.
        mRxManage.add(NetBiz.getPoints(courseId, type, pn, kw)
                .subscribeWith(new RxSubscriber<PointsBean>(mContext, false) {
                    @Override
                    protected void _onNext(PointsBean data) {
                        mView.getPoints(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationAPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }
}
