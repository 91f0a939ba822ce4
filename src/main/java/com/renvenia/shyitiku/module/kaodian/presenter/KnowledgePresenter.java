/*
 * Loads a list of PointListBean entries and asks for their deletion through NetBiz, both keyed
 * only by a confirm string, and passes the results to the view's getPointsList and delPointsList.
 * Both subscriptions add their disposables to mRxManage. Errors produce a short toast and no view
 * callback, so the view hears nothing after a failed load or delete.
 */
package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.module.kaodian.contract.KnowledgeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class KnowledgePresenter extends KnowledgeContract.Presenter {
    @Override
    public void getPointsList(String confirm) {
        mRxManage.add(NetBiz.getPointsList(confirm)
                .subscribeWith(new RxSubscriber<List<PointListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<PointListBean> data) {
                        mView.getPointsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(KnowledgePresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void delPointsList(String confirm) {
        // The delete result is the raw BaseResponse, and this presenter does not reload the list
        // afterward; a refresh has to come from the view calling getPointsList.
        mRxManage.add(NetBiz.delPointsList(confirm)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.delPointsList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(KnowledgePresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }
}
