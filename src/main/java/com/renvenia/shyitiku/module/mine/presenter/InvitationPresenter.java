package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.module.mine.contract.InvitationContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class InvitationPresenter extends InvitationContract.Presenter {

    @Override
    public void getMyInvite(int page) {
        // page is passed unchanged to the request. On failure a toast is shown and the view gets a
        // bean without data, so it ends the refresh or marks the load-more failed.
        mRxManage.add(NetBiz.getMyInvite(page)
                .subscribeWith(new RxSubscriber<InvitationBean>(mContext, false) {
                    @Override
                    protected void _onNext(InvitationBean response) {
                        mView.getMyInvite(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                        mView.getMyInvite(new InvitationBean());
                    }
                }).getDisposable());
    }

}
