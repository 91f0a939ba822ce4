/*
 * Fetches the teacher list, which takes no arguments, and hands it to the view unchanged. A
 * failure only shows the server message as a toast.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.module.home.contract.TeacherTeamContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class TeacherTeamPresenter extends TeacherTeamContract.Presenter {
    @Override
    public void getTeacher() {
        // The List<TeacherBean> is passed on as received, even when it is empty; on error the
        // view's getTeacher is not called.
        mRxManage.add(NetBiz.getTeacher()
                .subscribeWith(new RxSubscriber<List<TeacherBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<TeacherBean> teacherBean) {
                        mView.getTeacher(teacherBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
