/*
 * Pairs a single upgrade request, keyed by user id, with a View callback that receives the result
 * as a WeiXinBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * @ClassName CommonWebContract
 * @Description 公共接口升级
 */
public interface CommonWebContract {

    interface View {
        void getUpgrade(WeiXinBean homeBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getUpgrade(String user_uid);
    }
}
