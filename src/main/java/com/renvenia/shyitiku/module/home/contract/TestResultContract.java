/*
 * One request, getResultView(logid) on the Presenter, paired by name with a View callback that
 * takes an ExamResultBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.ExamResultBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface TestResultContract {

    interface View {
        void getResultView(ExamResultBean examResultBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getResultView(String logid);
    }
}
