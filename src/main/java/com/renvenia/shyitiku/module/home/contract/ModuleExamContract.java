/*
 * One request, clearDoexam(user_id, tag) on the Presenter, paired by name with a View callback
 * that takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ModuleExamContract {

    interface View {
        void clearDoexam(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void clearDoexam(String user_id, String tag);
    }
}
