package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.module.mine.contract.MyIncomeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Presenter for the income screen. Rebate records and withdrawal records share the RebateBean type
 * and take the same page argument.
 */
public class MyIncomePresenter extends MyIncomeContract.Presenter {

    @Override
    public void getRebate(int page) {
        mRxManage.add(NetBiz.getRebate(page)
                .subscribeWith(new RxSubscriber<RebateBean>(mContext, true) {
                    @Override
                    protected void _onNext(RebateBean bean) {
                        mView.getRebate(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean whose lists carry no data tells the view the request failed, so
                        // it ends the refresh or marks the load-more failed.
                        RebateBean rebateBean = new RebateBean();
                        rebateBean.lists = new RebateBean.ListsBean();
                        mView.getRebate(rebateBean);
                    }
                }).getDisposable());    }

    @Override
    public void getWithdrawal(int page) {
        mRxManage.add(NetBiz.getWithdrawal(page)
                .subscribeWith(new RxSubscriber<RebateBean>(mContext, true) {
                    @Override
                    protected void _onNext(RebateBean bean) {
                        mView.getWithdrawal(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean whose lists carry no data tells the view the request failed, so
                        // it ends the refresh or marks the load-more failed.
                        RebateBean rebateBean = new RebateBean();
                        rebateBean.lists = new RebateBean.ListsBean();
                        mView.getWithdrawal(rebateBean);
                    }
                }).getDisposable());    }
}
