/*
 * One request, getColumnList, takes a class_id string and an int left_id. Its View counterpart of
 * the same name takes a list of ColumnListBean.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract {

    interface View {
        void getColumnList(List<ColumnListBean> columnListBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList(String class_id, int left_id);
    }
}
