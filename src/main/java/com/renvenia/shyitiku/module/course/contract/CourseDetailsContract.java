/*
 * Pairs Presenter requests with View callbacks of the same name. getCourseDetails(package_id) has
 * a counterpart that takes a CourseDetailsBean. getTickets(package_id, coupon_link) has a
 * counterpart that takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CourseDetailsContract {

    interface View {
        void getCourseDetails(CourseDetailsBean data);

        void getTickets(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCourseDetails(String package_id);

        public abstract void getTickets(String package_id, String coupon_link);
    }
}
