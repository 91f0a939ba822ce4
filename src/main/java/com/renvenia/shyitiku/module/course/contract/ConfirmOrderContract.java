/*
 * Pairs order-confirmation requests with same-named view callbacks. Buying goods or a course
 * returns a PaymentBean. pays and getAppPayGoods return a WeiXinBean, which
 * ConfirmOrderPresenter's extra pay method takes to launch the WeChat app payment.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.PaymentBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ConfirmOrderContract {

    //  pays提交订单    getBuyGoods购买商品    getBuyCourse购买课程

    interface View {
        void getBuyGoods(PaymentBean data);

        void getBuyCourse(PaymentBean data);

        void pays(WeiXinBean data);

        void getAppPayGoods(WeiXinBean data);
    }


    abstract class Presenter extends BasePresenter<ConfirmOrderContract.View> {

        public abstract void getBuyGoods(String goods_id, String address_id, String num);

        public abstract void getBuyCourse(String course_id);

        public abstract void pays(String order_id, String address_id);

        /**
         * course_ids is passed straight to the server call. ConfirmOrderPresenter2's version of
         * this request always sends it as "".
         */
        public abstract void getAppPayGoods(String goods_id, String address_id, String coupons_id, String token, String course_ids);
    }
}
