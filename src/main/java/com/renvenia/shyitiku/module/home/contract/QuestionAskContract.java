/*
 * One paged request, getQuestionAsk, takes subject, title and an int page. Its View counterpart of
 * the same name takes a QuestionAskBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface QuestionAskContract {

    interface View {
        void getQuestionAsk(QuestionAskBean questionAskBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getQuestionAsk(String subject, String title, int page);
    }
}
