/*
 * Declares the six requests of the point exchange screen and the View callback that takes each
 * answer. They cover mind-map details, reading and setting an invite, the knowledge categories of
 * a subject, spending points and the pay_exam order. The Presenter is typed to this View through
 * BasePresenter.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface PointExchangeContract {

    interface View {
        void getMindmapDetails(MindMapDetailsBean mindMapDetailsBean);

        void getInvite(InviteBean inviteBean);

        void setInvite(YaoQingBean yaoQingBean);

        void getKnowledgeCate(YaTiDetailsBean knowledgeCateBean);

        /**
         * setIntegral is answered only with the plain BaseResponse; every other callback here gets
         * its own bean.
         */
        void setIntegral(BaseResponse baseResponse);

        void pay_exam(WeiXinBean weiBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMindmapDetails(String id);

        public abstract void getInvite();

        public abstract void setInvite(String invitecode, String ucid);

        public abstract void getKnowledgeCate(String subject);

        /**
         * Both values are passed as Strings, not numbers, and so is totalfee in pay_exam.
         */
        public abstract void setIntegral(String userintegral, String consumeway);

        public abstract void pay_exam(String userid, String totalfee);
    }
}
