package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.TotalAnswerBean;
import com.renvenia.shyitiku.module.home.contract.TotalAnswerContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class TotalAnswerPresenter extends TotalAnswerContract.Presenter{

    @Override
    public void getQuestionComm(String questionId, int id) {
        // Both arguments are passed through unchanged. The view receives the bean as parsed, with
        // no filtering here, and the page it answers.
        mRxManage.add(NetBiz.getQuestionComm(questionId,id)
                .subscribeWith(new RxSubscriber<TotalAnswerBean>(mContext, true) {
                    @Override
                    protected void _onNext(TotalAnswerBean totalAnswerBean) {
                        mView.getQuestionComm(totalAnswerBean, id);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data, tagged with its page, tells the view the request
                        // failed, so it ends the refresh or marks the load-more failed.
                        mView.getQuestionComm(new TotalAnswerBean(), id);
                    }
                }).getDisposable());
    }
}
