/*
 * Declares four requests of this screen and the View callback that takes each answer: VIP data for
 * a user, the subject list, a chapter list for a user, subject and practice, and clearing done
 * exams for a course.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface ZhenTiJieMiContract {

    interface View {
        void getVip(VipBean bean);

        void getSubjectList(SubjectListBean bean);

        void getPracticeList(ChapterListBean bean);

        /**
         * clearDoexam is answered only with the plain BaseResponse and no typed bean.
         */
        void clearDoexam(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVip(String userId);

        public abstract void getSubjectList(String userId);

        public abstract void getPracticeList(String userId, String subjectId, String practiceId);

        public abstract void clearDoexam(String userId, String course);
    }
}
