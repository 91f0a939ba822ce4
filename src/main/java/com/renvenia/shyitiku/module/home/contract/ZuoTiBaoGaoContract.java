/*
 * One request, getThousandResult(logid) on the Presenter, paired by name with a View callback that
 * takes a ThousandResultBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.ThousandResultBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ZuoTiBaoGaoContract {

    interface View {
        void getThousandResult(ThousandResultBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThousandResult(String logid);
    }
}
