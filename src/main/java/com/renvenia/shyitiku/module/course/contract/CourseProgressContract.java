/*
 * Contract for loading a package's detail by package and collect ids. The result reaches the
 * view's getPackageDetail as a CourseProgressBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CourseProgressContract {

    interface View {

        void getPackageDetail(CourseProgressBean data);
    }


    abstract class Presenter extends BasePresenter<CourseProgressContract.View> {

        public abstract void getPackageDetail(String package_id, String collect_id);
    }
}
