/*
 * Fetches the salesman QR code through NetBiz and passes the result straight to the view. The
 * request's Disposable is added to mRxManage, and on failure the view is not called; only a short
 * toast with the error text is shown.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.QrCodeBean;
import com.renvenia.shyitiku.module.mine.contract.PromotionContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class PromotionPresenter extends PromotionContract.Presenter {
    @Override
    public void getSalesmanQrcode() {
        mRxManage.add(NetBiz.getSalesmanQrcode()
                        .subscribeWith(new RxSubscriber<QrCodeBean>(mContext, false) {
                            @Override
                            protected void _onNext(QrCodeBean data) {
                                mView.getSalesmanQrcode(data);
                            }

                            @Override
                            protected void _onError(int code, String error) {
                                ToastUtil.showShort(mContext, error.toString());
                            }
                        }).getDisposable()
        );
    }
}
