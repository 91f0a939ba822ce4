/*
 * Contract for fetching the user's teacher and a status selected by is_status. Each result reaches
 * the view through the callback of the same name.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ShenHeContract {

    interface View {

        void getMyTeacher(MyTeacherBean data);

        void getStatus(AccountBean data);
    }


    abstract class Presenter extends BasePresenter<ShenHeContract.View> {

        public abstract void getMyTeacher();

        public abstract void getStatus(String is_status);
    }
}
