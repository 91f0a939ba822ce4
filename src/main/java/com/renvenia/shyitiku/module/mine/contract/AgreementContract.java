/*
 * One request without arguments, getAgreement, paired by name with a View callback that takes an
 * AccountBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AgreementContract {

    interface View {
        void getAgreement(AccountBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAgreement();
    }
}
