/*
 * One request, getRandom(subjectId) on the Presenter, paired by name with a View callback that
 * takes a list of RandomBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface RandomQuestionsContract {

    interface View {
        void getRandom(List<RandomBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRandom(String subjectId);
    }
}
