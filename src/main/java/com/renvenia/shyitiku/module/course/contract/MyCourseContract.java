/*
 * Pairs three requests with same-named view callbacks. The first is a paged, searchable course
 * list returned as one MyOrderBean, the second is the user's columns as a list, and the third is
 * free courses for a course id as a list of order entries.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface MyCourseContract {

    interface View {

        void getMyCourse(MyOrderBean data);

        void getMyColumn(List<ColumnListBean> data);

        void getFreeCourse(List<MyOrderBean.DataBean> data);
    }

    abstract class Presenter extends BasePresenter<MyCourseContract.View> {

        public abstract void getMyCourse(int page, String search, int show_spec);

        public abstract void getMyColumn();

        public abstract void getFreeCourse(String course_id);
    }
}
