/*
 * One request, getPointsReport(confirm) on the Presenter, paired by name with a View callback that
 * takes a PointsReportBean.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.renvenia.shyitiku.bean.PointsReportBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface KnowledgeResultContract {

    interface View {
        void getPointsReport(PointsReportBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsReport(String confirm);
    }
}
