/*
 * Serves the answer-list screen. It loads chapter and special-topic questions and their details,
 * records answers and exercise sessions, marks mistakes and collects questions. It also sends
 * questions to ask, posts to the square, uploads files and reports errors. Every public method
 * wraps one NetBiz request in an RxSubscriber whose success path calls the mView method of the
 * same name and whose error path only toasts the server message. The two list loaders reshape the
 * response before the view sees it, and each disposable is added to mRxManage.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChapterQuestionBean;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerListContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.List;

public class CommonAnswerListPresenter extends CommonAnswerListContract.Presenter {
    @Override
    public void saveQuestionAsk(String id, String ask_content, String pid) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.saveQuestionAsk(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.saveQuestionAsk(id, ask_content, pid).subscribeWith(subscriber).getDisposable());
    }

    /**
     * 功 能: 收藏题目
     * 参 数: @param id
     * 参 数: @param type
     */
    @Override
    public void setCollect(String id, String type) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setCollect(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.setCollect(id, type).subscribeWith(subscriber).getDisposable());
    }

    /**
     * bean is read directly for the answer, the question id and user_answer_right, so bean and
     * bean.user_answer must be non-null when this runs; the id parameter is sent as a separate
     * argument.
     */
    @Override
    public void setExerciseRecord(QuestionChildBean bean, String name, String id, String time) {
        // Built with false as the second RxSubscriber argument, as are saveExerciseRecord,
        // getChapterQuestionDetails, setOssUpload, setAddErrors and getSpecialDetail; the other
        // methods in this class pass true.
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse s) {
                mView.setExerciseRecord(s);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        // Commas are removed from the stored answer before sending, so an answer kept as "A,C"
        // goes out as "AC"; name and time come from the parameters unchanged.
        mRxManage.add(NetBiz.setExerciseRecord(bean.user_answer.replace(",", ""), bean.id, name, id, bean.user_answer_right, time).subscribeWith(subscriber).getDisposable());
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
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.saveExerciseRecord(id, useId, startTime, exerciseId).subscribeWith(subscriber).getDisposable());
    }

    /**
     * Passes a chapter id where ChapterExercisesPresenter passes a subject id to the same
     * NetBiz.clearDoexam.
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
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };

        mRxManage.add(NetBiz.clearDoexam(chapter_id, type).subscribeWith(subscriber).getDisposable());
    }

    /**
     * 功 能: 获取章节题目 lists
     * 参 数: @param node_id
     * 参 数: @param learn_type
     */
    @Override
    public void getChapterQuestionLists(String node_id, int learn_type) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean bean) {
                // The view reads lists and nums, so the response's data is assigned to lists (the
                // same object, not a copy) and the int total becomes a string, e.g. total 25 gives
                // nums "25".
                bean.lists = bean.data;
                bean.nums = bean.total + "";
                // Each question whose type equals "3" gets fieldType 1 and every other type gets
                // 0, e.g. types "1","3","2" give 0,1,0; with an empty data list nothing is marked
                // and the view still receives the bean.
                for (int i = 0; i < bean.lists.size(); i++) {
                    bean.lists.get(i).fieldType = bean.lists.get(i).type.equals("3") ? 1 : 0;
                }
                // This loader passes the literal true as the view's second argument, as
                // getSpecialQuestion does.
                mView.getChapterQuestionLists(bean, true);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getChapterQuestionLists(node_id, learn_type).subscribeWith(subscriber).getDisposable());
    }

    /**
     * 功 能: 获取章节题目详情
     * 参 数: @param id
     */
    @Override
    public void getChapterQuestionDetails(String id) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, false) {
            @Override
            protected void _onNext(ChapterQuestionBean bean) {
                // Unlike getChapterQuestionLists, the detail response reaches the view as
                // received, with no lists, nums or fieldType set here.
                mView.getChapterQuestionDetails(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getChapterQuestionDetails(id).subscribeWith(subscriber).getDisposable());
    }

    /**
     * All four values go to NetBiz.setMistake unchanged; unlike setExerciseRecord, commas in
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
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.setMistake(id, user_answer, user_answer_time, name).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setSquare(String title, String tag, String subject_id, String subject_name, String name, List<PicBean> mPicBeans, String content) {
        // TextUtils.isEmpty covers both null and "", so missing content stops the post before any
        // request: a toast asks for input and mView.setSquare is not called.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(mContext, "您还没有输入内容");
            return;
        }
        // str carries the picture urls joined by commas and is sent to NetBiz.setSquare in place
        // of the list; the other text arguments pass through unchanged.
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
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.setSquare(title, tag, subject_id, subject_name, name, str, content).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void setOssUpload(File file) {
        // mView.setOssUpload is only ever called for a successful upload. A failure shows a toast
        // and produces no callback.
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

    /**
     * Success reaches mView.setAddErrors; a failure shows the raw message and gives the view no
     * callback.
     */
    @Override
    public void setAddErrors(String examId, String errorCategory) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, false) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.setAddErrors(bean);
            }

            @Override
            protected void _onError(int code, String message) {
               ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message);
            }
        };

        mRxManage.add(NetBiz.setAddErrors(examId, errorCategory).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void aipCover(String subject_id, String exam_id) {
        RxSubscriber<BaseResponse> subscriber = new RxSubscriber<BaseResponse>(mContext, true) {
            @Override
            protected void _onNext(BaseResponse bean) {
                mView.aipCover(bean);
            }

            @Override
            protected void _onError(int code, String message) {
               ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message);
            }
        };

        mRxManage.add(NetBiz.aipCover(subject_id, exam_id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getSpecialQuestion(String exam_id, int grade_id) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, true) {
            @Override
            protected void _onNext(ChapterQuestionBean bean) {
                // Same reshaping as getChapterQuestionLists: data is assigned to lists, total
                // becomes the string nums, and type "3" questions get fieldType 1 while all others
                // get 0, before mView.getSpecialQuestion receives the bean with true.
                bean.lists = bean.data;
                bean.nums = bean.total + "";
                for (int i = 0; i < bean.lists.size(); i++) {
                    bean.lists.get(i).fieldType = bean.lists.get(i).type.equals("3") ? 1 : 0;
                }
                mView.getSpecialQuestion(bean,true);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSpecialQuestion(exam_id, grade_id).subscribeWith(subscriber).getDisposable());
    }

    @Override
    public void getSpecialDetail(String id) {
        RxSubscriber<ChapterQuestionBean> subscriber = new RxSubscriber<ChapterQuestionBean>(mContext, false) {
            @Override
            protected void _onNext(ChapterQuestionBean typeBean) {
                // The special-topic detail is handed on as received, like
                // getChapterQuestionDetails, with no fields set here.
                mView.getSpecialDetail(typeBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(CommonAnswerListPresenter.this.mContext, message.toString());
            }
        };
        mRxManage.add(NetBiz.getSpecialDetail(id).subscribeWith(subscriber).getDisposable());
    }
}
