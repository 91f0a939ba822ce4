/*
 * Contract for the integral screen. The presenter fetches an exchange activity's details for a
 * client id, exchange id and version number, sends setIntegral for a client and exchange, and
 * calls setInvite with a signature and token. The replies arrive as a JiFenDuiHuanBean, a
 * BaseResponse and a YaoQingBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.JiFenDuiHuanBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface IntegralContract {

    interface View {
        void getActivityDetails(JiFenDuiHuanBean jiFenDuiHuanBean);

        void setIntegral(BaseResponse response);

        void setInvite(YaoQingBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getActivityDetails(String clientId, String exchange_id, String versionNum);

        public abstract void setIntegral(String clientId, String exchange_id);

        public abstract void setInvite(String signature, String token);
    }
}
