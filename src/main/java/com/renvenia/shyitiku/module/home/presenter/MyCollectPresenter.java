/*
 * Loads a subject list, pages of collected items and a clear-all request through NetBiz, and
 * builds the filter data shown around the collection list. Each request wraps its NetBiz call in
 * an RxSubscriber, keeps the resulting disposable in mRxManage and sends the reply to the mView
 * method of the same name. getRightLists turns a SubjectListBean into grouped subject choices kept
 * in the shared rightLists field, and flags the one whose id matches the stored "right_id".
 * getTypes supplies a fixed list of type filters and makes no network call.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.CollectBean;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.home.contract.MyCollectContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the collection screen. Each request passes its result straight to the view. On
 * failure it shows the server message as a toast; a failed collection page also reaches the view
 * as a bean without data.
 */
public class MyCollectPresenter extends MyCollectContract.Presenter {

    @Override
    public void getSubjectList(String id) {
        // On error the view gets no getSubjectList callback, so whatever subject data it already
        // shows stays as it was.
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
    public void getUserCollect(String userId, String subjectId, int page, String type) {
        // userId, subjectId, page and type are sent to NetBiz unchanged; page is not range-checked
        // here.
        mRxManage.add(NetBiz.getUserCollect(userId,subjectId,page,type)
                .subscribeWith(new RxSubscriber<CollectBean>(mContext, true) {
                    @Override
                    protected void _onNext(CollectBean collectBean) {
                        mView.getUserCollect(collectBean);

                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getUserCollect(new CollectBean());
                    }
                }).getDisposable());
    }

    @Override
    public void clearAllCell(String id) {
        // The BaseResponse is handed over unread, so the view decides whether the clear succeeded;
        // on error nothing reaches the view.
        mRxManage.add(NetBiz.clearAllCell(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.clearAllCell(baseResponse);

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
     * Builds a new list on each call, in fixed display order. Only the first entry, code "-1", is
     * created with the third argument true, so it starts selected. The codes are not ascending
     * ("5" comes before "0"), so an entry's position is not its code.
     */
    public List<CommonTypeBean> getTypes(){
        List<CommonTypeBean> lists = new ArrayList<>();
        lists.add(new CommonTypeBean("-1", "全部", true));
        lists.add(new CommonTypeBean("5", "每日一练"));
        lists.add(new CommonTypeBean("0", "章节练习"));
        lists.add(new CommonTypeBean("1", "历年真题"));
        lists.add(new CommonTypeBean("4", "真题解密"));
        lists.add(new CommonTypeBean("3", "考前密卷"));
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

        // Example: publicX ids "3" and "7", subject id "12", stored right_id 7 gives two groups in
        // which only item 7 has flag true. The default -100 matches no item unless an id is -100,
        // and if two items share the stored id, both are flagged.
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
