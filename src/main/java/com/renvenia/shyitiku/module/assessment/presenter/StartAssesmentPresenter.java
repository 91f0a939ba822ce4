/*
 * Prepares the start-estimate screen: it loads the column list with the saved selection marked,
 * turns columns or subjects into filter lists headed by a 全部 entry, and fetches an estimate for a
 * subject. getColumnList reads the value stored under "left_id" through SPUtil to decide which
 * column is flagged, so its result depends on what was last stored under that key. getRightLists
 * and getLists run locally with no network call. getEstimate forwards its two ids to NetBiz and
 * passes the GuFenBean to the view.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class StartAssesmentPresenter extends StartAssessmentContract.Presenter {
    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("1")) {
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id")).subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {
                @Override
                protected void _onNext(List<ColumnListBean> list) {
                    if (!list.isEmpty()) {
                        int classLeft = SPUtil.getInt(mContext, "left_id", -100);
                        if (classLeft == -100) {
                            list.get(0).flag = true;
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).flag = list.get(i).id == SPUtil.getInt(mContext, "left_id");
                            }
                        }
                    }
                    mView.getColumnList(list);

                }

                @Override
                protected void _onError(int code, String message) {
                    ToastUtil.showShort(mContext, message.toString());
                }
            }).getDisposable());
        } else {
            // This branch runs on every call, because isEmpty on the non-empty literal "1" returns
            // false.
            mRxManage.add(NetBiz.getAppColumnList().subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {

                @Override
                protected void _onNext(List<ColumnListBean> list) {
                    if (!list.isEmpty()) {
                        // A stored -100, which is also the default when left_id is absent, flags
                        // only the first column; otherwise a column is flagged when its id equals
                        // the stored left_id, e.g. left_id 5 with ids 3, 5, 8 gives false, true,
                        // false.
                        int classLeft = SPUtil.getInt(mContext, "left_id", -100);
                        if (classLeft == -100) {
                            list.get(0).flag = true;
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).flag = list.get(i).id == SPUtil.getInt(mContext, "left_id");
                            }
                        }
                    }
                    // Results from this branch go to the view's getAppColumnList, not its
                    // getColumnList.
                    mView.getAppColumnList(list);
                }

                @Override
                protected void _onError(int code, String message) {
                    ToastUtil.showShort(mContext, message.toString());
                }
            }).getDisposable());
        }
    }

    /**
     * Same construction as in LookYaTiPresenter: 全部 with id 0 first, then the publicX entries,
     * then the subject entries, with every id parsed as an int.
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
    public void getEstimate(String subjectId, String estimateId) {
        mRxManage.add(NetBiz.getEstimate(subjectId, estimateId).subscribeWith(new RxSubscriber<GuFenBean>(mContext, true) {
            @Override
            protected void _onNext(GuFenBean guFenBean) {
                mView.getEstimate(guFenBean);

            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * Converts columns to filter entries without a network call; for columns with ids 2 and 9 the
     * result is 0 (全部), 2, 9, and an empty list yields only the 全部 entry.
     */
    public List<ChooseTestTypeBean.TypeBean> getLists(List<ColumnListBean> datas) {
        List<ChooseTestTypeBean.TypeBean> lists = new ArrayList<>();
        lists.add(new ChooseTestTypeBean.TypeBean(0, "全部", true));
        for (int i = 0; i < datas.size(); i++) {
            lists.add(new ChooseTestTypeBean.TypeBean(datas.get(i).id, datas.get(i).ntitle));
        }
        return lists;
    }


}
