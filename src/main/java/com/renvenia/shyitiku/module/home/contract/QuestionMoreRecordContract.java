/*
 * One request, getUsersMorePapers(userId), paired by name with a View callback that takes a list
 * of QuestionRecordBean.DataBean entries.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface QuestionMoreRecordContract {

    interface View {
        void getUsersMorePapers(List<QuestionRecordBean.DataBean> mdata);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUsersMorePapers(String userId);
    }
}
