/*
 * Loads a class's videos grouped by year and passes the list to the view exactly as received. It
 * skips the download-status merging that DirectoryPresenter performs on the same request. A
 * failure shows the message as a short toast, and the view gets no callback.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.module.course.contract.LiveContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class LivePresenter extends LiveContract.Presenter {

    @Override
    public void getCourseVideo(String class_id) {
        mRxManage.add(NetBiz.getCourseVideo(class_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> data) {
                        mView.getCourseVideo(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
