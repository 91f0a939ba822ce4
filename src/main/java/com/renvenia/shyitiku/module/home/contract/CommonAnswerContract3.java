/*
 * Contract for an answer screen with seven requests, each paired with a View callback. Besides
 * loading a subject's list of QuestionChildBean, the presenter sends a question's content, records
 * learning status, reports a mistake, posts to the square with pictures, uploads a file and calls
 * aipPaperCover. Every reply except the list comes back as a plain BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface CommonAnswerContract3 {

    interface View {
        void saveQuestionAsk(BaseResponse response);

        void setExamLearning(BaseResponse response);

        void getThousandList(List<QuestionChildBean> iItems);

        void setMistake(BaseResponse response);

        void setSquare(BaseResponse response);

        void setOssUpload(BaseResponse response);

        void aipPaperCover(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void saveQuestionAsk(String module_id, String question_id, String content);

        public abstract void setExamLearning(String subject_id, String users_id, String outline_id, String status, String paper_name);

        public abstract void getThousandList(String subject_id);

        public abstract void setMistake(String user_id, String type, String question_id, String module_id);

        /**
         * The post's pictures travel as PicBean entries, while setOssUpload takes a raw File, so
         * uploading and posting are separate calls.
         */
        public abstract void setSquare(String user_id, String content, String type, String subject_id, String outline_id, List<PicBean> examination, String title);

        public abstract void setOssUpload(File file);

        public abstract void aipPaperCover(String id, String examination);
    }
}
