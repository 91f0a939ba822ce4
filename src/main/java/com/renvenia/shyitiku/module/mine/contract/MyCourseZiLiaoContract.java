/*
 * Pairs a View with a Presenter for download lists. getMyDownload takes an id, code and type, and
 * getOrderDownload takes an order id. The View receives the results as lists of MindMapBean
 * through methods of the same names.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface MyCourseZiLiaoContract {

    interface View {
        void getMyDownload(List<MindMapBean> data);
        void getOrderDownload(List<MindMapBean> data);
    }

    abstract class Presenter extends BasePresenter<MyCourseZiLiaoContract.View> {
        public abstract void getMyDownload(String id, String code, String type);
        public abstract void getOrderDownload(String order_id);
    }

}
