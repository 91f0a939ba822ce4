/*
 * Loads the subject list for a given column id and delivers it to the second test-choosing screen.
 * The result goes straight to mView.getSubjectList. An error only shows its message as a short
 * toast, and the view gets no call.
 */
package com.renvenia.shyitiku.module.badayuan.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.badayuan.contract.ChooseTestTwoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ChooseTestTwoPresenter extends ChooseTestTwoContract.Presenter {


    @Override
    public void getSubjectList(String id) {
        RxSubscriber<SubjectListBean> rxSubscriber = new RxSubscriber<SubjectListBean>(mContext, true) {
            @Override
            protected void _onNext(SubjectListBean appColumnBeans) {
                mView.getSubjectList(appColumnBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        };
        // id is passed unchanged to NetBiz.getSubjectList, and the disposable is registered with
        // mRxManage as in the other presenter.
        mRxManage.add(NetBiz.getSubjectList(id).subscribeWith(rxSubscriber).getDisposable());
    }
}
