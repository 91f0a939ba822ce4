/*
 * One paged request, getMyActivity(type, page) on the Presenter, paired by name with a View
 * callback that takes an ActivityBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MyActivityContract {

    interface View {
        void getMyActivity(ActivityBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyActivity(String type, int page);
    }
}
