package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.module.home.contract.QuestionAskContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Presenter for the question list. Subject, title and page are forwarded as given. A failure
 * shows a toast and hands the view a bean without data.
 */
public class QuestionAskPresenter extends QuestionAskContract.Presenter {

    @Override
    public void getQuestionAsk(String subject, String title, int page) {
        mRxManage.add(NetBiz.getQuestionAsk(subject,title,page)
                .subscribeWith(new RxSubscriber<QuestionAskBean>(mContext, true) {
                    @Override
                    protected void _onNext(QuestionAskBean questionAskBean) {
                        mView.getQuestionAsk(questionAskBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getQuestionAsk(new QuestionAskBean());
                    }
                }).getDisposable());
    }
}
