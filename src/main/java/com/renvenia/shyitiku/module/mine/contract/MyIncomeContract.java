/*
 * Pairs each Presenter request with the View method of the same name, which takes a RebateBean;
 * both requests, getRebate and getWithdrawal, are paged by an int.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.RebateBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MyIncomeContract {

    interface View {
        void getRebate(RebateBean rebateBean);

        void getWithdrawal(RebateBean rebateBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRebate(int page);

        public abstract void getWithdrawal(int page);
    }
}
