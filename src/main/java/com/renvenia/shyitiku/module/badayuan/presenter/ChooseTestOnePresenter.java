/*
 * Fetches the app's column list for the first test-choosing screen and hands it to the view.
 * getAppColumn subscribes to NetBiz.getAppColumn. On success the whole list goes to
 * mView.getAppColumn. On failure the error message is shown as a short toast, and the view gets no
 * call.
 */
package com.renvenia.shyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AppColumnBean;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestOneContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class ChooseTestOnePresenter extends ChooseTestOneContract.Presenter {


    @Override
    public void getAppColumn() {
        RxSubscriber<List<AppColumnBean>> rxSubscriber = new RxSubscriber<List<AppColumnBean>>(mContext, true) {
            @Override
            protected void _onNext(List<AppColumnBean> appColumnBeans) {
                mView.getAppColumn(appColumnBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        };
        // The subscription's disposable is added to mRxManage, the presenter's shared holder for
        // its requests.
        mRxManage.add(NetBiz.getAppColumn().subscribeWith(rxSubscriber).getDisposable());
    }
}
