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
        // subscriptions. A failure shows a toast, and mView gets a bean without data.
        mRxManage.add(NetBiz.getPoints(courseId, type, pn, kw)
                .subscribeWith(new RxSubscriber<PointsBean>(mContext, false) {
                    @Override
                    protected void _onNext(PointsBean data) {
                        mView.getPoints(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(ExaminationAPresenter.this.mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getPoints(new PointsBean());
                    }
                }).getDisposable());
    }
}
