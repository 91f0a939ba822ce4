/*
 * Declares a View and an abstract Presenter for WanRenMoKaoBean and ColumnListBean lists.
 * getThousand takes page and type as strings, getColumnList takes no arguments, and each has a
 * View method of the same name that takes a list.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.WanRenMoKaoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface WanRenMoKaoContract {
    interface View {
        void getThousand(List<WanRenMoKaoBean> data);
        void getColumnList(List<ColumnListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getThousand(String page,String type);
        public abstract void getColumnList();
    }
}
