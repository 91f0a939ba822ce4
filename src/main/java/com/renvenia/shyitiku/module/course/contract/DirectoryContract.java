/*
 * One request, getCourseVideo(class_id) on the Presenter, whose View counterpart of the same name
 * takes the videos as a list of YearVideoBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface DirectoryContract {

    interface View {
        void getCourseVideo(List<YearVideoBean> yearVideoBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseVideo(String class_id);
    }
}
