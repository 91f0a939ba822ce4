/*
 * Declares the requests of the main screen and the View callback that takes each answer: user info
 * for a token, the config, the version, adverts for a position and mobile options for a number.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface MainContract {

    interface View {
        void userInfo(UserInfoBean bean);

        void getConfig(AccountBean bean);

        void getVersion(VersionBean bean);

        void getAdvers(AdversBean bean);

        /**
         * getMobileOptions is the only request answered with the plain BaseResponse; the others
         * each get a typed bean.
         */
        void getMobileOptions(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void userInfo(String token);

        public abstract void getConfig();

        public abstract void getVersion();

        public abstract void getAdvers(String position);

        public abstract void getMobileOptions(String mobile);
    }
}
