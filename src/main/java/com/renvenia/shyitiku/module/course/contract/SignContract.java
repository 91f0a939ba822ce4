/*
 * getIntegralTask takes nothing, and its View counterpart takes an IntegralTaskBean. setSign(date)
 * and setShare(id) each have a View counterpart of the same name that takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.IntegralTaskBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface SignContract {

    interface View {
        void getIntegralTask(IntegralTaskBean bean);

        void setShare(BaseResponse response);

        void setSign(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntegralTask();

        public abstract void setSign(String date);

        public abstract void setShare(String id);
    }
}
