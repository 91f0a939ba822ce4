package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.module.course.contract.RankContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 邀请排行
 */
public class RankPresenter extends RankContract.Presenter {

    /**
     * The ranking API takes only the page, so type (which list the screen was opened for) is not
     * sent.
     */
    @Override
    public void getRanking(int page, int type) {
        mRxManage.add(NetBiz.getRanking(page)
                .subscribeWith(new RxSubscriber<RankListBean>(mContext, page == 1) {
                    @Override
                    protected void _onNext(RankListBean data) {
                        mView.getRanking(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getRanking(new RankListBean());
                    }
                }).getDisposable());
    }
}
