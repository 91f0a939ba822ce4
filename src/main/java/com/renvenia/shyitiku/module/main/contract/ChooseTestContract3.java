/*
 * One request, getSubjectList(cateId, is_order) on the Presenter, paired by name with a View
 * callback that takes a SubjectListBean.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ChooseTestContract3 {

    interface View {
        void getSubjectList(SubjectListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String cateId, String is_order);
    }
}
