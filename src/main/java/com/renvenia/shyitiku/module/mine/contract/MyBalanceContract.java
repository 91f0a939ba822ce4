/*
 * getMoney takes no arguments, and its View counterpart takes a MoneyBan. getApplyMoney takes the
 * amount as a string, and its counterpart takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.MoneyBan;
import com.renvenia.shyitiku.component.BasePresenter;

public interface MyBalanceContract {

    interface View {
        void getMoney(MoneyBan data);

        void getApplyMoney(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMoney();

        public abstract void getApplyMoney(String amount);
    }
}
