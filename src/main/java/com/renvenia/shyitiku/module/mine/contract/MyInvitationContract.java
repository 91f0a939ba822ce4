/*
 * Pairs the Presenter's getIntegralLogs, which takes a type string and an int page, with the View
 * method of that name, which takes an IntegralBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.IntegralBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MyInvitationContract {

    interface View {
        void getIntegralLogs(IntegralBean integralBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralLogs(String type, int page);
    }
}
