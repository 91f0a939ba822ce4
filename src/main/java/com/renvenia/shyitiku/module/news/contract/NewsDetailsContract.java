/*
 * Contract for a news article screen, in which the Presenter loads the article by id, records two
 * per-article actions and fetches the column list, and each reply returns on the View method of
 * the same name.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface NewsDetailsContract {

    interface View {
        void getNewsDetails(NewsDetailsBean bean);

        void setNewsColler(BaseResponse response);

        void setNewssetClick(BaseResponse response);

        void getColumnList(List<ColumnListBean> data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getNewsDetails(String id);

        /**
         * Both per-article actions take only the news_id and report back with a raw BaseResponse
         * rather than a bean.
         */
        public abstract void setNewsColler(String news_id);

        public abstract void setNewssetClick(String news_id);

        public abstract void getColumnList();
    }
}
