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
                        // Errors produce only a toast. The view is never told, so it must not wait
                        // on a callback to leave a loading state.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
