/*
 * Contract for loading help details and resubmitting personal and company data (name, phone,
 * certno, company name and an ico_ossfile value) via setAgain. The raw server response is handed
 * back to the view.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface SubmitPactContract {

    interface View {

        void getHelpsDetails(AccountBean data);

        void setAgain(BaseResponse data);
    }


    abstract class Presenter extends BasePresenter<SubmitPactContract.View> {

        public abstract void getHelpsDetails();

        public abstract void setAgain(String name, String phone, String certno, String company_name, String ico_ossfile);
    }
}
