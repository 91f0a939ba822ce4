/*
 * getProvince takes is_jiuye and getProvinces takes nothing. Each has its own View counterpart of
 * the same name, and both counterparts take a list of ProvinceBean.
 */
package com.renvenia.shyitiku.module.main.contract;

import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ChooseProvinceContract {

    interface View {
        void getProvince(List<ProvinceBean> provinceBeans);

        void getProvinces(List<ProvinceBean> provinceBeans);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getProvince(String is_jiuye);

        public abstract void getProvinces();
    }
}
