/*
 * Serves the retake review status screen by fetching the advisor tied to the last paid order and
 * the review status of a package. The order number comes from the SPUtil key APP_BUY_ORDER_ID,
 * which MyOrderPresenter.pay fills, so getMyTeacher depends on a payment having stored an order
 * number first.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.MyTeacherBean;
import com.renvenia.shyitiku.module.course.contract.ShenHeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 重修审核状态
 */
public class ShenHePresenter extends ShenHeContract.Presenter {

    /**
     * The advisor is looked up by the order saved under "APP_BUY_ORDER_ID", as TeacherPresenter
     * does.
     */
    @Override
    public void getMyTeacher() {
        // Runs without a dialog, and errors only show a toast, so the view gets no callback when
        // the lookup fails.
        mRxManage.add(NetBiz.getMyTeacher(SPUtil.getString(mContext, "APP_BUY_ORDER_ID"))
                .subscribeWith(new RxSubscriber<MyTeacherBean>(mContext, false) {
                    @Override
                    protected void _onNext(MyTeacherBean data) {
                        mView.getMyTeacher(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getStatus(String pack_id) {
        // pack_id is passed unchanged, and this request shows the progress dialog.
        mRxManage.add(NetBiz.getStatus(pack_id)
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, true) {
                    @Override
                    protected void _onNext(AccountBean data) {
                        mView.getStatus(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
