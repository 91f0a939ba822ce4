/*
 * Declares three requests, each answered by the View callback of the same name. The index load
 * returns a NewHomeBean, the upgrade a WeiXinBean and the subject data a TopCountBean. Both the
 * index and subject loads take subject id first and then user id.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * @ClassName HomeContract6
 * @Description Home Contract
 */
public interface HomeContract6 {

    interface View {
        //首页
        void getIndexData(NewHomeBean newHomeBean);
      /**
       * The upgrade result arrives as a WeiXinBean, the same bean type that the pay_exam and
       * setBuyVip callbacks receive in other contracts.
       */
      void getUpgrade(WeiXinBean homeBean);
        void getSubjectData(TopCountBean homeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //首页
        public abstract void getIndexData(String subject_id, String user_uid);

        public abstract void getUpgrade(String user_uid);

        public abstract void getSubjectData(String subject_id, String user_uid);
    }
}
