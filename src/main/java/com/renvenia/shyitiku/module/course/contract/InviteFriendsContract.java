/*
 * Two Presenter requests take no arguments, getUserQrcode and getInvite. Each has a View
 * counterpart of the same name, taking a UserQrCodeBean or an InviteBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.UserQrCodeBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface InviteFriendsContract {

    interface View {
        void getUserQrcode(UserQrCodeBean userQrCodeBean);

        void getInvite(InviteBean inviteBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUserQrcode();

        public abstract void getInvite();
    }
}
