/*
 * Declares four requests for an error-question practice flow, each with a View callback of the
 * same name. The two loads return an EveryDayQuestionBean, and the destroy and submit calls return
 * a BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CommonAnswerContract4 {

    interface View {
        void getUsersErrors(EveryDayQuestionBean bean);

        void getIntensiveDestroy(BaseResponse baseResponse);

        void getIntensiveSubmit(BaseResponse baseResponse);

        void getIntensiveQuestion(EveryDayQuestionBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUsersErrors(String user_uid, String errorId, String subject_id);

        public abstract void getIntensiveDestroy(String user_uid);

        /**
         * error_ids is a single String, so several ids travel together in one value.
         */
        public abstract void getIntensiveSubmit(String user_uid, String error_ids);

        public abstract void getIntensiveQuestion(String user_uid, String mock_id, String subject_id);
    }
}
