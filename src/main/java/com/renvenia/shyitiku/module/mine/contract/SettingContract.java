/*
 * Pairs the Presenter's argument-free getVersion with the View method of the same name, which
 * takes a VersionBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface SettingContract {

    interface View {
        void getVersion(VersionBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVersion();
    }
}
