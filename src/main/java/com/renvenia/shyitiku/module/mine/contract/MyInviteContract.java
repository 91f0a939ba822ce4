/*
 * Pairs the Presenter's paged getSalesmanInvite(int page) with the View method of the same name,
 * which takes an InvitationBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.InvitationBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MyInviteContract {

    interface View {
        void getSalesmanInvite(InvitationBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSalesmanInvite(int page);
    }
}
