/*
 * Requests intensive detail content by type, id and comfirm through NetBiz and passes the
 * IntensiveBean to the view, with the disposable added to mRxManage. Unlike the other details
 * presenters, it builds its RxSubscriber with true as the second argument, as ExaminationPresenter
 * does. A failure only produces a toast.
 */
package com.renvenia.shyitiku.module.kaodian.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.module.kaodian.contract.LinKaoDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class LinKaoDetailsPresenter extends LinKaoDetailsContract.Presenter {
    @Override
    public void getIntensiveDetail(String type, String id, String comfirm) {
        mRxManage.add(NetBiz.getIntensiveDetail(type, id, comfirm)
                .subscribeWith(new RxSubscriber<IntensiveBean>(mContext, true) {
                    @Override
                    protected void _onNext(IntensiveBean data) {
                        mView.getIntensiveDetail(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(LinKaoDetailsPresenter.this.mContext, message.toString());
                    }
                }).getDisposable());
    }
}
