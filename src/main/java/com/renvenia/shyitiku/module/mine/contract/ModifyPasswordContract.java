/*
 * Contract for account editing. It covers setting a nickname and a mobile flow: fetching an image
 * code, requesting a mobile code by type, checking a mobile with its SMS code and setting a new
 * one.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface ModifyPasswordContract {

    interface View {
        void setNickname(BaseResponse response);

        void getImageCode(ImageCodeBean bean);

        void getMobileCode(BaseResponse response);

        void chkUserMobile(BaseResponse response);

        void setUserMobile(BaseResponse response);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setNickname(String nickname);

        public abstract void getImageCode();

        public abstract void getMobileCode(String type, String mobile, String code);

        /**
         * The check and the change take the same mobile and SMS code pair, and both answer with a
         * raw BaseResponse.
         */
        public abstract void chkUserMobile(String mobile, String smsCode);

        public abstract void setUserMobile(String mobile, String smsCode);
    }
}
