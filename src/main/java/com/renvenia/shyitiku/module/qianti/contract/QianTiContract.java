/*
 * Contract for subject practice. The Presenter lists subjects under a parent_id, loads a subject's
 * chapter list filtered by chapter and type, and runs clearDoexam for a subject and chapter, whose
 * reply comes back as a raw BaseResponse.
 */
package com.renvenia.shyitiku.module.qianti.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface QianTiContract {

    interface View {
        void getSubjectList(SubjectListBean bean);

        void getThousandChapter(ChapterListBean bean);

        void clearDoexam(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String parent_id);

        public abstract void getThousandChapter(String subject_id, String chapter, String type);

        public abstract void clearDoexam(String subject_id, String chapter);
    }
}
