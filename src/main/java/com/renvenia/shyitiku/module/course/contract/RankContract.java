/*
 * getRanking(page, type) has a View counterpart taking a RankListBean. RankPresenter sends only
 * page to the server and hands the view an empty RankListBean on error.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface RankContract {

    interface View {
        void getRanking(RankListBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRanking(int page, int type);
    }
}
