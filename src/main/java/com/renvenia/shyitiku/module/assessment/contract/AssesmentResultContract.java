/*
 * Three presenter requests, all keyed by an estimate id string, each answered by one typed bean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenResultBean;
import com.renvenia.shyitiku.bean.ShareGuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface AssesmentResultContract {

    interface View {
        void getUsersResult(GuFenResultBean tBean);

        void setClearEstimate(ClearEsimateBean tBean);

        void getEstimateShare(ShareGuFenBean tBean);
    }

    /**
     * Each abstract request returns nothing; its answer arrives later through the View callback.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUsersResult(String estimateId);

        public abstract void setClearEstimate(String estimateId);

        public abstract void getEstimateShare(String estimateId);
    }
}
