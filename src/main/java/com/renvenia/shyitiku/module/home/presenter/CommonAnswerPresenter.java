/*
 * Serves the single-question answering screen. It loads thousand-question, practice and paper
 * question sets, records answers, sessions and exam results, and sends the same collect, ask,
 * mistake, square, upload and error-report requests as CommonAnswerListPresenter. Each public
 * method builds an RxSubscriber that passes a successful result to the mView method of the same
 * name and on error only toasts the server message, then adds the subscription's disposable to
 * mRxManage. The three set loaders read lists straight from the response and mark each question's
 * fieldType before the view sees it; CommonAnswerListPresenter's loaders first copy data into
 * lists.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerPresenter extends CommonAnswerContract.Presenter {
    @Override
    public void getThousandQuestion(String kid) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean typeBean) {
                // lists is read straight from the response, so it must be non-null here; type "3"
                // sets fieldType 1 and any other type 0, e.g. types "2","3" give 0,1.
                for (int i = 0; i < typeBean.lists.size(); i++) {
                    typeBean.lists.get(i).fieldType = typeBean.lists.get(i).type.equals("3") ? 1 : 0;
                }
                mView.getThousandQuestion(typeBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.getThousandQuestion(kid).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void saveQuestionAsk(String id, String ask_content, String pid) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.saveQuestionAsk(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.saveQuestionAsk(id, ask_content, pid).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setCollect(String id, String type) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setCollect(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.setCollect(id, type).subscribeWith(subscriber).getDisposable());
    }

    /**
     * i indexes bean.lists and must be in range; that entry supplies the answer, the question id
     * and user_answer_right, and bean.id itself is sent as a further argument, where
     * CommonAnswerListPresenter takes a separate id parameter.
     */
    @Override
    public void setExerciseRecord(ChapterQuestionBean bean, int i, String name, String time) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse s) {
                mView.setExerciseRecord(s);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        // Commas are removed from the answer, so "B,D" is sent as "BD"; name and time pass through
        // unchanged.
        mRxManage.add(NetBiz.setExerciseRecord(bean.lists.get(i).user_answer.replace(",", ""), bean.lists.get(i).id,
                bean.id, name, bean.lists.get(i).user_answer_right, time).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void saveExerciseRecord(String id, String useId, String startTime, String exerciseId) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse s) {
                mView.saveExerciseRecord(s);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.saveExerciseRecord(id, useId, startTime, exerciseId).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getPapersQuestion(String kid, String name, String is_record) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean bean) {
                // Besides fieldType, each question's isKaoShi is true only when name equals "1",
                // so name must be non-null; the same name is also sent to NetBiz.getPapersQuestion
                // along with kid and is_record.
                for (int i = 0; i < bean.lists.size(); i++) {
                    bean.lists.get(i).fieldType = bean.lists.get(i).type.equals("3") ? 1 : 0;
                    bean.lists.get(i).isKaoShi = name.equals("1");
                }
                mView.getPapersQuestion(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.getPapersQuestion(kid, name, is_record).subscribeWith(subscriber).getDisposable());

    }

    /**
     * The score, submit_info and cost_time are passed as strings exactly as given, together with
     * subject_id and exam_id; success reaches mView.setExamLearning only.
     */
    @Override
    public void setExamLearning(String obtain_score, String submit_info, String cost_time, String subject_id, String exam_id) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setExamLearning(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.setExamLearning(obtain_score,submit_info,cost_time,subject_id,exam_id).subscribeWith(subscriber).getDisposable());
    }

    /**
     * Same request and handling as CommonAnswerListPresenter.clearDoexam, taking a chapter id and
     * a type.
     */
    @Override
    public void clearDoexam(String chapter_id, String type) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse s) {
                mView.clearDoexam(s);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.clearDoexam(chapter_id, type).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getPracticeQuestion(String kid) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean typeBean) {
                // Marks fieldType exactly as getThousandQuestion does and likewise needs lists to
                // be present in the response.
                for (int i = 0; i < typeBean.lists.size(); i++) {
                    typeBean.lists.get(i).fieldType = typeBean.lists.get(i).type.equals("3") ? 1 : 0;
                }
                mView.getPracticeQuestion(typeBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.getPracticeQuestion(kid).subscribeWith(subscriber).getDisposable());
    }

    /**
     * Values go to NetBiz.setMistake unchanged, so unlike setExerciseRecord any commas in
     * user_answer are kept.
     */
    @Override
    public void setMistake(String id, String user_answer, String user_answer_time, String name) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setMistake(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.setMistake(id, user_answer, user_answer_time, name).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setSquare(String title, String tag, String subject_id, String subject_name, String name, List<PicBean> mPicBeans, String content) {
        // A null or empty content stops here with a toast asking for input, so no request is made
        // and mView.setSquare is not called.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // The picture urls are joined with commas into str, which NetBiz.setSquare receives in
        // place of the PicBean list.
        String str = "";
        for (int i = 0; i < mPicBeans.size() - 1; i++) {
            if (i == 0) {
                str = mPicBeans.get(i).url;
            } else {
                str += "," + mPicBeans.get(i).url;
            }

        }

        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setSquare(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.setSquare(title, tag, subject_id, subject_name, name, str, content).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        // Failures show a toast, and mView.setOssUpload only ever sees successful uploads.
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setOssUpload(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message);
            }
        };

        mRxManage.add(NetBiz.setOssUpload(file).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setAddErrors(String examId, String errorCategory) {
        // Uses false as the second RxSubscriber argument, like setExerciseRecord,
        // saveExerciseRecord and setOssUpload; every other method in this class passes true.
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setAddErrors(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message);
            }
        };

        mRxManage.add(NetBiz.setAddErrors(examId, errorCategory).subscribeWith(subscriber).getDisposable());
    }

    /**
     * Takes subject_name where CommonAnswerListPresenter.aipCover takes exam_id, and calls the
     * separate NetBiz.aipPaperCover.
     */
    @Override
    public void aipPaperCover(String subject_id, String subject_name) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.aipPaperCover(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerPresenter.this.mContext, message);
            }
        };

        mRxManage.add(NetBiz.aipPaperCover(subject_id, subject_name).subscribeWith(subscriber).getDisposable());
    }
}
