/*
 * Declares three requests, each answered by the View callback of the same name. The list load
 * returns a VipBean, activation returns a raw BaseResponse, and buying returns a WeiXinBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface VipContract {

    interface View {
        //vip列表
        void getVip(VipBean vipBean);

        void setBuyVip(WeiXinBean weiXinBean);

        void setActiveVip(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        //vip
        public abstract void getVip(String subjectId, String userId);
        public abstract void setActiveVip(String code, String userId);
        /**
         * Takes only the goods id, while getVip and setActiveVip also take a user id.
         */
        public abstract void setBuyVip(String goods_id);
    }
}
