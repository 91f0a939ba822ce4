/*
 * Contract for the personal page, in which the Presenter asks for the user's info with a token,
 * for the column list and for subject figures between a start_time and an end_time, and each typed
 * answer returns on the matching View method.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface MineContract {

    interface View {
        void userInfo(UserInfoBean bean);

        void getColumnList(List<ColumnListBean> beans);

        void getSubjectData(TopCountBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void userInfo(String token);

        public abstract void getColumnList();

        public abstract void getSubjectData(String start_time, String end_time);
    }
}
