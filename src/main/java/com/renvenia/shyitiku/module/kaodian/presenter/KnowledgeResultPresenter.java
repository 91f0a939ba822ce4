/*
 * Fetches a PointsReportBean for the given confirm string through NetBiz and hands it to the
 * view's getPointsReport, keeping the disposable in mRxManage. A failure is shown only as a short
 * toast of the returned message, and the view is not called.
 */
package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointsReportBean;
import com.renvenia.shyitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class KnowledgeResultPresenter extends KnowledgeResultContract.Presenter {

    @Override
    public void getPointsReport(String confirm) {
        mRxManage.add(NetBiz.getPointsReport(confirm)
                .subscribeWith(new RxSubscriber<PointsReportBean>(mContext, false) {
                    @Override
                    protected void _onNext(PointsReportBean data) {
                        mView.getPointsReport(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(KnowledgeResultPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }
}
