/*
 * Fetches the current user's QR code and invite details for the invite-friends view. These are two
 * independent requests, and each successful result goes straight to the view. Neither takes
 * parameters from the caller. A failure shows only a short toast.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.module.course.contract.InviteFriendsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class InviteFriendsPresenter extends InviteFriendsContract.Presenter {

    @Override
    public void getUserQrcode() {
        mRxManage.add(NetBiz.getUserQrcode()
                .subscribeWith(new RxSubscriber<UserQrCodeBean>(mContext, true) {
                    @Override
                    protected void _onNext(UserQrCodeBean data) {
                        mView.getUserQrcode(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getInvite() {
        // This request can run alongside getUserQrcode, so the view must handle the two callbacks
        // in either order.
        mRxManage.add(NetBiz.getInvite()
                .subscribeWith(new RxSubscriber<InviteBean>(mContext, true) {
                    @Override
                    protected void _onNext(InviteBean data) {
                        mView.getInvite(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
