/*
 * Pairs Presenter requests with View callbacks of the same name. getGoodsDetails(goods_id) has a
 * counterpart taking a GoodsDetailsBean. getGoodsList, which takes tag_id and keywords, has a
 * counterpart taking a GoodsListBean.
 */
package com.renvenia.shyitiku.module.course.contract;

import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface CourseDetailsContract2 {

    interface View {
        void getGoodsDetails(GoodsDetailsBean goodsDetailsBean);

        void getGoodsList(GoodsListBean goodsListBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getGoodsDetails(String goods_id);

        public abstract void getGoodsList(String tag_id, String keywords);
    }
}
