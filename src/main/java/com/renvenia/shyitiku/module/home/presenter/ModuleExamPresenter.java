/*
 * Asks the server to clear a user's exam records for a tag and reports the plain BaseResponse to
 * mView, keeping the disposable in mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.home.contract.ModuleExamContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ModuleExamPresenter extends ModuleExamContract.Presenter {
    @Override
    public void clearDoexam(String user_id, String tag) {
        // On failure only a toast appears, and mView.clearDoexam is not called, so the view gets
        // no response to act on.
        mRxManage.add(NetBiz.clearDoexam(user_id, tag)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.clearDoexam(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());

                    }
                }).getDisposable());
    }
}
