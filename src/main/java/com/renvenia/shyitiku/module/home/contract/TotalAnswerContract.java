/*
 * getQuestionComm(questionId, id) on the Presenter takes an int id. Its View counterpart takes a
 * TotalAnswerBean together with an int page.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface TotalAnswerContract {

    interface View {
        void getQuestionComm(TotalAnswerBean mBeanList, int page);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionComm(String questionId, int id);
    }
}
