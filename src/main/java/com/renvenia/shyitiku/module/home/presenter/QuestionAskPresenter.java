package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QuestionAskBean;
import com.renvenia.shyitiku.module.home.contract.QuestionAskContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Presenter for the question list. Subject, title and page are forwarded as given. The view
 * receives only successful results, and a failure shows a toast instead.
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
                    }
                }).getDisposable());
    }
}
