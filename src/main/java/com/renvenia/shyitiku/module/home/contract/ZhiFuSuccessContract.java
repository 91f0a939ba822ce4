/*
 * One request, getBuySuccess(orderId) on the Presenter, paired by name with a View callback that
 * takes a SuccessBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.SuccessBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ZhiFuSuccessContract {

    interface View {
        void getBuySuccess(SuccessBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBuySuccess(String orderId);
    }
}
