/*
 * Fetches a goods item's comments and hands a CommentBean to the view's getGoodsComm on success
 * and on failure alike. The view therefore gets exactly one callback per request.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CommentBean;
import com.renvenia.shyitiku.module.course.contract.CommentContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class CommentPresenter extends CommentContract.Presenter {
    @Override
    public void getGoodsComm(int goods_id) {
        class GoodsCommSubscriber extends RxSubscriber<CommentBean> {
            GoodsCommSubscriber(Context mContext, boolean showDialog) {
                super(mContext, showDialog);
            }

            @Override
            protected void _onNext(CommentBean t) {
                mView.getGoodsComm(t);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
                // A bean whose page holds no data tells the view the request failed, so it ends
                // the refresh or marks the load-more failed.
                CommentBean bean = new CommentBean();
                // comm is filled with a fresh CommBean rather than left null, so code reading
                // bean.comm on the error path does not meet a null.
                bean.comm = new CommentBean.CommBean();
                mView.getGoodsComm(bean);
            }

        }
        // The request shows a progress dialog, and the disposable joins mRxManage.
        mRxManage.add(NetBiz.getGoodsComm(goods_id)
                .subscribeWith(new GoodsCommSubscriber(mContext, true)).getDisposable());
    }
}
