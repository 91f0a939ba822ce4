/*
 * Contract for column lists and the default column; each presenter method has a same-named View
 * method that takes the result.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface AssessmentContract {

    interface View {
        void getColumnList(List<ColumnListBean> columnListBeans);

        void getDefaultColumn(DefaultColumnBean defaultColumnBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String rtype, String class_id);

        public abstract void getDefaultColumn();
    }
}
