/*
 * Fetches the user's teacher for the purchase order whose id is kept in shared preferences under
 * APP_BUY_ORDER_ID, and hands the result to the view. A failure shows a short toast with the error
 * text instead.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.module.mine.contract.TeacherContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class TeacherPresenter extends TeacherContract.Presenter {
    @Override
    public void getMyTeacher() {
        // The order id is read on every call, so an order saved after the presenter was created is
        // still used; what is sent when the key is unset depends on SPUtil.getString.
        mRxManage.add(NetBiz.getMyTeacher(SPUtil.getString(mContext, "APP_BUY_ORDER_ID"))
                        .subscribeWith(new RxSubscriber<MyTeacherBean>(mContext, false) {
                            @Override
                            protected void _onNext(MyTeacherBean data) {
                                mView.getMyTeacher(data);
                            }

                            @Override
                            protected void _onError(int code, String error) {
                                ToastUtil.showShort(mContext, error.toString());
                            }
                        }).getDisposable()
        );
    }
}
