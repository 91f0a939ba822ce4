/*
 * Declares one request with no arguments, whose result reaches the View as a raw BaseResponse
 * through getService.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface JiaoLiuQunContract {

    interface View {
        //客服消息
        void getService(BaseResponse baseResponse);

    }

    abstract class Presenter extends BasePresenter<View> {

        //客服消息
        public abstract void getService();
    }
}
