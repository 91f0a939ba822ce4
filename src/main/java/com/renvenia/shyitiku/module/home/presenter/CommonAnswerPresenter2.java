/*
 * Sends requests from the error-book, collection and paper-review screens to the server through
 * NetBiz and passes each reply back through mView. Each method makes one NetBiz call, subscribes
 * an RxSubscriber and adds the Disposable to the inherited mRxManage. Successful replies reach the
 * mView callback of the same name, and failures only show a toast. The loaders that return
 * question lists set each item's fieldType from its question type before the view gets the list.
 * setSquare checks the title and joins the picture URLs before its request. mRxManage, mContext
 * and mView are inherited and shared by all methods.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ErrorQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.ViewPaperErrorsBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract2;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerPresenter2 extends CommonAnswerContract2.Presenter {

    /**
     * saveQuestionAsk sends trueName, content and picUrl unchanged, and mView.saveQuestionAsk
     * receives the reply.
     */
    @Override
    public void saveQuestionAsk(String trueName, String content, String picUrl) {
        // Adding the Disposable to mRxManage keeps this subscription in the same inherited holder
        // as every other request made by this class.
        mRxManage.add(NetBiz.saveQuestionAsk(trueName, content, picUrl)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.saveQuestionAsk(response);
                    }

                    // Errors end in a short toast only; mView is not called, so the view hears
                    // only of successful replies.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setCollect passes id and type through untouched to NetBiz.setCollect.
     */
    @Override
    public void setCollect(String id, String type) {
        mRxManage.add(NetBiz.setCollect(id, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setCollect(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * getMyErrorQuestion loads the wrong-answer list for the given key and sets each entry's
     * fieldType before handing the list over.
     */
    @Override
    public void getMyErrorQuestion(String sixd) {
        mRxManage.add(NetBiz.getMyErrorQuestion(sixd)
                .subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ErrorQuestionBean> response) {
                        // fieldType becomes 1 when question.type equals "3" and 0 otherwise, so
                        // "3" gives 1 and "2" gives 0. Each entry needs a non-null question with a
                        // non-null type, because this loop substitutes nothing.
                        for (int i = 0; i < response.size(); i++) {
                            response.get(i).fieldType = response.get(i).question.type.equals("3") ? 1 : 0;
                        }
                        mView.getMyErrorQuestion(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setErrorsQuestion and setErrorsQuestions take the same id and both answers but call
     * different NetBiz methods and report to different view callbacks, so callers must pick the
     * one that matches their screen.
     */
    @Override
    public void setErrorsQuestion(String id, String userAnswer, String trueAnswer) {
        mRxManage.add(NetBiz.setErrorsQuestion(id, userAnswer, trueAnswer)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setErrorsQuestion(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * getUserCollectList loads collected questions and applies the same fieldType rule to each
     * entry.
     */
    @Override
    public void getUserCollectList(String qdsix, String trueName, String singleImg) {
        mRxManage.add(NetBiz.getUserCollectList(qdsix, trueName, singleImg)
                .subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ErrorQuestionBean> response) {
                        for (int i = 0; i < response.size(); i++) {
                            response.get(i).fieldType = response.get(i).question
                                    .type.equals("3") ? 1 : 0;
                        }
                        mView.getUserCollectList(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * viewPaperErrors tags the entries of response.lists rather than the response itself, so lists
     * and each entry's question must be non-null.
     */
    @Override
    public void viewPaperErrors(String id) {
        mRxManage.add(NetBiz.viewPaperErrors(id)
                .subscribeWith(new RxSubscriber<ViewPaperErrorsBean>(mContext, true) {
                    @Override
                    protected void _onNext(ViewPaperErrorsBean response) {
                        for (int i = 0; i < response.lists.size(); i++) {
                            response.lists.get(i).fieldType = response.lists.get(i)
                                    .question.type.equals("3") ? 1 : 0;
                        }
                        mView.viewPaperErrors(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * delMyErrorQuestion removes one entry by id and reports to mView.delMyErrorQuestion.
     */
    @Override
    public void delMyErrorQuestion(String id) {
        mRxManage.add(NetBiz.delMyErrorQuestion(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.delMyErrorQuestion(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setMistake forwards info, typeId and both answers as given.
     */
    @Override
    public void setMistake(String info, String typeId, String userAnswer, String trueAnswer) {
        mRxManage.add(NetBiz.setMistake(info, typeId, userAnswer, trueAnswer)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setMistake(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    @Override
    public void setSquare(String questionAnswerId, String content, String questionTypeId, String typeId, String typeLevel, List<PicBean> pics, String title) {
        // A null or empty title shows a toast and returns before any request.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // Comma-joins the picture URLs, leaving out the last list entry
        String picStr = "";
        // The loop stops one short of pics.size(), so the last entry is never sent. For example,
        // [a, b, c] becomes "a,b", and a list of one or zero pictures leaves "". pics must be
        // non-null.
        for (int i = 0; i < pics.size() - 1; i++) {
            if (i == 0) {
                picStr = pics.get(i).url;
            } else {
                picStr = picStr + "," + pics.get(i).url;
            }
        }
        mRxManage.add(NetBiz.setSquare(questionAnswerId, content, questionTypeId, typeId, typeLevel, picStr, title)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setSquare(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        // This call and setAddErrors pass false as the second RxSubscriber argument, while every
        // other call in this class passes true.
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setOssUpload(response);
                    }

                    // Upload failures show a toast, and the view hears only of success.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * setAddErrors passes questionId and type straight through, and its toast shows the message as
     * it is.
     */
    @Override
    public void setAddErrors(String questionId, String type) {
        mRxManage.add(NetBiz.setAddErrors(questionId, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setAddErrors(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message);
                    }
                }).getDisposable());
    }

    /**
     * getMyQuestionPageQuestion loads questions for qdsix and type and applies the same fieldType
     * rule before calling the view.
     */
    @Override
    public void getMyQuestionPageQuestion(String qdsix, String type) {
        mRxManage.add(NetBiz.getMyQuestionPageQuestion(qdsix, type)
                .subscribeWith(new RxSubscriber<List<ErrorQuestionBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ErrorQuestionBean> response) {
                        for (int i = 0; i < response.size(); i++) {
                            response.get(i).fieldType = response.get(i).question.type.equals("3") ? 1 : 0;
                        }
                        mView.getMyQuestionPageQuestion(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setErrorsQuestions forwards id and both answers to its own NetBiz call and reports to
     * mView.setErrorsQuestions.
     */
    @Override
    public void setErrorsQuestions(String id, String userAnswer, String trueAnswer) {
        mRxManage.add(NetBiz.setErrorsQuestions(id, userAnswer, trueAnswer)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setErrorsQuestions(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * delAllMyErrorQuestion sends id and pageOne together, and the view learns the result only
     * through mView.delAllMyErrorQuestion.
     */
    @Override
    public void delAllMyErrorQuestion(String id, String pageOne) {
        mRxManage.add(NetBiz.delAllMyErrorQuestion(id, pageOne)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.delAllMyErrorQuestion(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
