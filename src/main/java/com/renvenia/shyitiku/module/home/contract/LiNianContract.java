/*
 * Declares a request that loads a paged list of papers and a request that pays for one paper. The
 * list arrives as a List of PapersListBean and the payment reply as a WeiXinBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface LiNianContract {

    interface View {
        void getPapersList(List<PapersListBean> list);

        void pay_exam(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The page comes last and is a String. paper_id is also the second argument of pay_exam.
         */
        public abstract void getPapersList(String subject_id, String paper_id, String user_uid, String page);

        public abstract void pay_exam(String user_uid, String paper_id);
    }
}
