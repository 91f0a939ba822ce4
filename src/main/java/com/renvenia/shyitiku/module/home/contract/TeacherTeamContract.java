/*
 * Declares a single request with no arguments, whose result reaches the View's getTeacher as a
 * List of TeacherBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * @ClassName TeacherTeamContract
 * @Description 师资团队
 */
public interface TeacherTeamContract {

    interface View {
        void getTeacher(List<TeacherBean>  list);

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getTeacher();

    }
}
