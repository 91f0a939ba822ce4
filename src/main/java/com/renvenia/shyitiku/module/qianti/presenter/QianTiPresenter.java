/*
 * Sends three network requests through NetBiz: the subject list for a parent id, the chapter list
 * for a subject, chapter and type, and a clear-doexam call for a subject and chapter. Each result
 * is passed unchanged to the matching mView callback. Every subscription's disposable goes into
 * mRxManage, and every subscriber is built with mContext and true. On error no view callback runs;
 * the message is only shown as a short toast.
 */
package com.renvenia.shyitiku.module.qianti.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.qianti.contract.QianTiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class QianTiPresenter extends QianTiContract.Presenter {
    @Override
    public void getSubjectList(String parent_id) {
        // subscribeWith returns the subscriber itself, whose disposable is then registered with
        // mRxManage.
        mRxManage.add(NetBiz.getSubjectList(parent_id)
                .subscribeWith(SubjectList())
                .getDisposable());

    }

    private RxSubscriber<SubjectListBean> SubjectList() {
        return new RxSubscriber<SubjectListBean>(mContext, true) {

            @Override
            protected void _onNext(SubjectListBean subjectListBean) {
                mView.getSubjectList(subjectListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        };
    }


    @Override
    public void getThousandChapter(String subject_id,String chapter,String type) {
        mRxManage.add(NetBiz.getThousandChapter(subject_id,chapter,type)
                .subscribeWith(Subject())
                .getDisposable());

    }

    /**
     * Despite its name, this builds the subscriber for the chapter-list request and delivers the
     * ChapterListBean to getThousandChapter.
     */
    private RxSubscriber<ChapterListBean> Subject() {
        return new RxSubscriber<ChapterListBean>(mContext, true) {

            @Override
            protected void _onNext(ChapterListBean subjectListBean) {
                mView.getThousandChapter(subjectListBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        };
    }

    @Override
    public void clearDoexam(String subject_id, String chapter) {
        mRxManage.add(NetBiz.clearDoexam(subject_id,chapter)
                .subscribeWith(clearDoexam())
                .getDisposable());
    }
    /**
     * The view receives the raw BaseResponse and decides how to react to it.
     */
    private RxSubscriber<BaseResponse> clearDoexam() {
        return new RxSubscriber<BaseResponse>(mContext, true) {

            @Override
            protected void _onNext(BaseResponse response) {
                mView.clearDoexam(response);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        };
    }
}
