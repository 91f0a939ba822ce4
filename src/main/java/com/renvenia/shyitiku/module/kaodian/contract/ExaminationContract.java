/*
 * Declares the same contract shape as the other points contract: the presenter's
 * getPoints(courseId, type, pn, kw) call delivers its PointsBean through View.getPoints.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ExaminationContract {
    interface View {
        void getPoints(PointsBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPoints(String courseId, String type, int pn, String kw);
    }
}
