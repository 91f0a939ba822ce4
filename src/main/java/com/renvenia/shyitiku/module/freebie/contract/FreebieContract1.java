/*
 * Contract for the freebie screen: the presenter loads goods by category id and packages by module
 * id, and the view receives each result as a list of PutGoodsBean.
 */
package com.renvenia.shyitiku.module.freebie.contract;

import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface FreebieContract1 {
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getPutGoods(String cate_id);

        public abstract void getPutPackage(String module_id);
    }

    interface View {

        void getPutGoods(List<PutGoodsBean> data);

        void getPutPackage(List<PutGoodsBean> data);
    }

}
