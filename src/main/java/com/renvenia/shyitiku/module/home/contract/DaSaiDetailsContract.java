/*
 * One request, getThousandDetail(data_id) on the Presenter, paired by name with a View callback
 * that takes a DaSaiBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface DaSaiDetailsContract {

    interface View {
        void getThousandDetail(DaSaiBean daSaiBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThousandDetail(String data_id);
    }
}
