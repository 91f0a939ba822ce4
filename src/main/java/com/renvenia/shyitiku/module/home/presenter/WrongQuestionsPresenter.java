/*
 * Handles the wrong-question pages. It loads the subject list and the user's error counts through
 * NetBiz, deletes all error questions for a course, and turns a SubjectListBean into grouped
 * ChooseTestTypeBean entries that carry a selected flag. Error results are pruned before they
 * reach the view, so only entries with a positive error count remain, at both the parent and the
 * child level. getRightLists reads the stored selection from SPUtil under "right_id" and reuses
 * one list field across calls. Failures only show a toast, and the view is not called.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.MyErrorBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.home.contract.WrongQuestionsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class WrongQuestionsPresenter extends WrongQuestionsContract.Presenter{
    /**
     * Holds the result of getRightLists. It is cleared and refilled on each call, so any list
     * returned earlier changes as well.
     */
    private List<ChooseTestTypeBean> rightLists = new ArrayList<>();

    @Override
    public void getSubjectList(String userId) {
        mRxManage.add(NetBiz.getSubjectList(userId)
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
    public void getMyError(String userId,String subject) {
        mRxManage.add(NetBiz.getMyError(userId,subject)
                .subscribeWith(new RxSubscriber<MyErrorBean>(mContext, true) {
                    @Override
                    protected void _onNext(MyErrorBean myErrorBean) {
                        // Keeps a parent only if its errors count is above zero, and under it only
                        // the children whose count is above zero. Example: parents A (3 errors,
                        // with children a1 at 0 and a2 at 2) and B (0 errors) yield just A with
                        // child a2. Children with errors under a parent at 0 are dropped along
                        // with that parent.
                        List<MyErrorBean.ListBean> mLists = new ArrayList<>();
                        //判断如果errors 为 0 则不显示
                        for (int i=0;i<myErrorBean.list.size();i++){
                            if (myErrorBean.list.get(i).errors >0 ){
                                List<MyErrorBean.ListBean.ChildsBean> mChildLists = new ArrayList<>();
                                for (int j=0;j<myErrorBean.list.get(i).childs.size();j++){
                                    if (myErrorBean.list.get(i).childs.get(j).errors >0 ){
                                        mChildLists.add(myErrorBean.list.get(i).childs.get(j));
                                    }
                                }
                                // The parent object from the response is reused and its childs
                                // list is replaced, so the bean passed in no longer holds the
                                // zero-error children.
                                MyErrorBean.ListBean mListBean = myErrorBean.list.get(i);
                                mListBean.childs = mChildLists;
                                mLists.add(mListBean);
                            }
                        }
                        mView.getMyError(mLists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void delAllMyErrorQuestion(String userId,String course) {
        mRxManage.add(NetBiz.delAllMyErrorQuestion(userId,course)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.delAllMyErrorQuestion(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Rebuilds the groups from scratch: public subjects first, then professional subjects, each
     * added only if its source list is non-empty, so the result holds zero, one or two groups.
     */
    public List<ChooseTestTypeBean> getRightLists(SubjectListBean subjectListBean) {
        rightLists.clear();
        //public or subject
        if (!subjectListBean.publicX.isEmpty()){
            List<ChooseTestTypeBean.TypeBean> typeBeans1 = new ArrayList<>();
            for (int i=0;i< subjectListBean.publicX.size();i++){
                // Ids arrive as strings and are parsed to int here; a non-numeric id throws
                // NumberFormatException and ends the call.
                typeBeans1.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.publicX.get(i).id),subjectListBean.publicX.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("公共科目",typeBeans1,R.mipmap.img_ziying));
        }
        if (!subjectListBean.subject.isEmpty()){
            List<ChooseTestTypeBean.TypeBean> typeBeans2 = new ArrayList<>();
            for (int i=0;i< subjectListBean.subject.size();i++){
                typeBeans2.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.subject.get(i).id),subjectListBean.subject.get(i).ntitle));
            }
            rightLists.add(new ChooseTestTypeBean("专业科目",typeBeans2,R.mipmap.img_zhuanye));
        }
        // Marks as selected each entry whose id equals the int stored under "right_id" and clears
        // the flag on all others. If nothing is stored, the default -100 is used, so no entry is
        // flagged unless an id is -100. If the stored id is 12, only entries with id 12 are
        // flagged, in either group.
        for (int i = 0; i < rightLists.size(); i++) {
            for (int j = 0; j < rightLists.get(i).mlists.size(); j++) {
                if (rightLists.get(i).mlists.get(j).id == SPUtil.getInt(mContext, "right_id",-100)) {
                    rightLists.get(i).mlists.get(j).flag = true;
                } else {
                    rightLists.get(i).mlists.get(j).flag = false;
                }
            }
        }
        return rightLists;
    }

    @Override
    public void getMyErrors(String userId,String subject,String type) {
        mRxManage.add(NetBiz.getMyErrors(userId,subject,type)
                .subscribeWith(new RxSubscriber<MyErrorBean>(mContext, true) {
                    @Override
                    protected void _onNext(MyErrorBean myErrorBean) {
                        List<MyErrorBean.ListBean> mLists = new ArrayList<>();
                        //判断如果errors 为 0 则不显示
                        for (int i=0;i<myErrorBean.list.size();i++){
                            if (myErrorBean.list.get(i).errors >0 ){
                                List<MyErrorBean.ListBean.ChildsBean> mChildLists = new ArrayList<>();
                                for (int j=0;j<myErrorBean.list.get(i).childs.size();j++){
                                    if (myErrorBean.list.get(i).childs.get(j).errors >0 ){
                                        mChildLists.add(myErrorBean.list.get(i).childs.get(j));
                                    }
                                }
                                MyErrorBean.ListBean mListBean = myErrorBean.list.get(i);
                                mListBean.childs = mChildLists;
                                mLists.add(mListBean);
                            }
                        }
                        mView.getMyErrors(mLists);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
