/*
 * Declares the requests of the point details screen and the View callback that takes each answer:
 * a point's details by course and point, setting a point's status, and the point goods of a
 * course.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface ExaminationDetailsContract {

    interface View {
        void getPointsDetail(PointsDetails baseResult);

        /**
         * setPointStatus is answered only with a plain BaseResponse and no typed data.
         */
        void setPointStatus(BaseResponse baseResult);

        void getPointsGoods(PointsGoodsBean baseResult);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsDetail(String courseId, String pointId);

        public abstract void setPointStatus(String pointId, String confirm);

        public abstract void getPointsGoods(String courseId, String confirm);
    }
}
