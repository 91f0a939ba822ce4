/*
 * Pairs a screen and its presenter over a single call, setEstimateResult.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AnswerSheetContract {

    interface View {
        /**
         * Gets the raw envelope, so getData() returns an untyped Object.
         */
        void setEstimateResult(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setEstimateResult(String subjectIdrs);
    }
}
