/*
 * Two requests without arguments, getColumn and getColumnCate. Their View counterparts of the same
 * names take a list of ColumnListBean1 and a list of ColumnCateBean respectively.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseTestContract1 {

    interface View {
        void getColumn(List<ColumnListBean1> mlists1);

        void getColumnCate(List<ColumnCateBean> mlists1);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumn();

        public abstract void getColumnCate();
    }
}
