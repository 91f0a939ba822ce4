/*
 * Binds the login screen to its presenter: the screen implements View and hands itself over
 * through setVM, and a subclass of Presenter sends the image-code, SMS-code and login requests.
 */
package com.renvenia.shyitiku.module.account.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ImageCodeBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface LoginContract {

    interface View {
        void getImageCode(ImageCodeBean data);

        void getMobileCode(BaseResponse data);

        void mlogin(BaseResponse data);
    }

    /**
     * Declared inside an interface, so it is implicitly public and static. A concrete subclass
     * inherits mView and mRxManage from BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getImageCode();

        public abstract void getMobileCode(String scene, String mobile, String captcha);

        public abstract void mlogin(String mobile, String sms_code, String url_forward);
    }
}
