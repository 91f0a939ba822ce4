/*
 * Builds subject filter lists headed by a fixed "全部" entry and loads an exam list filtered by
 * type, class and subject name. getAllSubject fetches the subjects for a column, copies each
 * ntitle into title and prepends the 全部 entry before handing the list to the view. getRightLists
 * builds the same shape locally from a SubjectListBean. getExamList passes its three filters to
 * the server unchanged.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.LookYaTiBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.assessment.contract.LookYaTiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class LookYaTiPresenter extends LookYaTiContract.Presenter {
    /**
     * The order is fixed: the 全部 entry with id 0, then the publicX entries, then the subject
     * entries; for publicX ids "2", "4" and subject id "7" the ids come out 0, 2, 4, 7. Every id
     * must parse as an int, and two empty lists yield just the 全部 entry.
     */
    public List<ChooseTestTypeBean.TypeBean> getRightLists(SubjectListBean subjectListBean, String classLeft) {
        List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
        lists.add(new ChooseTestTypeBean.TypeBean(0, "全部", true));

        if (!subjectListBean.publicX.isEmpty()) {
            for (int i = 0; i < subjectListBean.publicX.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.publicX.get(i).id), subjectListBean.publicX.get(i).ntitle));
            }
        }

        if (!subjectListBean.subject.isEmpty()) {
            List<ChooseTestTypeBean.TypeBean> subject = new ArrayList<>();

            for (int i = 0; i < subjectListBean.subject.size(); i++) {
                lists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(subjectListBean.subject.get(i).id), subjectListBean.subject.get(i).ntitle));
            }
        }
        return lists;
    }

    @Override
    public void getAllSubject(String columnId) {
        mRxManage.add(NetBiz.getAllSubject(columnId).subscribeWith(new RxSubscriber<List<ChooseTestTypeBean.TypeBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ChooseTestTypeBean.TypeBean> typeBeans) {

                for (int i = 0; i < typeBeans.size(); i++) {
                    typeBeans.get(i).title = typeBeans.get(i).ntitle;
                }
                // The insert at index 0 comes after the copy loop, so the added entry keeps its
                // own title and every server entry shifts one position down.
                typeBeans.add(0, new ChooseTestTypeBean.TypeBean(0, "全部", true));
                mView.getAllSubject(typeBeans);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());

    }

    @Override
    public void getExamList(String type_id, String class_id, String subject_name) {
        mRxManage.add(NetBiz.getExamList(type_id, class_id, subject_name).subscribeWith(new RxSubscriber<List<LookYaTiBean>>(mContext, true) {
            @Override
            protected void _onNext(List<LookYaTiBean> lookYaTiBean) {
                mView.getExamList(lookYaTiBean);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }
}
