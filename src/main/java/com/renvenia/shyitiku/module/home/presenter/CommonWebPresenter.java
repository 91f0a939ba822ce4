/*
 * Requests upgrade data for a user through NetBiz.getUpgrade and passes the returned WeiXinBean to
 * mView.getUpgrade on success. On failure it only shows the error message as a short toast and
 * makes no view call. The request's disposable is kept in mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.contract.CommonWebContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class CommonWebPresenter extends CommonWebContract.Presenter {
    @Override
    public void getUpgrade(String user_id) {
      mRxManage.add(NetBiz.getUpgrade(user_id)
              .subscribeWith(new RxSubscriber<WeiXinBean>(mContext,true) {
                  @Override
                  protected void _onNext(WeiXinBean data) {
                      mView.getUpgrade(data);
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }
}
