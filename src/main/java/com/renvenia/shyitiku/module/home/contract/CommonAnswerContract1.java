/*
 * Has the same shape as the first answer contract, but its question lists come back as
 * EveryDayQuestionBean instead of ChapterQuestionBean. View callbacks share names with the
 * Presenter requests they answer, and actions return a BaseResponse. The Presenter also has submit
 * and clear requests for two list kinds, and these take only a user id. setExerciseRecord1 is the
 * only request with no callback of the same name.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * @ClassName CommonAnswerContract1
 * @Description 公共答题(如每日一练、随机15题等)
 */
public interface CommonAnswerContract1 {

    interface View {
        void getEveryDayList(EveryDayQuestionBean bean);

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

        void getRandomList(EveryDayQuestionBean bean);

        void setRandomSubmit(BaseResponse baseResponse);

        void setRandomClear(BaseResponse baseResponse);

        void setEverySubmit(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        //获取每日一练列表
        public abstract void getEveryDayList(String subject_id,String type,String user_uid);

       //获取随机十五题
        public abstract void getRandomList(String user_uid,String subject_id,String type);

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
         * There are two record requests, one taking a ChapterQuestionBean and the other,
         * setExerciseRecord1, taking an EveryDayQuestionBean. Call the one whose bean type the
         * caller holds. Both take position, answer and question id in the same order.
         */
        public abstract void setExerciseRecord(ChapterQuestionBean bean, int currentPosition, String answer, String questionId);
        public abstract void setExerciseRecord1(EveryDayQuestionBean bean, int currentPosition, String answer, String questionId);

        public abstract void saveQuestionAsk(String user_uid, String id, String content);

        public abstract void setSquare(String user_uid, String question_id, String title, String content,
                                       String subject_id, List<PicBean> pics, String type);

        public abstract void clearDoexam(String user_uid, String pid);

        /**
         * Like setRandomSubmit and setRandomClear, this takes only the user id, so the server has
         * to know which set is being submitted without a subject or list id.
         */
        public abstract void setEverySubmit(String user_uid);

        public abstract void setRandomSubmit(String user_uid);
        public abstract void setRandomClear(String user_uid);
    }
}
