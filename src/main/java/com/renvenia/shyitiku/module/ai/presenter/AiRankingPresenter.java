/*
 * Loads the ranking list through NetBiz, hands a successful RankListBean to the bound View, and
 * shows a failure as a short toast. The subscription's disposable is added to the inherited
 * mRxManage.
 */
package com.renvenia.shyitiku.module.ai.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RankListBean;
import com.renvenia.shyitiku.module.ai.contract.AiRankingContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AiRankingPresenter extends AiRankingContract.Presenter {

    @Override
    public void getEveryRang() {
        mRxManage.add(NetBiz.getEveryRang().subscribeWith(new RxSubscriber<RankListBean>(mContext, true) {
            @Override
            protected void _onNext(RankListBean mRankListBean) {
                mView.getEveryRang(mRankListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

}
