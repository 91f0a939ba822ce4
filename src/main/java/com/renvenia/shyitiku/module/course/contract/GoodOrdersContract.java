/*
 * getGoodOrders takes an int page number, and its View counterpart takes one GoodsOrdersBean per
 * call. The Presenter also declares getKnowDetails(chapter_id).
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.GoodsOrdersBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface GoodOrdersContract {

    interface View {
        void getGoodOrders(GoodsOrdersBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodOrders(int page);

        public abstract void getKnowDetails(String chapter_id);
    }
}
