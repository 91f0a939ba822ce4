/*
 * Fetches a ThousandResultBean by log id through NetBiz and hands it to the view, registering the
 * subscription's disposable with mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ThousandResultBean;
import com.renvenia.shyitiku.module.home.contract.ZuoTiBaoGaoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ZuoTiBaoGaoPresenter extends ZuoTiBaoGaoContract.Presenter{

    @Override
    public void getThousandResult(String logid) {
        mRxManage.add(NetBiz.getThousandResult(logid)
                .subscribeWith(new RxSubscriber<ThousandResultBean>(mContext, true) {
                    @Override
                    protected void _onNext(ThousandResultBean thousandResultBean) {
                        mView.getThousandResult(thousandResultBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
