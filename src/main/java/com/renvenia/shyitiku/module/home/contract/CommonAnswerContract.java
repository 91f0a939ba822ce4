/*
 * Declares the requests and callbacks for a question-answering screen. The screen loads question
 * sets and records actions on single questions, such as collecting, marking, uploading and saving
 * records. Presenter holds the abstract requests, and View has a callback with the same name for
 * each one, so the result of a request comes back through the View method of that name.
 * BasePresenter's type argument ties Presenter to this View. Question loads return a
 * ChapterQuestionBean, while the action callbacks receive a raw BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * @ClassName CommonAnswerContract
 * @Description 公共答题
 */
public interface CommonAnswerContract {

    /**
     * Only getThousandQuestion, getPracticeQuestion and getPapersQuestion get a parsed
     * ChapterQuestionBean. Every other callback gets only a BaseResponse, so its outcome has to be
     * read from that response.
     */
    interface View {
        void getThousandQuestion(ChapterQuestionBean bean);

        void getPracticeQuestion(ChapterQuestionBean bean);

        //收藏
        void setCollect(BaseResponse baseResponse);

        void setMistake(BaseResponse baseResponse);

        void setOssUpload(BaseResponse baseResponse);

        void setAddErrors(BaseResponse baseResponse);

        void saveExerciseRecord(BaseResponse baseResponse);

        void setExerciseRecord(BaseResponse baseResponse);

        void setExamLearning(BaseResponse baseResponse);

        //保存提问
        void saveQuestionAsk(BaseResponse baseResponse);

        void setSquare(BaseResponse baseResponse);

        void clearDoexam(BaseResponse baseResponse);

        void aipPaperCover(BaseResponse baseResponse);

        void getPapersQuestion(ChapterQuestionBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取千题
        public abstract void getThousandQuestion(String user_uid);

        //顺序练习
        public abstract void getPracticeQuestion(String subject_id);

        //点击收藏
        public abstract void setCollect(String user_uid, String id);

        //点击标记
        public abstract void setMistake(String user_uid, String id, String type, String answers);

        /**
         * Takes a local File rather than id strings, unlike the other requests here, and its
         * result arrives at View.setOssUpload.
         */
        public abstract void setOssUpload(File file);

        //把我的错题添加到错题本(ids) 逗号分隔
        public abstract void setAddErrors(String user_uid, String ids);

        //上传练习记录(错题解析使用的接口)
        public abstract void saveExerciseRecord(String user_uid, String questionId, String answer,
                                                String hasScore);

        /**
         * Unlike saveExerciseRecord, which takes only strings, this takes the loaded
         * ChapterQuestionBean and the position within it, along with the answer and the question
         * id.
         */
        public abstract void setExerciseRecord(ChapterQuestionBean bean, int currentPosition, String answer, String questionId);

        public abstract void saveQuestionAsk(String user_uid, String id, String content);

        public abstract void setSquare(String user_uid, String question_id, String title, String content,
                                       String subject_id, List<PicBean> pics, String type);

        public abstract void clearDoexam(String user_uid, String pid);

        public abstract void aipPaperCover(String user_uid, String ids);

        //试卷题目
        public abstract void getPapersQuestion(String pid, String page, String user_uid);


        /**
         * Declared last, while its View callback sits in the middle of the View list. Requests and
         * callbacks pair up by name, not by order.
         */
        public abstract void setExamLearning(String user_uid, String type, String question_id, String exam_id,
                                             String error);
    }
}
