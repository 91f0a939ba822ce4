/*
 * Pairs two Presenter requests with View methods of the same names. getRandomUsers takes an id and
 * an int page, and its View method takes a RandomUserBean. getRandomDetail takes only an id, and
 * its View method takes a RandomDetailsBean.
 */
package com.renvenia.shyitiku.module.shuati.contract;

import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface ShuaTi1Contract {

    interface View {
        void getRandomUsers(RandomUserBean bean);

        void getRandomDetail(RandomDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRandomUsers(String id, int page);

        public abstract void getRandomDetail(String id);
    }
}
