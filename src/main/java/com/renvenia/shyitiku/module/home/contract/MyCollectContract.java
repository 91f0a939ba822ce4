/*
 * Declares the requests of the collection screen and the View callback that takes each answer: the
 * subject list, one page of a user's collected items for a subject and type, and clearing them.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface MyCollectContract {

    interface View {
        void getSubjectList(SubjectListBean data);

        void getUserCollect(CollectBean data);

        /**
         * clearAllCell is answered only with the plain BaseResponse and no typed data.
         */
        void clearAllCell(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubjectList(String id);

        public abstract void getUserCollect(String userId, String subjectId, int page, String type);

        public abstract void clearAllCell(String id);
    }
}
