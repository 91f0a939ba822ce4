package com.renvenia.shyitiku.module.dayi.presenter;

import android.content.Context;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.DayiBean;
import com.renvenia.shyitiku.bean.SquareDataBean;
import com.renvenia.shyitiku.module.dayi.contract.JingXuanContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * Presenter for the featured list. It shares the square list and entry data calls, but passes its
 * own type value.
 */
public class JingXuanPresenter extends JingXuanContract.Presenter {
    @Override
    public void getSquare(String subject_id, String column_id, String keywords, String type, int page) {
        // The five values are passed in the order received, with subject_id first.
        mRxManage.add(NetBiz.getSquare(subject_id, column_id, keywords, type, page).subscribeWith(new JingXuanSquareSubscriber(mContext, false)).getDisposable());
    }

    @Override
    public void getSquareData(String square_id, String type) {
        mRxManage.add(NetBiz.getSquareData(square_id, type).subscribeWith(new JingXuanSquareDataSubscriber(mContext, false)).getDisposable());

    }

    /**
     * Both subscribers forward their result to the view and toast the error message. A failure of
     * either hands getSquare a bean without data, so a list waiting on it ends the refresh or marks
     * the load-more failed.
     */
    private class JingXuanSquareSubscriber extends RxSubscriber<DayiBean> {

        public JingXuanSquareSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(DayiBean dayiBean) {
            mView.getSquare(dayiBean);

        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
            // A bean without data tells the view the request failed.
            mView.getSquare(new DayiBean());
        }
    }

    private class JingXuanSquareDataSubscriber extends RxSubscriber<SquareDataBean> {

        public JingXuanSquareDataSubscriber(Context context, boolean showDialog) {
            super(context, showDialog);
        }

        @Override
        protected void _onNext(SquareDataBean squareDataBean) {
            mView.getSquareData(squareDataBean);
        }

        @Override
        protected void _onError(int code, String message) {
            ToastUtil.showShort(mContext, message.toString());
            // MyDaYiFragment asks for page 1 only after this reply, so the list hears of the
            // failure here.
            mView.getSquare(new DayiBean());
        }
    }
}
