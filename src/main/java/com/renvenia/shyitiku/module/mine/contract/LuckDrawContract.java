/*
 * Declares the lucky-draw screen's contract, in which a Presenter tied to its View through
 * BasePresenter has five requests: prize, lucky number, own prizes, column list and the VIP prize
 * for an id and a class_id.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.LuckyNumBean;
import com.renvenia.shyitiku.bean.PrizeBean;
import com.renvenia.shyitiku.bean.RecordsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface LuckDrawContract {

    interface View {
        void getPrize(PrizeBean bean);

        void getLuckyNum(LuckyNumBean bean);

        void getMyPrize(List<RecordsBean> data);

        void getColumnList(List<ColumnListBean> data);

        /**
         * Unlike the other four callbacks, this one receives the raw BaseResponse rather than a
         * parsed bean or list.
         */
        void getVipPrize(BaseResponse baseResponse);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPrize();

        public abstract void getLuckyNum();

        public abstract void getMyPrize();

        public abstract void getColumnList();

        public abstract void getVipPrize(String id, String class_id);
    }
}
