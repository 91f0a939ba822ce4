/*
 * Declares two requests keyed only by user id, each answered by the View callback of the same
 * name. One returns a List of PutGoodsBean and the other a FuLiBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.FuLiBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * @ClassName LingQuContract
 * @Description 领取
 */
public interface LingQuContract {

    interface View {
        void getPutGoods(List<PutGoodsBean>  list);

        //领取
        void getUsersVipStatus(FuLiBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getPutGoods(String user_uid);
        //领取
        public abstract void getUsersVipStatus(String user_uid);
    }
}
