/*
 * Loads a single DaSaiBean by data id through NetBiz.getThousandDetail and passes it to
 * mView.getThousandDetail. A failed request shows its message as a toast.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DaSaiBean;
import com.renvenia.shyitiku.module.home.contract.DaSaiDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class DaSaiDetailsPresenter extends DaSaiDetailsContract.Presenter {
    @Override
    public void getThousandDetail(String data_id) {
      mRxManage.add(NetBiz.getThousandDetail(data_id)
              .subscribeWith(new RxSubscriber<DaSaiBean>(mContext,true) {
                  @Override
                  protected void _onNext(DaSaiBean data) {
                         // A null body is dropped with neither a view call nor a toast, so the
                         // view keeps whatever it showed before.
                         if(data!=null){
                             mView.getThousandDetail(data);
                         }
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }
}
