/*
 * getColumnList takes no arguments, and its View counterpart takes a list of ColumnListBean.
 * getGoodsList takes type, subject_id and an int page, and its counterpart takes a GoodsListBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface MoreContract {

    interface View {
        void getColumnList(List<ColumnListBean> columnListBeans);

        void getGoodsList(GoodsListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getColumnList();

        public abstract void getGoodsList(String type, String subject_id, int page);
    }
}
