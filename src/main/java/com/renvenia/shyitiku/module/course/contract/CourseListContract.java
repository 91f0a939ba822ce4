/*
 * Pairs Presenter requests with View callbacks of the same name. getSubjectList(course_id) has a
 * counterpart taking a SubjectListBean. getCourseList takes course_id, subject and only_purchased,
 * all as strings, and its counterpart takes a list of CourseBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.CourseBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface CourseListContract {

    interface View {
        void getSubjectList(SubjectListBean result);

        void getCourseList(List<CourseBean> result);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String course_id);

        public abstract void getCourseList(String course_id, String subject, String only_purchased);
    }
}
