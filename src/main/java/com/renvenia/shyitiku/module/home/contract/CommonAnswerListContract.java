/*
 * Declares the requests and callbacks for paged question lists plus actions on single questions.
 * Loads come as a list call and a detail call for each of two sources, chapters and specials, and
 * all of them deliver a ChapterQuestionBean. Actions return a BaseResponse through callbacks that
 * share their request's name.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * @ClassName CommonAnswerListContract
 * @Description 题库列表页面(章节、专项等)
 */
public interface CommonAnswerListContract {

    interface View {
        /**
         * The refresh flag is not one of the request's arguments, so whichever implementation
         * calls back has to supply it, here and in getSpecialQuestion.
         */
        void getChapterQuestionLists(ChapterQuestionBean bean, boolean refresh);

        void getChapterQuestionDetails(ChapterQuestionBean bean);

        void getSpecialQuestion(ChapterQuestionBean bean, boolean refresh);

        void getSpecialDetail(ChapterQuestionBean bean);

        //收藏
        void setCollect(BaseResponse baseResponse);

        void setMistake(BaseResponse baseResponse);

        void setOssUpload(BaseResponse baseResponse);

        void setAddErrors(BaseResponse baseResponse);

        void saveExerciseRecord(BaseResponse baseResponse);

        void setExerciseRecord(BaseResponse baseResponse);

        //保存提问
        void saveQuestionAsk(BaseResponse baseResponse);
        void setSquare(BaseResponse baseResponse);

        void clearDoexam(BaseResponse baseResponse);
        void aipCover(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取章节习题列表
        public abstract void getChapterQuestionLists(String chapterId, int page);

        //获取章节习题详情
        public abstract void getChapterQuestionDetails(String questionId);

        public abstract void getSpecialQuestion(String subject_id, int page);

        public abstract void getSpecialDetail(String sectionId);

        //点击收藏
        public abstract void setCollect(String user_uid, String id);

        //点击标记
        public abstract void setMistake(String user_uid, String id, String type, String answers);

        public abstract void setOssUpload(File file);

        //把我的错题添加到错题本(ids) 逗号分隔
        public abstract void setAddErrors(String user_uid, String ids);

        //上传练习记录(错题解析使用的接口)
        public abstract void saveExerciseRecord(String user_uid, String questionId, String answer,
                                                String hasScore);

        /**
         * Takes a QuestionChildBean plus three Strings, which differs from the ChapterQuestionBean
         * form that the other answer contracts use for setExerciseRecord.
         */
        public abstract void setExerciseRecord(QuestionChildBean questionChildBean, String s, String id, String answer);

        public abstract void saveQuestionAsk(String user_uid, String id, String content);

        public abstract void setSquare(String user_uid, String question_id, String title, String content,
                                       String subject_id, List<PicBean> pics, String type);

        public abstract void clearDoexam(String user_uid, String pid);

        /**
         * The second argument is a String named file, while setOssUpload takes a java.io.File
         * object.
         */
        public abstract void aipCover(String user_uid, String file);
    }
}
