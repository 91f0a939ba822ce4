/*
 * Fetches the balance and submits a withdrawal of a given amount, passing each server result to
 * the view. amount goes to NetBiz unchanged, with no check in this class. On failure both requests
 * only toast the message, so the view gets no callback and keeps its current state.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.module.mine.contract.MyBalanceContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class MyBalancePresenter extends MyBalanceContract.Presenter {

    @Override
    public void getMoney() {
        // The disposable goes into mRxManage, so clearing mRxManage cancels this request.
        mRxManage.add(NetBiz.getMoney()
                .subscribeWith(new RxSubscriber<MoneyBan>(mContext,true) {
                    @Override
                    protected void _onNext(MoneyBan bean) {
                        mView.getMoney(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getApplyMoney(String amount) {
        mRxManage.add(NetBiz.getApplyMoney(amount)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.getApplyMoney(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());    }

}
