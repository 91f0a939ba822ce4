/*
 * Checks VIP status, loads the subject list and the practice chapters for a subject, and clears a
 * user's answers for a course, all through NetBiz. Each success is passed unchanged to the view
 * method of the same name, and each failure only shows a toast with no view callback. The
 * presenter keeps no fields, so no order of calls is required.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.VipBean;
import com.renvenia.shyitiku.module.home.contract.ZhenTiJieMiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ZhenTiJieMiPresenter extends ZhenTiJieMiContract.Presenter{

    @Override
    public void getVip(String userId) {
        // isbuy is fixed to "0" here, while in VipPresenter the caller supplies it.
        mRxManage.add(NetBiz.getVip(userId,"0")
                .subscribeWith(new RxSubscriber<VipBean>(mContext, true) {
                    @Override
                    protected void _onNext(VipBean vipBean) {
                        mView.getVip(vipBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getSubjectList(String userId) {
        mRxManage.add(NetBiz.getSubjectList(userId)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, false) {
                    @Override
                    protected void _onNext(SubjectListBean subjectListBean) {
                        mView.getSubjectList(subjectListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getPracticeList(String userId,String subjectId, String practiceId) {
        mRxManage.add(NetBiz.getPracticeList(userId,subjectId,practiceId)
                .subscribeWith(new RxSubscriber<ChapterListBean>(mContext, true) {
                    @Override
                    protected void _onNext(ChapterListBean chapterListBean) {
                        mView.getPracticeList(chapterListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearDoexam(String userId,String course) {
        mRxManage.add(NetBiz.clearDoexam(userId,course)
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
