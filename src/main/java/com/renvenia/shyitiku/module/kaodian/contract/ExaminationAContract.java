/*
 * Pairs a view callback taking a PointsBean with an abstract presenter, tied to that view through
 * BasePresenter, whose getPoints(courseId, type, pn, kw) result reaches the view.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ExaminationAContract {
    interface View {
        void getPoints(PointsBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPoints(String courseId, String type, int pn, String kw);
    }
}
