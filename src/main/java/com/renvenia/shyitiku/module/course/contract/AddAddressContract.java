/*
 * Contract for saving an address; the View receives the raw BaseResponse.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AddAddressContract {

    interface View {
        void adredit(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * All eight parameters are Strings, so callers must keep this order; a swap still
         * compiles.
         */
        public abstract void adredit(String address_id, String name, String tel, String isDefault, String done_address, String address, String token, String course_job);
    }
}
