/*
 * Declares two requests with callbacks of the same name: a load taking day, page and user id, all
 * Strings, that yields an EveryDayBean, and a clear call keyed by user id alone that yields a
 * BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface DailyPracticeContract {

    interface View {
        //每日一题
        void getEveryDay(EveryDayBean everyDayBean);

        void setEveryClear(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        //每日一题
        public abstract void getEveryDay(String day, String page, String user_uid);

        public abstract void setEveryClear(String user_uid);
    }
}
