/*
 * Contract for loading a record list and clearing a record; each presenter method has a same-named
 * View method.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ClearEsimateBean;
import com.renvenia.shyitiku.bean.GuFenRecordBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface GuFenRecordContract {

    interface View {
        void getRecordsList(List<GuFenRecordBean> tBean);

        void setClearEstimate(ClearEsimateBean tBean);
    }

    /**
     * View here is the nested interface, so mView is typed to it and stays null until setVM.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRecordsList(String estimateId);

        public abstract void setClearEstimate(String guFenId);
    }
}
