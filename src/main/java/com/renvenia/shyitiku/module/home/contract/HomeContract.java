/*
 * Defines the MVP contract for the home screen: the Presenter issues three requests, and each
 * result goes back through the View callback of the same name.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface HomeContract {

    interface View {

        void getColumnList(List<ColumnListBean> columnListBeans);

        void getIndex(HomeBean homeBean);
        
        void getGoodsList(GoodsListBean goodsListBean);
    }

    /**
     * Gets its View type from BasePresenter, which the implementing presenter uses as mView.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getColumnList();

        public abstract void getIndex(String title, String time, String column_id);

        public abstract void getGoodsList(String column_id, String user_id);
    }

}
