/*
 * Contract for fetching app columns: the presenter's getAppColumn() takes no arguments, and the
 * View's getAppColumn receives a List of AppColumnBean.
 */
package com.renvenia.shyitiku.module.badayuan.contract;

import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestOneContract {

    interface View {
        void getAppColumn(List<AppColumnBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getAppColumn();
    }
}
