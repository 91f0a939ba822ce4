/*
 * Sends answer-screen requests to the server through NetBiz and passes each reply back to the
 * screen through mView. Each method builds one NetBiz call, subscribes an RxSubscriber to it and
 * adds the resulting Disposable to mRxManage. A successful reply goes to the mView callback of the
 * same name, and a failure only shows a toast. Some methods prepare data first. The
 * exercise-record methods pull the answer fields out of one question in a bean. The list loaders
 * set each item's fieldType. setSquare checks the title and joins the picture URLs. mRxManage,
 * mContext and mView are inherited and shared by every method here.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerPresenter1 extends CommonAnswerContract1.Presenter {
    /**
     * saveQuestionAsk sends trueName, content and picUrl unchanged to NetBiz.saveQuestionAsk, and
     * the reply goes straight to mView.saveQuestionAsk with no checks here.
     */
    @Override
    public void saveQuestionAsk(String trueName, String content, String picUrl) {
        // Each request's Disposable is added to mRxManage, the inherited holder that every method
        // in this class uses, so this subscription is kept alongside all the others started here.
        mRxManage.add(NetBiz.saveQuestionAsk(trueName, content, picUrl)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.saveQuestionAsk(response);
                    }

                    // On failure only a short toast with the message appears and mView gets no
                    // callback, so the view must not wait on one to reset its state.
                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setCollect passes id and type through untouched; the meaning of type is settled by NetBiz
     * and the server, not here.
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
     * setExerciseRecord reads the answered question at position in entity.lists, so position must
     * be a valid index and that item's user_answer must be non-null. Commas are stripped before
     * sending, so a multi-choice answer "A,C" becomes "AC". After it come the item id, entity.id,
     * rate, the item's user_answer_right and doneId, in that order.
     */
    @Override
    public void setExerciseRecord(ChapterQuestionBean entity, int position, String rate, String doneId) {
        mRxManage.add(NetBiz.setExerciseRecord(entity.lists.get(position).user_answer.replace(",", ""),
                entity.lists.get(position).id, entity.id, rate, entity.lists.get(position).user_answer_right, doneId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setExerciseRecord(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * saveExerciseRecord forwards its four strings as given and reports through
     * mView.saveExerciseRecord, a callback separate from the one setExerciseRecord uses.
     */
    @Override
    public void saveExerciseRecord(String id, String doneId, String examResult, String questionId) {
        mRxManage.add(NetBiz.saveExerciseRecord(id, doneId, examResult, questionId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.saveExerciseRecord(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setExerciseRecord1 does the same job for EveryDayQuestionBean.info and reports through the
     * same mView.setExerciseRecord callback. doneId must be non-null and chooses the ids: "5"
     * sends the item's id and entity.daily_id, while any other value, such as "6", sends the
     * item's question_id and entity.random_id.
     */
    @Override
    public void setExerciseRecord1(EveryDayQuestionBean entity, int position, String rate, String doneId) {
        mRxManage.add(NetBiz.setExerciseRecord(entity.info.get(position).user_answer.replace(",", ""),
                doneId.equals("5") ? entity.info.get(position).id : entity.info.get(position).question_id,
                doneId.equals("5") ? entity.daily_id : entity.random_id, rate, entity.info.get(position).user_answer_right, doneId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setExerciseRecord(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * clearDoexam sends the id and doneId pair and hands the reply to mView.clearDoexam;
     * setRandomClear below needs only an id.
     */
    @Override
    public void clearDoexam(String id, String doneId) {
        mRxManage.add(NetBiz.clearDoexam(id, doneId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.clearDoexam(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setRandomClear(String id) {
        mRxManage.add(NetBiz.setRandomClear(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setRandomClear(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * getEveryDayList loads the daily question set for the given user fields and prepares each
     * item before the view sees it.
     */
    @Override
    public void getEveryDayList(String userId, String trueName, String singleImg) {
        mRxManage.add(NetBiz.getEveryDayList(userId, trueName, singleImg)
                .subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
                    @Override
                    protected void _onNext(EveryDayQuestionBean response) {
                        // Every item gets fieldType 1 when its question.type equals "3" and 0
                        // otherwise, so "3" gives 1 and "1" gives 0. Here each item must have a
                        // non-null question with a non-null type, because nothing is substituted.
                        for (int i = 0; i < response.info.size(); i++) {
                            response.info.get(i).fieldType = response.info.get(i).question
                                    .type.equals("3") ? 1 : 0;
                        }
                        mView.getEveryDayList(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getRandomList(String userId, String trueName, String singleImg) {
        mRxManage.add(NetBiz.getRandomList(userId, trueName, singleImg)
                .subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
                    @Override
                    protected void _onNext(EveryDayQuestionBean response) {
                        for (int i = 0; i < response.info.size(); i++) {
                            // Unlike getEveryDayList, a missing question is replaced by a new
                            // QuestionChildBean, so the type check below never reads from a null
                            // question.
                            if (response.info.get(i).question == null) {
                                response.info.get(i).question = new QuestionChildBean();
                            }
                            response.info.get(i).fieldType = response.info.get(i)
                                    .question.type.equals("3") ? 1 : 0;
                        }
                        mView.getRandomList(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setEverySubmit and setRandomSubmit each send just one id and report to their own view
     * callback.
     */
    @Override
    public void setEverySubmit(String id) {
        mRxManage.add(NetBiz.setEverySubmit(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setEverySubmit(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setRandomSubmit(String id) {
        mRxManage.add(NetBiz.setRandomSubmit(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse response) {
                        mView.setRandomSubmit(response);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * setMistake forwards info, typeId and both answers unchanged to NetBiz.setMistake.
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
        // A null or empty title stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // Comma-joins the picture URLs, leaving out the last list entry
        String picStr = "";
        // The bound pics.size() - 1 skips the last entry. For example, [a, b, c] gives "a,b", and
        // both a one-picture list and an empty list leave "". pics itself must be non-null.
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
        // setOssUpload sends the File as it is, and the reply reaches mView.setOssUpload.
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
     * setAddErrors passes questionId and type straight through, and its error toast shows the
     * message as it is.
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
}
