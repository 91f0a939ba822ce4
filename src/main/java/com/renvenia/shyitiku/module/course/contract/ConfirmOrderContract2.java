/*
 * Contract for the second order step: placing a buy and an app payment for goods at an address.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ConfirmOrderContract2 {

    interface View {
        void getBuyGoods(PaymentBean input);

        void getAppPayGoods(WeiXinBean input);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getBuyGoods(String goods_id, String address_id);

        /**
         * Four String parameters; the compiler does not check their order.
         */
        public abstract void getAppPayGoods(String goods_id, String address_id, String coupons_id, String token);
    }
}
