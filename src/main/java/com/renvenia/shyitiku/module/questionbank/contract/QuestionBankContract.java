/*
 * Pairs two Presenter requests with View methods of the same names. getColumnList takes no
 * arguments, and its View method receives a List of ColumnListBean. getIndex passes page, pageSize
 * and column_id as strings, and its View method receives a HomeBean.
 */
package com.renvenia.shyitiku.module.questionbank.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface QuestionBankContract {

    interface View {
        void getColumnList(List<ColumnListBean> bean);

        void getIndex(HomeBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList();

        public abstract void getIndex(String page, String pageSize, String column_id);
    }
}
