/*
 * Pairs the detail View with its Presenter for one square post. The presenter loads the post and
 * its replies by square_id, posts a comment with a list of PicBean pictures, and uploads one File,
 * whose reply comes back separately through setOssUpload.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.DayiReplyBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.io.File;
import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface DayiDetailsContract {

    interface View {
        void getSquareDetails(DayiReplyBean bean);

        void setSquareComm(BaseResponse baseResponse);

        void setOssUpload(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSquareDetails(String square_id);

        public abstract void setSquareComm(String square_id, String comment, List<PicBean> list);

        public abstract void setOssUpload(File file);
    }
}
