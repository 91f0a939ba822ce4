/*
 * Declares a mind map load by user and subject that yields a List of MindMapBean, and a pay_exam
 * request whose WeiXinBean result has the same shape as pay_exam in the other paper contract.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface MindMapContract {

    interface View {
        //思维导图
        void getMindmap(List<MindMapBean> MindMapBean);

        void pay_exam(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //思维导图
        public abstract void getMindmap(String user_uid, String subject_id);

        public abstract void pay_exam(String user_uid, String paper_id);
    }
}
