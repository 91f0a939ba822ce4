/*
 * Pairs the Presenter's argument-free getMyTeacher with the View method of the same name, which
 * takes a MyTeacherBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface TeacherContract {

    interface View {
        void getMyTeacher(MyTeacherBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyTeacher();
    }
}
