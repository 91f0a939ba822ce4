/*
 * Contract with one presenter call, getEstimate(id), and a same-named View method that takes a
 * GuFenBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ShiPinJieXiContract {

    interface View {
        void getEstimate(GuFenBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimate(String id);
    }
}
