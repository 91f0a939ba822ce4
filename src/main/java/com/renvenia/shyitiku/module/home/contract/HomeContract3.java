/*
 * Declares two home-screen requests, both taking subject id and then user id. Each is answered by
 * the same-named callback, getNewIndex with a NewHomeBean0 and getSubjectData with a TopCountBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.NewHomeBean0;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface HomeContract3 {

    interface View {
        //首页
        void getNewIndex(NewHomeBean0 homeBean);
        void getSubjectData(TopCountBean homeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //首页
        public abstract void getNewIndex(String subject_id, String user_uid);
        public abstract void getSubjectData(String subject_id, String user_uid);
    }
}
