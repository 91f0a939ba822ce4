/*
 * Requests past exam papers and an exam payment through NetBiz and hands each response to mView.
 * Each subscription is kept in mRxManage, and a failure only shows the server message as a toast,
 * with no view callback.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class LiNianPresenter extends LiNianContract.Presenter {

    @Override
    public void getPapersList(String subject_id, String class_id, String year, String province) {
        // The four filters are passed through as given, and the resulting list reaches the view
        // unchanged, even when empty.
        mRxManage.add(NetBiz.getPapersList(subject_id, class_id, year, province)
                .subscribeWith(new RxSubscriber<List<PapersListBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<PapersListBean> data) {
                        mView.getPapersList(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());

                    }
                }).getDisposable());
    }

    @Override
    public void pay_exam(String orderId, String payWay) {
        // Paying orderId with payWay yields a WeiXinBean that the view receives as is; on failure
        // the view is not called at all.
        mRxManage.add(NetBiz.pay_exam(orderId, payWay)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {

                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.pay_exam(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

}
