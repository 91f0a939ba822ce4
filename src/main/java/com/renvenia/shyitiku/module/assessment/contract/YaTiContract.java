/*
 * Four presenter requests keyed by a column id or by class and subject ids, each with a View
 * callback that receives a list or a single bean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface YaTiContract {

    interface View {
        void getColumnList(List<ColumnListBean> beans);

        void getSubjectList(SubjectListBean data);

        void getKnowledge(YaTiBean data);

        /**
         * The payment request answers with a WeiXinBean rather than a plain response.
         */
        void pay_exam(WeiXinBean wxpayBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String column_id);

        public abstract void getSubjectList(String column_id);

        /**
         * page is the only int argument, so the list is requested one page at a time.
         */
        public abstract void getKnowledge(String class_id, String subjectId, int page);

        public abstract void pay_exam(String class_id, String subjectId);
    }
}
