/*
 * Fetches subject and chapter data for the chapter-exercise screen and clears recorded answers,
 * each through one NetBiz call. Every method builds an RxSubscriber that passes a successful
 * result to the mView method of the same name. On error it only shows the server message as a
 * short toast, so the view gets no callback for a failed request. Each subscription's disposable
 * is added to mRxManage, which comes from the contract presenter along with mContext and mView.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.home.contract.ChapterExercisesContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class ChapterExercisesPresenter extends ChapterExercisesContract.Presenter {
    @Override
    public void getSubjectList(String subject_id) {
        // The second RxSubscriber argument is false here but true in getChapterList and
        // clearDoexam; what the flag does is decided inside RxSubscriber.
        RxSubscriber<SubjectListBean> subscriber = new RxSubscriber<SubjectListBean>(mContext, false) {
            @Override
            protected void _onNext(SubjectListBean bean) {
                mView.getSubjectList(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ChapterExercisesPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.getSubjectList(subject_id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getChapterList(String subject_id, String chapter_id, String filed_type) {
        RxSubscriber<ChapterListBean> subscriber = new RxSubscriber<ChapterListBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterListBean bean) {
                mView.getChapterList(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ChapterExercisesPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.getChapterList(subject_id, chapter_id, filed_type).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void clearDoexam(String subject_id, String filed_type) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.clearDoexam(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(ChapterExercisesPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.clearDoexam(subject_id, filed_type).subscribeWith(subscriber).getDisposable());
    }
}
