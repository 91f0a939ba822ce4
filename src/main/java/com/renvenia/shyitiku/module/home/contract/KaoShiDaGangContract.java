/*
 * Declares two requests, each answered by the callback of the same name: an outline load by
 * subject with an int page that returns a GoodsListBean, and a column load with no arguments that
 * returns a List of ColumnListBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * @description 考试大纲
 */
public interface KaoShiDaGangContract {

    interface View {
        //考试大纲
        void getOutline(GoodsListBean bean);
        //栏目列表
        void getColumnList(List<ColumnListBean> bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //考试大纲
        public abstract void getOutline(String subject_id, int page);

        public abstract void getColumnList();
    }
}
