/*
 * Contract for fetching the videos of one course by its id. The view receives them as a list of
 * YearVideoBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface LiveContract {

    interface View {

        void getCourseVideo(List<YearVideoBean> data);
    }


    abstract class Presenter extends BasePresenter<LiveContract.View> {

        public abstract void getCourseVideo(String course_id);
    }
}
