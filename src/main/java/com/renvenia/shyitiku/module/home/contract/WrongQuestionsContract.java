/*
 * Declares four requests, each answered by the View callback of the same name. getMyErrors and
 * getMyError both deliver a List of MyErrorBean.ListBean, so the View method that is called shows
 * which request answered. The subject list returns a SubjectListBean, and the bulk delete returns
 * a BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * @ClassName WrongQuestionsContract
 * @Description 错题集/答题记录
 */
public interface WrongQuestionsContract {

    interface View {
        //删除所有错题
        void delAllMyErrorQuestion(BaseResponse baseResponse);

        /**
         * 学科列表
         */
        void getSubjectList(SubjectListBean payInfo);


        void getMyErrors(List<MyErrorBean.ListBean> list);

        void getMyError(List<MyErrorBean.ListBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Takes user then subject, the reverse of the delAllMyErrorQuestion in
         * CommonAnswerContract2. Both are Strings, so a swapped order compiles.
         */
        public abstract void delAllMyErrorQuestion(String user_uid, String subject_id);

        public abstract void getMyErrors(String user_uid, String subject_id, String page);

        /**
         * Filters by pager_id instead of a subject and has no page argument, unlike getMyErrors.
         */
        public abstract void getMyError(String user_uid, String pager_id);

        public abstract void getSubjectList(String user_uid);
    }
}
