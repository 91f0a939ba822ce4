/*
 * Issues two requests: a paged fetch of EveryDayBean data for a subject, and a clear call for one
 * data id. Each forwards its response to the view method of the same name on success and shows the
 * error message as a toast on failure. Both disposables are kept in mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.EveryDayBean;
import com.renvenia.shyitiku.module.home.contract.DailyPracticeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class DailyPracticePresenter extends DailyPracticeContract.Presenter {
    @Override
    public void getEveryDay(String subject_id,String current_page,String page_size) {
      // The paging values are passed as strings exactly as given. This presenter keeps no page
      // counter, so each call must carry the page it wants.
      mRxManage.add(NetBiz.getEveryDay(subject_id,current_page,page_size)
              .subscribeWith(new RxSubscriber<EveryDayBean>(mContext,true) {
                  @Override
                  protected void _onNext(EveryDayBean data) {
                      mView.getEveryDay(data);
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }

    @Override
    public void setEveryClear(String data_id) {
        mRxManage.add(NetBiz.setEveryClear(data_id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setEveryClear(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }

}
