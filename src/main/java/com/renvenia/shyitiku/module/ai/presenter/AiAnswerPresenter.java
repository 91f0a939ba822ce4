/*
 * Turns the AI answer screen's requests into network calls and sends their results back to the
 * screen. Each method builds an observable through NetBiz, subscribes an RxSubscriber tied to
 * mContext, and adds the resulting disposable to the inherited mRxManage. A successful response
 * goes to the View callback of the same name, except that both record methods report through
 * setExerciseRecord. Any error becomes a short toast and no callback. A few methods reshape data
 * first: the two list loaders tag each question's fieldType, and setSquare checks the text and
 * joins picture URLs.
 */
package com.renvenia.shyitiku.module.ai.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.ai.contract.AiAnswerContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class AiAnswerPresenter extends AiAnswerContract.Presenter {

    /**
     * Arguments go to NetBiz unchanged and in the same order, and the whole server response is
     * passed to the view without checking its content.
     */
    @Override
    public void saveQuestionAsk(String subjectId, String content, String userId) {
        mRxManage.add(NetBiz.saveQuestionAsk(subjectId, content, userId).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.saveQuestionAsk(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setCollect(String user_id, String exam_id) {
        mRxManage.add(NetBiz.setCollect(user_id, exam_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setCollect(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Reads the answered question at position from bean.lists, so position must be a valid index
     * and that item's user_answer must be non-null. Commas are stripped from the answer before
     * sending, so a multiple-choice answer "A,C" is sent as "AC". The question's id, the set's
     * bean.id, duration and the user_answer_right flag then follow in that order.
     */
    @Override
    public void setExerciseRecord(ChapterQuestionBean bean, int position, String duration, String exerciseType) {
        mRxManage.add(NetBiz.setExerciseRecord(bean.lists.get(position).user_answer.replace(",","")
                ,bean.lists.get(position).id,bean.id,duration,bean.lists.get(position).user_answer_right,exerciseType).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setExerciseRecord(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Handles both kinds of EveryDayQuestionBean. When exerciseType is "5" it sends the item's id
     * and the set's daily_id; for any other type it sends the item's question_id and the set's
     * random_id. exerciseType must not be null, because equals is called on it. The answer string
     * loses its commas, as in setExerciseRecord.
     */
    @Override
    public void setExerciseRecord1(EveryDayQuestionBean bean, int position,  String duration, String exerciseType) {
        mRxManage.add(NetBiz.setExerciseRecord(bean.info.get(position).user_answer.replace(",","")
                ,exerciseType.equals("5") ? bean.info.get(position).id : bean.info.get(position).question_id
                ,exerciseType.equals("5") ? bean.daily_id : bean.random_id,duration,bean.info.get(position).user_answer_right,exerciseType).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                // Both record methods report through the same view callback, so the view cannot
                // tell which one produced the response.
                mView.setExerciseRecord(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void clearDoexam(String user_id, String exam_id) {
        mRxManage.add(NetBiz.clearDoexam(user_id, exam_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.clearDoexam(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setRandomClear(String user_id) {
        mRxManage.add(NetBiz.setRandomClear(user_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setRandomClear(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getEveryDayList(String user_id, String exam_id, String id) {
        mRxManage.add(NetBiz.getEveryDayList(user_id, exam_id, id).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean mEveryDayQuestionBean) {
                // Marks each question before the view sees the list: fieldType becomes 1 when
                // question.type is "3" and 0 for any other type. Every item here must have a
                // non-null question with a non-null type, because this loop does not fill in
                // missing questions the way getRandomList does.
                for (int i = 0; i < mEveryDayQuestionBean.info.size() ; i++) {
                    mEveryDayQuestionBean.info.get(i).fieldType = mEveryDayQuestionBean.info.get(i).question.type.equals("3") ? 1 : 0;
                }
                mView.getEveryDayList(mEveryDayQuestionBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void getRandomList(String user_id, String duration, String numbers) {
        mRxManage.add(NetBiz.getRandomList(user_id, duration, numbers).subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(EveryDayQuestionBean mEveryDayQuestionBean) {
                // A missing question is replaced by an empty QuestionChildBean, so the type check
                // below is not run on a null question, and the view receives that placeholder
                // object.
                for (int i = 0; i < mEveryDayQuestionBean.info.size() ; i++) {
                    if (mEveryDayQuestionBean.info.get(i).question == null)
                        mEveryDayQuestionBean.info.get(i).question = new QuestionChildBean();
                    // Uses the same fieldType tagging as the daily list: type "3" gives 1, and
                    // anything else gives 0.
                    mEveryDayQuestionBean.info.get(i).fieldType = mEveryDayQuestionBean.info.get(i).question.type.equals("3") ? 1 : 0;
                }

                mView.getRandomList(mEveryDayQuestionBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setEverySubmit(String daily_id) {
        mRxManage.add(NetBiz.setEverySubmit(daily_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setEverySubmit(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setRandomSubmit(String random_id) {
        mRxManage.add(NetBiz.setRandomSubmit( random_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setRandomSubmit(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setMistake(String id, String user_id, String exam_id, String is_del) {
        mRxManage.add(NetBiz.setMistake(id, user_id, exam_id, is_del).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setMistake(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setAddErrors(String user_id,String exam_id) {
        // Like the two record methods and the upload, this request builds its RxSubscriber with
        // false as the second argument, where the other requests pass true.
        mRxManage.add(NetBiz.setAddErrors(user_id,exam_id).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setAddErrors(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }

    @Override
    public void setSquare(String subject_id, String category_id, String user_id, String is_ai,String time,List<PicBean> select, String content) {
        // An empty or null content stops the method before any network call, so only a toast is
        // shown and the view callback never fires.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext,"您还没有输入内容");
            return;
        }
        // Joins picture URLs with commas, but the loop stops one short of the end, so the last
        // entry in select is never included. With URLs a, b and c the result is "a,b"; with one
        // entry or none, str stays empty. select must not be null.
        String str = "";
        for (int i = 0; i < select.size() - 1; i++) {
            str = i == 0 ? select.get(i).url : str + "," + select.get(i).url;;
        }
        // The joined URL string is sent in place of the list, between time and content.
        mRxManage.add(NetBiz.setSquare(subject_id, category_id, user_id, is_ai,time,str,content).subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setSquare(mBaseResponse);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setOssUpload(File mediaFile) {
        // The file is passed straight to NetBiz, with no size or existence check here.
        mRxManage.add(NetBiz.setOssUpload( mediaFile).subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse mBaseResponse) {
                mView.setOssUpload(mBaseResponse);
            }

            // Upload errors show a toast and the view gets no callback.
            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        }).getDisposable());
    }


}
