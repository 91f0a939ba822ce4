/*
 * Handles activation codes in two steps. getActivateCourse looks up what a code unlocks as an
 * ActiveBean, and setActivateCourse applies the code and returns a BaseResponse.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ActiveBean;
import com.renvenia.shyitiku.module.mine.contract.JiHuoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class JiHuoPresenter extends JiHuoContract.Presenter {

    @Override
    public void getActivateCourse(String code) {

        // A null or empty code stops here with a prompt and sends no request.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(mContext, "请输入激活码");
            return;
        }
        mRxManage.add(NetBiz.getActivateCourse(code)
                .subscribeWith(new RxSubscriber<ActiveBean>(mContext, false) {
                    @Override
                    protected void _onNext(ActiveBean response) {
                        mView.getActivateCourse(response);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setActivateCourse(String code) {
        // Unlike the lookup, this step has no empty-code check, so callers are expected to pass a
        // code that has already been checked. Failures only show a toast.
        mRxManage.add(NetBiz.setActivateCourse(code)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setActivateCourse(response);
                    }

                    @Override
                    protected void _onError(int errorCode, String msg) {
                        ToastUtil.showShort(mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
