/*
 * Pairs the Presenter's getInviteDetails with the View method of the same name, which takes an
 * InviteDetailsBean; the page is passed as a String, not an int.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.InviteDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface YaoQingContract {

    interface View {
        void getInviteDetails(InviteDetailsBean inviteDetailsBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getInviteDetails(String page);
    }
}
