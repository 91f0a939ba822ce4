/*
 * address() takes no arguments, and its View counterpart takes a list of AddressBean. adrdefault
 * and adrdel each take an adid string, and their counterparts each take a BaseResponse.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface MyAddressContract {

    interface View {
        void address(List<AddressBean> bean);

        void adrdefault(BaseResponse bean);

        void adrdel(BaseResponse bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void address();

        public abstract void adrdefault(String adid);

        public abstract void adrdel(String adid);
    }
}
