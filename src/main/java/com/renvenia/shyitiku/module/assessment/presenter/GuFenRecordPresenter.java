/*
 * Loads the list of past estimate records and clears an estimate, each through a NetBiz call whose
 * result is handed unchanged to the matching view method. Errors are reported only as a short
 * toast with the server message. The two calls share nothing but the inherited context, view and
 * disposable manager, so they can run in any order.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.module.assessment.contract.GuFenRecordContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class GuFenRecordPresenter extends GuFenRecordContract.Presenter {
    @Override
    public void getRecordsList(String estimateId) {
        mRxManage.add(NetBiz.getRecordsList(estimateId).subscribeWith(new RxSubscriber<List<GuFenRecordBean>>(mContext, true) {
            @Override
            protected void _onNext(List<GuFenRecordBean> list) {
                mView.getRecordsList(list);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setClearEstimate(String guFenId) {
        // The record's id goes to the same NetBiz.setClearEstimate call that
        // AssesmentResultPresenter uses with an estimate id.
        mRxManage.add(NetBiz.setClearEstimate(guFenId).subscribeWith(new RxSubscriber<ClearEsimateBean>(mContext, true) {
            @Override
            protected void _onNext(ClearEsimateBean bean) {
                mView.setClearEstimate(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }
}
