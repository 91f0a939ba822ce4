/*
 * getSquare takes subject_id, column_id, keywords, type and an int page, and its View counterpart
 * takes a DayiBean. getSquareData(square_id, type) has a counterpart taking a SquareDataBean.
 */
package com.renvenia.shyitiku.module.dayi.contract;

import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface JingXuanContract {

    interface View {
        void getSquare(DayiBean data);

        void getSquareData(SquareDataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getSquare(String subject_id, String column_id, String keywords, String type, int page);

        public abstract void getSquareData(String square_id, String type);
    }
}
