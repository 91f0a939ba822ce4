/*
 * Pairs the Presenter's getSalesmanQrcode, which takes no arguments, with the View method of the
 * same name that takes a QrCodeBean.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface PromotionContract {

    interface View {
        void getSalesmanQrcode(QrCodeBean qrCodeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSalesmanQrcode();
    }
}
