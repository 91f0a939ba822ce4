/*
 * Declares the order-list screen's contract: a paged order query filtered by type, cancelling one
 * order, and fetching fresh WeChat payment parameters for an unpaid order.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.MyOrderBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface MyOrderContract {

    interface View {
        void getOrders(MyOrderBean myOrderBean);

        void getPayCancel(BaseResponse baseResponse);

        /**
         * Receives a WeiXinBean, the type whose json fields MyOrderPresenter.pay copies into a
         * WeChat PayReq.
         */
        void nowpays(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getOrders(int page, String type);

        public abstract void getPayCancel(String id);

        public abstract void nowpays(String id);
    }
}
