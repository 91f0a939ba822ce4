/*
 * Declares two requests, each answered by the callback of the same name. The paper details are
 * looked up by paper id alone and return a PapersDetailsBean, and the upgrade is keyed by user id
 * and returns a WeiXinBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.PapersDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * @ClassName TestDetailsContract
 * @Description 试卷详情
 */
public interface TestDetailsContract {

    interface View {
        //试卷详情
        void getPapersDetails(PapersDetailsBean papersDetailsBean);

        //升级
        void getUpgrade(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //试卷详情
        public abstract void getPapersDetails(String paper_id);

        //升级
        public abstract void getUpgrade(String user_uid);
    }
}
