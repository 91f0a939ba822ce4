/*
 * getPointsList and delPointsList both take a confirm string. The View counterpart of the first
 * takes a list of PointListBean, and that of the second takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.PointListBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface KnowledgeContract {

    interface View {
        void getPointsList(List<PointListBean> pointListBeans);

        void delPointsList(BaseResponse restResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPointsList(String confirm);

        public abstract void delPointsList(String confirm);
    }
}
