/*
 * Loads subjects and pages of the user's paper records, sends four kinds of clear request through
 * NetBiz, and builds the type and subject filters for the record list. Each request forwards its
 * arguments unchanged, keeps its subscription's disposable in mRxManage and passes the reply to
 * the mView method of the same name. getRightLists turns a SubjectListBean into grouped choices
 * held in the shared rightLists field and flags the entry that matches the stored "right_id".
 * getTypes and getRightLists make no network call.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.QuestionRecordBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.home.contract.QuestionRecordContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for practice records. Every request reports success to the view and failure only as a
 * toast, so the view must not wait for a callback after an error. Only a failed record list
 * (getUserPapersList) also reaches the view, as a bean without data.
 */
public class QuestionRecordPresenter extends QuestionRecordContract.Presenter {

    @Override
    public void getSubjectList(String id) {
        // After an error there is no getSubjectList callback, so the view keeps whatever subject
        // data it had.
        mRxManage.add(NetBiz.getSubjectList(id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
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
    public void getUserPapersList(String subjectId, String pages, String uid, int pageIndex) {
        // pages (a String) and pageIndex (an int) are separate arguments, and both are passed to
        // NetBiz as given.
        mRxManage.add(NetBiz.getUserPapersList(subjectId, pages, uid, pageIndex)
                .subscribeWith(new RxSubscriber<QuestionRecordBean>(mContext, true) {
                    @Override
                    protected void _onNext(QuestionRecordBean questionRecordBean) {
                        mView.getUserPapersList(questionRecordBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getUserPapersList(new QuestionRecordBean());
                    }
                }).getDisposable());
    }

    @Override
    public void setEveryClear(String userId) {
        // The BaseResponse is handed over unread, so the view checks whether the clear succeeded.
        mRxManage.add(NetBiz.setEveryClear(userId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setEveryClear(baseResponse);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearDoexam(String subjectId, String paperId) {
        // subjectId and paperId are sent unchanged; the reply goes to the view without inspection.
        mRxManage.add(NetBiz.clearDoexam(subjectId, paperId)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.clearDoexam(baseResponse);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearAllPapers(String subjectId, String pages) {
        // Clears by subjectId and pages; like the other clears, it leaves the outcome check to the
        // view.
        mRxManage.add(NetBiz.clearAllPapers(subjectId, pages)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.clearAllPapers(baseResponse);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setRandomClear(String userId, String subjectId, String type) {
        // This is the only request in this class that passes false as the RxSubscriber's second
        // argument; the others pass true.
        mRxManage.add(NetBiz.setRandomClear(userId, subjectId, type)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setRandomClear(baseResponse);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }




    /**
     * Reused by every getRightLists call: it is cleared and refilled, so a list returned by an
     * earlier call changes when the method runs again.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    /**
     * Builds ten entries on each call. The first six match MyCollectPresenter.getTypes in code and
     * order, and "7", "8", "9" and "10" follow. Only "-1" is created with the third argument true,
     * so only it starts selected. A position in the list is not its code.
     */
    public List<CommonTypeBean> getTypes(){
        List<CommonTypeBean> lists = new ArrayList<>();
        lists.add(new CommonTypeBean("-1", "全部", true));
        lists.add(new CommonTypeBean("5", "每日一练"));
        lists.add(new CommonTypeBean("0", "章节练习"));
        lists.add(new CommonTypeBean("1", "历年真题"));
        lists.add(new CommonTypeBean("4", "真题解密"));
        lists.add(new CommonTypeBean("3", "考前密卷"));
        lists.add(new CommonTypeBean("7", "随机抽题"));
        lists.add(new CommonTypeBean("8", "精准密押"));
        lists.add(new CommonTypeBean("9", "专项训练"));
        lists.add(new CommonTypeBean("10", "通关必做"));
        return lists;
    }

    /**
     * Yields zero, one or two groups: the publicX group first, then the subject group, each left
     * out when its source list is empty. Every id goes through Integer.parseInt, so a non-numeric
     * id throws NumberFormatException and leaves rightLists partly filled.
     */
    public List<ChooseTestTypeBean> getRightLists(SubjectListBean bean) {
        rightLists.clear();
        if (!bean.publicX.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mPublicLists = new ArrayList<>();
            for (int n = 0; n < bean.publicX.size(); n++) {
                mPublicLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(bean.publicX.get(n).id), bean.publicX.get(n).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目", mPublicLists, R.mipmap.img_ziying));
        }
        if (!bean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> mSubjectLists = new ArrayList<>();
            for (int n = 0; n < bean.subject.size(); n++) {
                mSubjectLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(bean.subject.get(n).id), bean.subject.get(n).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目", mSubjectLists, R.mipmap.img_zhuanye));
        }

        // Every item's flag is set, true or false. Example: publicX ids "3" and "7", subject id
        // "12", stored right_id 12 gives two groups in which only item 12 is flagged. The default
        // -100 matches nothing unless an id is -100, and duplicate matching ids are all flagged.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(mContext, "right_id", -100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }

        return rightLists;
    }


}
