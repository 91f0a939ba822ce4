/*
 * Pairs Presenter requests with View callbacks of the same name. getGoodsDetails takes a goods_id,
 * and its counterpart takes a GoodsDetailsBean. setGoodsTickets takes only coupon_link, and its
 * counterpart takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CourseDetailsContract1 {

    interface View {
        void getGoodsDetails(GoodsDetailsBean goodsDetailsBean);

        void setGoodsTickets(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String goods_id);

        public abstract void setGoodsTickets(String coupon_link);
    }
}
