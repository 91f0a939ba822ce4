/*
 * getActivateCourse and setActivateCourse both take a code string. The View counterpart of the
 * first takes an ActiveBean, and that of the second takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface JiHuoContract {

    interface View {
        void getActivateCourse(ActiveBean bean);

        void setActivateCourse(BaseResponse rep);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getActivateCourse(String code);

        public abstract void setActivateCourse(String code);
    }
}
