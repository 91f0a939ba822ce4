/*
 * Fetches a user's list of IntensiveBean entries through NetBiz.getIntensiveErrors and hands the
 * list to mView.getIntensiveErrors unchanged. A failed request only shows its message in a toast.
 * The subscription's disposable is kept in mRxManage, and the class holds no state of its own.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.module.home.contract.CuoTiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class CuoTiPresenter extends CuoTiContract.Presenter {
    @Override
    public void getIntensiveErrors(String user_id) {
      mRxManage.add(NetBiz.getIntensiveErrors(user_id)
              .subscribeWith(new RxSubscriber<List<IntensiveBean>>(mContext,true) {
                  @Override
                  protected void _onNext(List<IntensiveBean> data) {
                      mView.getIntensiveErrors(data);
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }
}
