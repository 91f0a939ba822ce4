/*
 * Contract for the chapter practice screen. The presenter loads the subject list, loads the
 * chapter list filtered by subject, chapter and filed_type, and clears the answers done under a
 * subject and filed_type; the View receives the two lists and the clear's BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface ChapterExercisesContract {

    interface View {
        void getSubjectList(SubjectListBean bean);

        void getChapterList(ChapterListBean bean);

        void clearDoexam(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String subject_id);

        public abstract void getChapterList(String subject_id, String chapter_id, String filed_type);

        public abstract void clearDoexam(String subject_id, String filed_type);
    }
}
