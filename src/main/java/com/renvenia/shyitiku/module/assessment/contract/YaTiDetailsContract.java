/*
 * Three presenter requests, each keyed by one id string; the category and details requests both
 * answer with YaTiDetailsBean, the goods request with GoodsDetailsBean.
 */
package com.renvenia.shyitiku.module.assessment.contract;

import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.component.BasePresenter;

/**
 * Each View callback delivers the result of the Presenter request of the same name.
 */
public interface YaTiDetailsContract {

    interface View {
        void getKnowledgeCate(YaTiDetailsBean bean);

        void getGoodsDetails(GoodsDetailsBean bean);

        void getKnowledgeDetails(YaTiDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getKnowledgeCate(String knowledge_id);

        public abstract void getGoodsDetails(String id);

        public abstract void getKnowledgeDetails(String id);
    }
}
