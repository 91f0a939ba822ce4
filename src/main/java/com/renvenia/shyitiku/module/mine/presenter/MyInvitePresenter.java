/*
 * Requests one page of the user's invitations and answers the view through getSalesmanInvite. The
 * view gets the server bean on success, or an empty bean after a toast on failure.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.module.mine.contract.MyInviteContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class MyInvitePresenter extends MyInviteContract.Presenter {

    @Override
    public void getSalesmanInvite(int page) {
        // page is sent unchanged. The disposable joins mRxManage, which MyInviteActivity.onRefresh
        // clears to cancel a pending load.
        mRxManage.add(NetBiz.getSalesmanInvite(page)
                .subscribeWith(new RxSubscriber<InvitationBean>(mContext, false) {
                    @Override
                    protected void _onNext(InvitationBean bean) {
                        mView.getSalesmanInvite(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getSalesmanInvite(new InvitationBean());
                    }
                }).getDisposable());
    }
}
