/*
 * Requests a subject's random-question entries, drops the ones with one fixed id, and passes the
 * rest to the view. An error only shows a toast, with no view callback.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class RandomQuestionsPresenter extends RandomQuestionsContract.Presenter {
    @Override
    public void getRandom(String subjectId) {
        mRxManage.add(NetBiz.getRandom(subjectId)
                .subscribeWith(new RxSubscriber<List<RandomBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<RandomBean> randomBeans) {
                        // Builds a new list, so the received one is left untouched. Items whose id
                        // equals "202" are skipped, and the rest keep their order. Example: ids
                        // "201", "202", "203" give "201", "203". An empty reply still reaches the
                        // view, as an empty list.
                        List<RandomBean> lists = new ArrayList<>();
                        for (int i = 0;i<randomBeans.size();i++){
                            if (!randomBeans.get(i).id.equals("202")){
                                lists.add(randomBeans.get(i));
                            }
                        }
                        mView.getRandom(lists);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
