/*
 * Declares the requests of the practice record screen and the View callback that takes each
 * answer: the subject list, one page of a user's papers, and four kinds of clearing.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface QuestionRecordContract {

    interface View {
        void getSubjectList(SubjectListBean data);

        void getUserPapersList(QuestionRecordBean data);

        /**
         * Each of the four clearing callbacks gets only the plain BaseResponse, with no typed
         * payload.
         */
        void setEveryClear(BaseResponse data);

        void clearDoexam(BaseResponse data);

        void clearAllPapers(BaseResponse data);

        void setRandomClear(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String id);

        /**
         * pages is passed as a String next to the int pageIndex, and clearAllPapers takes the same
         * pages value.
         */
        public abstract void getUserPapersList(String subjectId, String pages, String uid, int pageIndex);

        public abstract void setEveryClear(String userId);

        public abstract void clearDoexam(String subjectId, String paperId);

        public abstract void clearAllPapers(String subjectId, String pages);

        public abstract void setRandomClear(String userId, String subjectId, String type);
    }
}
