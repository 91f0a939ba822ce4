/*
 * Contract for the first order step: goods details and pay price, each fetched by a goods id
 * string and returned to a same-named View method.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.PayPriceBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ConfirmOrderContract1 {

    interface View {
        void getGoodsDetails(GoodsDetailsBean bean);

        void getPayPrice(PayPriceBean input);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String id);

        public abstract void getPayPrice(String goods_id);
    }
}
