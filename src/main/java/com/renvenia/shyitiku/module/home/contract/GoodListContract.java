/*
 * Both requests take a single id. getGoodsDetails has a View counterpart taking a
 * GoodsDetailsBean, and getGoodsCourseList has one taking a GoodsCourseListBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface GoodListContract {

    interface View {
        void getGoodsDetails(GoodsDetailsBean data);

        void getGoodsCourseList(GoodsCourseListBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String id);

        public abstract void getGoodsCourseList(String id);
    }
}
