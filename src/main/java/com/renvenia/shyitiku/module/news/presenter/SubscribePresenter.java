/*
 * Runs the subscribe screen's two requests: loading the subscription list for a class id, and
 * changing one subject's subscription. Each uses a local RxSubscriber that passes the response to
 * the mView method of the same name or shows the error message as a toast, and it registers its
 * disposable in mRxManage. Both requests pass true as isShowDialog.
 */
package com.renvenia.shyitiku.module.news.presenter;

import android.content.Context;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SubscribeListBean;
import com.renvenia.shyitiku.module.news.contract.SubscribeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class SubscribePresenter extends SubscribeContract.Presenter {

    @Override
    public void getSubscribe(String class_id) {
        class SubscribeListSubscriber extends RxSubscriber<SubscribeListBean> {
            SubscribeListSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(SubscribeListBean data) {
                mView.getSubscribe(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        mRxManage.add(NetBiz.getSubscribe(class_id).subscribeWith(new SubscribeListSubscriber(mContext, true)).getDisposable());
    }

    @Override
    public void setSubscribe(String subject_id, String class_id, String is_sub) {
        class SubscribeSubscriber extends RxSubscriber<BaseResponse> {
            SubscribeSubscriber(Context context, boolean isShowDialog) {
                super(context, isShowDialog);
            }

            @Override
            protected void _onNext(BaseResponse data) {
                mView.setSubscribe(data);
            }

            @Override
            protected void _onError(int code, String msg) {
                ToastUtil.showShort(mContext, msg.toString());
            }
        }
        // subject_id, class_id and is_sub go to NetBiz unchanged and nothing is updated here, so
        // any change to the shown row comes from the view's setSubscribe handling or from a
        // reload.
        mRxManage.add(NetBiz.setSubscribe(subject_id, class_id, is_sub).subscribeWith(new SubscribeSubscriber(mContext, true)).getDisposable());

    }
}
