/*
 * Contract for posting a question to the square. The presenter loads a column's categories as a
 * list of SubjectBean, uploads a picture File, and sends the post with its column, subject,
 * category, class and type ids, its pictures and its discussion text.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.SubjectBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface ReportQuestionContract {

    interface View {
        void getSquareCate(List<SubjectBean> data);

        void setSquare(BaseResponse baseResponse);

        void setOssUpload(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setOssUpload(File file);

        public abstract void getSquareCate(String column_id);

        public abstract void setSquare(String column_id, String subject_id, String cate_id, String class_id, String type_id, List<PicBean> list, String discuss);
    }
}
