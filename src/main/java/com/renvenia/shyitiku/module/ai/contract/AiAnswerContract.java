/*
 * Declares how the AI answer screen and its presenter fit together: View lists the callbacks that
 * receive results, and Presenter, bound to that View through BasePresenter, lists the requests
 * that produce them. Each presenter request has a View callback of the same name, except
 * setExerciseRecord1, whose result AiAnswerPresenter sends to setExerciseRecord. Daily and random
 * question lists arrive as EveryDayQuestionBean, and every other result arrives as BaseResponse.
 */
package com.renvenia.shyitiku.module.ai.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

public interface AiAnswerContract {
    /**
     * In AiAnswerPresenter these callbacks run only after a successful response; failures become a
     * toast and never reach this interface.
     */
    interface View {
        void saveQuestionAsk(BaseResponse response);

        void setCollect(BaseResponse response);

        void setExerciseRecord(BaseResponse response);

        void clearDoexam(BaseResponse response);

        void setRandomClear(BaseResponse response);

        void getEveryDayList(EveryDayQuestionBean response);

        void getRandomList(EveryDayQuestionBean response);

        void setEverySubmit(BaseResponse response);

        void setRandomSubmit(BaseResponse response);

        void setMistake(BaseResponse response);

        void setAddErrors(BaseResponse response);

        void setSquare(BaseResponse mBaseResponse);

        void setOssUpload(BaseResponse mBaseResponse);
    }

    abstract class Presenter extends BasePresenter<AiAnswerContract.View> {
        public abstract void saveQuestionAsk(String subjectId,String content,String userId);

        public abstract void setCollect(String userId,String questionId);

        /**
         * Takes a question set and the index of the answered question inside it, so the index must
         * be valid for that set's list.
         */
        public abstract void setExerciseRecord(ChapterQuestionBean bean,int position,String personCollect,String exerciseType);

        /**
         * Sends the same record as setExerciseRecord, but for daily or random practice sets, which
         * use EveryDayQuestionBean.
         */
        public abstract void setExerciseRecord1(EveryDayQuestionBean bean,int position,String personCollect,String exerciseType);

        public abstract void clearDoexam(String userId,String examType);

        public abstract void setRandomClear(String userId);

        public abstract void getEveryDayList(String userId,String id,String examType);

        public abstract void getRandomList(String userId,String duration,String numbers);

        public abstract void setEverySubmit(String dailyId);

        public abstract void setRandomSubmit(String randomId);

        public abstract void setMistake(String id,String user_id,String is_del,String type);

        public abstract void setAddErrors(String user_id,String exam_id);

        public abstract void setSquare(String subject_id,String category_id,String user_id,String is_ai
                ,String time,List<PicBean> select,String content);

        public abstract void setOssUpload(File file);
    }
}
