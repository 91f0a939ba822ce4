/*
 * Fetches a page of users and a detail record through NetBiz, registers each subscription with
 * mRxManage, and passes the results to mView. Only the user request is kept in usersRequest, so a
 * new page request disposes the one before it, while detail requests can overlap. The user request
 * passes true as showDialog to RxSubscriber and the detail request passes false.
 */
package com.renvenia.shyitiku.module.shuati.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.RandomDetailsBean;
import com.renvenia.shyitiku.bean.RandomUserBean;
import com.renvenia.shyitiku.module.shuati.contract.ShuaTi1Contract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import io.reactivex.disposables.Disposable;

public class ShuaTi1Presenter extends ShuaTi1Contract.Presenter {

    private Disposable usersRequest;

    @Override
    public void getRandomUsers(String id, int page) {
        // A page still loading is cancelled, so after a refresh its late response is not taken
        // for page 1.
        if (usersRequest != null) {
            usersRequest.dispose();
        }
        // The disposable is stored before it is registered, so the next call can dispose it.
        usersRequest = NetBiz.getRandomUsers(id, page)
                .subscribeWith(new RandomUsersSubscriber(mContext, true))
                .getDisposable();
        mRxManage.add(usersRequest);
    }

    @Override
    public void getRandomDetail(String id) {
        // This request is not stored, so a second call starts another request while the first is
        // still running.
        mRxManage.add(NetBiz.getRandomDetail(id)
                .subscribeWith(new RandomDetailSubscriber(mContext, false))
                .getDisposable());
    }

    class RandomUsersSubscriber extends RxSubscriber<RandomUserBean> {

        RandomUsersSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(RandomUserBean bean) {
            mView.getRandomUsers(bean);
        }

        /**
         * Errors show a toast, then hand the view a bean without data, so it ends the refresh or
         * marks the load-more failed. message must not be null.
         */
        @Override
        protected void _onError(int errorCode, String message) {
            // message is already a String, so toString() returns it unchanged; the toast uses the
            // outer presenter's mContext.
            ToastUtil.showShort(ShuaTi1Presenter.this.mContext, message.toString());
            mView.getRandomUsers(new RandomUserBean());
        }
    }

    class RandomDetailSubscriber extends RxSubscriber<RandomDetailsBean> {

        RandomDetailSubscriber(Context mContext, boolean showDialog) {
            super(mContext, showDialog);
        }

        @Override
        protected void _onNext(RandomDetailsBean bean) {
            mView.getRandomDetail(bean);
        }

        @Override
        protected void _onError(int errorCode, String message) {
            // Unlike the user subscriber, this one only shows a toast on error;
            // mView.getRandomDetail is not called, so the view keeps its previous state.
            ToastUtil.showShort(ShuaTi1Presenter.this.mContext, message.toString());
        }
    }
}
