/*
 * Contract for goods comments; the presenter takes goods_id as an int, and the View gets one
 * CommentBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CommentContract {

    interface View {
        void getGoodsComm(CommentBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsComm(int goods_id);
    }
}
