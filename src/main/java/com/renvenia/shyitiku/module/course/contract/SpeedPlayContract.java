/*
 * Declares the playback screen's contract: loading a course's videos for a year and a current
 * position, and sending a listen record made of course, video, time and num.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface SpeedPlayContract {

    interface View {
        void getCourseDetails(CourseDetailsBean courseDetailsBean);

        void getCourseVideo(List<YearVideoBean> lists);

        /**
         * Gets only the base response, so success is judged from its fields rather than from a
         * typed payload.
         */
        void setCourseListen(BaseResponse baseBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * current is the only numeric argument; course_id and year travel as strings.
         */
        public abstract void getCourseVideo(String course_id, String year, int current);

        public abstract void setCourseListen(String course_id, String video_id, String time, String num);
    }
}
