/*
 * Contract for a knowledge list looked up by a title string and returned to the View as a List of
 * KnowBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface YaTiListContract {

    interface View {
        void getKnowledgeList(List<KnowBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeList(String title);
    }
}
