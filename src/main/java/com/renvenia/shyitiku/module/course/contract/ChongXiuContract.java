/*
 * Declares a screen's two requests, loading help details by type and uploading an image file. Each
 * request's result comes back through the view callback of the same name.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;

public interface ChongXiuContract {

    interface View {

        void getHelpsDetails(AccountBean data);

        void setOssUpload(BaseResponse data);
    }


    abstract class Presenter extends BasePresenter<View> {

        public abstract void getHelpsDetails(String type);

        public abstract void setOssUpload(File currentImageFile);
    }
}
