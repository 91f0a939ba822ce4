package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.module.mine.contract.MyInviteContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Presenter for the invitation list. The view receives the whole InvitationBean and handles paging
 * itself.
 */
public class MyInvitePresenter extends MyInviteContract.Presenter {

    @Override
    public void getSalesmanInvite(int page) {
        mRxManage.add(NetBiz.getSalesmanInvite(page)
                .subscribeWith(new RxSubscriber<InvitationBean>(mContext, false) {
                    @Override
                    protected void _onNext(InvitationBean bean) {
                        mView.getSalesmanInvite(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On error only a toast is shown. The activity's refresh and load-more
                        // state are left unchanged.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
