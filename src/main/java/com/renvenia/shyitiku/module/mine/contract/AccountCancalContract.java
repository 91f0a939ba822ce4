/*
 * One request without arguments, setUserFrozen, paired by name with a View callback that takes a
 * BaseResponse.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AccountCancalContract {

    interface View {
        void setUserFrozen(BaseResponse o);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setUserFrozen();
    }
}
