/*
 * Contract for column lists and an estimate; the View has three callbacks but the Presenter
 * declares only two calls.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface StartAssessmentContract {

    interface View {
        void getColumnList(List<ColumnListBean> list);

        /**
         * No Presenter method in this contract shares this name.
         */
        void getAppColumnList(List<ColumnListBean> list);

        void getEstimate(GuFenBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList();

        public abstract void getEstimate(String subjectId, String estimateId);
    }
}
