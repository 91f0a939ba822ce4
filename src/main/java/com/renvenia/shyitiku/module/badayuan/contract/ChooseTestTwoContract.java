/*
 * Contract for the subject list of a given id, delivered to the View as one SubjectListBean.
 */
package com.renvenia.shyitiku.module.badayuan.contract;

import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ChooseTestTwoContract {

    interface View {
        void getSubjectList(SubjectListBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String id);
    }
}
