/*
 * Declares the requests and callbacks for screens that list and manage questions the user has
 * saved. Each Presenter request has a View callback with the same name. List loads deliver a List
 * of ErrorQuestionBean, the paper review delivers a ViewPaperErrorsBean, and deletes and
 * per-question actions deliver a BaseResponse. Only getUserCollectList takes a page, and that page
 * is passed as a String.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * @ClassName CommonAnswerContract2
 * @Description 公共答题（获取我的错题等）
 */
public interface CommonAnswerContract2 {

    interface View {
        void viewPaperErrors(ViewPaperErrorsBean bean);

        //收藏列表
        void getUserCollectList(List<ErrorQuestionBean> list);

        void getMyQuestionPageQuestion(List<ErrorQuestionBean> list);

        //获取错题
        void getMyErrorQuestion(List<ErrorQuestionBean> list);

        void delMyErrorQuestion(BaseResponse delBean);

        void delAllMyErrorQuestion(BaseResponse delBean);

        //收藏
        void setCollect(BaseResponse baseResponse);

        void setMistake(BaseResponse baseResponse);

        void setOssUpload(BaseResponse baseResponse);

        void setAddErrors(BaseResponse baseResponse);

        void setErrorsQuestions(BaseResponse baseResponse);

        void setErrorsQuestion(BaseResponse baseResponse);

        //保存提问
        void saveQuestionAsk(BaseResponse baseResponse);

        void setSquare(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        //查看试卷错题
        public abstract void viewPaperErrors(String userId);

        //收藏列表
        public abstract void getUserCollectList(String userId, String page, String subjectId);

        public abstract void getMyQuestionPageQuestion(String userId, String questionBankId);

        //获取错题信息
        public abstract void getMyErrorQuestion(String subject_id);

        //删除错题
        public abstract void delMyErrorQuestion(String question_id);

        //删除所有错题
        public abstract void delAllMyErrorQuestion(String subject_id, String user_id);

        //点击收藏
        public abstract void setCollect(String user_uid, String id);

        //点击标记
        public abstract void setMistake(String user_uid, String id, String type, String answers);

        public abstract void setOssUpload(File file);

        //把我的错题添加到错题本(ids) 逗号分隔
        public abstract void setAddErrors(String user_uid, String ids);

        //答对
        public abstract void setErrorsQuestion(String user_uid, String question_id, String type);

        //移除
        public abstract void setErrorsQuestions(String user_uid, String question_id, String type);

        public abstract void saveQuestionAsk(String user_uid, String id, String content);

        public abstract void setSquare(String user_uid, String question_id, String title, String content,
                                       String subject_id, List<PicBean> pics, String type);
    }
}
