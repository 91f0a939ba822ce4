/*
 * Pairs two Presenter requests with View methods of the same names: getSubscribe takes a class_id,
 * and setSubscribe takes subject_id, class_id and is_sub as strings. On the View side,
 * getSubscribe takes a SubscribeListBean and setSubscribe takes a raw BaseResponse.
 */
package com.renvenia.shyitiku.module.news.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface SubscribeContract {

    interface View {
        void getSubscribe(SubscribeListBean data);

        void setSubscribe(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSubscribe(String class_id);

        public abstract void setSubscribe(String subject_id, String class_id, String is_sub);
    }
}
