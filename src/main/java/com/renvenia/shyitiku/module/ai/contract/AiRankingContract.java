/*
 * Pairs a ranking View callback with a presenter whose single request, getEveryRang, delivers a
 * RankListBean to that callback.
 */
package com.renvenia.shyitiku.module.ai.contract;

import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface AiRankingContract {
    interface View {
        void getEveryRang(RankListBean mRankListBean);
    }

    abstract class Presenter extends BasePresenter<AiRankingContract.View> {
        public abstract void getEveryRang();
    }
}
