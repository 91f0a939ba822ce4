/*
 * Backs the estimate answering screen: it loads the question set for an estimate, records each
 * answer the user gives, and submits the collected result. Every method forwards its arguments
 * unchanged to the NetBiz call of the same name and routes the response to the view method of the
 * same name, while errors only raise a short toast. Nothing is validated or converted here, so
 * argument formats are whatever NetBiz and the server expect.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GuFenQuestionBan;
import com.renvenia.shyitiku.module.assessment.contract.AssessmentAnswerContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class AssessmentAnswerPresenter extends AssessmentAnswerContract.Presenter {
    @Override
    public void getEstimateDetails(String estimateId) {
        mRxManage.add(NetBiz.getEstimateDetails(estimateId).subscribeWith(new RxSubscriber<GuFenQuestionBan>(mContext, true) {
            @Override
            protected void _onNext(GuFenQuestionBan guFenQuestionBan) {
                mView.getEstimateDetails(guFenQuestionBan);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }

    @Override
    public void setUsersEstimate(String estimateId, String subjectId, String subjectIndex, String selectid, String num, String is_right) {
        // All six values travel as strings, including num and is_right, so callers must format
        // them before the call; the view gets only the generic BaseResponse, not the recorded
        // answer.
        mRxManage.add(NetBiz.setUsersEstimate(estimateId, subjectId, subjectIndex, selectid, num, is_right).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.setUsersEstimate(baseResponse);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }

    @Override
    public void setEstimateResult(String subjectData) {
        mRxManage.add(NetBiz.setEstimateResult(subjectData).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse baseResponse) {
                mView.setEstimateResult(baseResponse);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }
}
