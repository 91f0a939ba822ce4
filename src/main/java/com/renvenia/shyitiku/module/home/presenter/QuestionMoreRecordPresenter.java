/*
 * Fetches a user's further paper records as a list of QuestionRecordBean.DataBean and passes that
 * list straight to the view. An error only shows a toast and leaves the view without a callback.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.module.home.contract.QuestionMoreRecordContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class QuestionMoreRecordPresenter extends QuestionMoreRecordContract.Presenter {

    @Override
    public void getUsersMorePapers(String userId) {
        // userId is forwarded unchanged, and the same list object received here is handed to mView
        // without filtering.
        mRxManage.add(NetBiz.getUsersMorePapers(userId)
                .subscribeWith(new RxSubscriber<List<QuestionRecordBean.DataBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<QuestionRecordBean.DataBean> list) {
                        mView.getUsersMorePapers(list);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
