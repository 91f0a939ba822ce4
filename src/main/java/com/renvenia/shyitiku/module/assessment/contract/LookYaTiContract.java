/*
 * Pairs a View with an abstract Presenter that is tied to that View through BasePresenter. The
 * Presenter methods take their request parameters as strings, and the View methods of the same
 * names accept lists of ChooseTestTypeBean.TypeBean and LookYaTiBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface LookYaTiContract {

    interface View {
        void getAllSubject(List<ChooseTestTypeBean.TypeBean> data);
        void getExamList(List<LookYaTiBean> data);
    }

    abstract class Presenter extends BasePresenter<LookYaTiContract.View> {
        public abstract void getAllSubject(String est_id);
        public abstract void getExamList(String dept_id,String page,String quz_id);
    }
}
