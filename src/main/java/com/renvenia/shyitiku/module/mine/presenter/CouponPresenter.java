/*
 * Loads the user's coupon list for a given type and passes the list of TicketBan to the view
 * unchanged.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.module.mine.contract.CouponContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class CouponPresenter extends CouponContract.Presenter {

    @Override
    public void getMyTickets(String type) {
        // The type string goes to NetBiz as is. On error the view is not told, so a list screen
        // waiting for data gets only the toast.
        mRxManage.add(NetBiz.getMyTickets(type)
                .subscribeWith(new RxSubscriber<List<TicketBan>>(mContext, true) {
                    @Override
                    protected void _onNext(List<TicketBan> response) {
                        mView.getMyTickets(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

}
