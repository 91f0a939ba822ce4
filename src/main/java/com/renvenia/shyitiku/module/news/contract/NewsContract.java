/*
 * Pairs the news list screen with its presenter. The Presenter sends the title, list, like and
 * collect requests, and each result comes back through the View method of the same name.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.bean.NewsListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface NewsContract {

    interface View {

        void getNewTitle(NewTitleBean data);

        void getNewsList(NewsListBean data);

        void setNewssetClick(BaseResponse b);

        void setNewsColler(BaseResponse b);

    }

    abstract class Presenter extends BasePresenter<NewsContract.View> {

        public abstract void getNewTitle(String catId);

        public abstract void getNewsList(String cate_id, String status, int p);

        /**
         * Makes the same list request as getNewsList but also sends province_id; in NewsPresenter
         * both deliver their result to View.getNewsList.
         */
        public abstract void getNewsListAndProvinceId(String cate_id, String province_id, String status, int p);

        public abstract void setNewssetClick(String news_id);

        public abstract void setNewsColler(String news_id);

    }

}
