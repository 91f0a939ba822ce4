/*
 * Links an answering screen to its presenter: the details arrive as a question bean, while saving
 * an answer and submitting the result return plain BaseResponse objects.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface AssessmentAnswerContract {

    interface View {
        void getEstimateDetails(GuFenQuestionBan estimateBan);

        void setUsersEstimate(BaseResponse baseResponse);

        void setEstimateResult(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getEstimateDetails(String estimateId);

        /**
         * All six answer fields travel as strings, the count and is_right included, in the order
         * this signature fixes.
         */
        public abstract void setUsersEstimate(String estimateId, String subjectId, String subjectIndex, String selectid, String num, String is_right);

        public abstract void setEstimateResult(String subjectData);
    }
}
