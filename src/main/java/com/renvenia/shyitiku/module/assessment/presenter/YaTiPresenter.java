/*
 * Drives the question-bank screen. It loads the column list and marks one column as selected,
 * loads the subjects of a column, pages through knowledge items and requests payment data for an
 * exam, passing each result to the view method of the same name. getRightLists flattens a
 * SubjectListBean into selectable filter entries. Requests are tracked in mRxManage. Failures show
 * a toast, and only getKnowledge also tells the view, by sending an empty bean.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiBean;
import com.renvenia.shyitiku.module.assessment.contract.YaTiContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class YaTiPresenter extends YaTiContract.Presenter{
    @Override
    public void getColumnList(String column_id) {
        if (TextUtils.isEmpty("1")) {
            // This branch requests columns for the class_id stored in SPUtil and matches column_id
            // against each column's id field.
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext,
                    "class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                        @Override
                        protected void _onNext(List<ColumnListBean> data) {

                            // Selection rule: a column_id of -100 sets the first column's flag and
                            // leaves the other flags as they came. Any other value sets flag true
                            // only on columns whose id equals it and false on the rest. column_id
                            // must parse as a number or Double.parseDouble throws
                            // NumberFormatException. Example: column_id "5" with ids 3, 5, 7 flags
                            // only the middle column.
                            if (!data.isEmpty()){
                                if (Double.parseDouble(column_id)==-100){
                                    data.get(0).flag=true;
                                } else {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).id==Double.parseDouble(column_id)){
                                            data.get(i).flag=true;
                                        } else {
                                            data.get(i).flag=false;
                                        }
                                    }
                                }
                            }

                            mView.getColumnList(data);

                        }


                        @Override
                        protected void _onError(int code, String msg) {

                            ToastUtil.showShort(mContext, msg.toString());
                        }
                    })
                    .getDisposable());
        } else {
            // This branch loads the app-wide column list and compares against each column's
            // column_id instead of id; the -100 rule is the same as in the branch above.
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {

                        @Override
                        protected void _onNext(List<ColumnListBean> data) {

                            if (!data.isEmpty()){
                                if (Double.parseDouble(column_id)==-100){
                                    data.get(0).flag=true;
                                } else {
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).column_id==Double.parseDouble(column_id)){
                                            data.get(i).flag=true;
                                        } else {
                                            data.get(i).flag=false;
                                        }
                                    }
                                }
                            }

                            mView.getColumnList(data);

                        }


                        @Override
                        protected void _onError(int code, String msg) {

                            ToastUtil.showShort(mContext, msg.toString());
                        }
                    })
                    .getDisposable());
        }

    }

    @Override
    public void getSubjectList(String column_id) {

        mRxManage.add(NetBiz.getSubjectList(column_id)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, false) {

                    @Override
                    protected void _onNext(SubjectListBean data) {

                        mView.getSubjectList(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getKnowledge(String class_id, String subjectId, int page) {

        // page is forwarded to the request, so the caller drives paging. Each successful response,
        // empty or not, goes straight to mView.getKnowledge.
        mRxManage.add(NetBiz.getKnowledge(class_id,subjectId,page)
                .subscribeWith(new RxSubscriber<YaTiBean>(mContext, true) {

                    @Override
                    protected void _onNext(YaTiBean data) {

                        mView.getKnowledge(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getKnowledge(new YaTiBean());
                    }
                })
                .getDisposable());

    }

    @Override
    public void pay_exam(String class_id, String subjectId) {

        // On success the WeiXinBean reaches the view unchanged; a failed request only shows a
        // toast.
        mRxManage.add(NetBiz.pay_exam(class_id,subjectId)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {

                    @Override
                    protected void _onNext(WeiXinBean data) {

                        mView.pay_exam(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }

    /**
     * Builds the filter list. It starts with a fixed entry with id 0 whose selected flag is true,
     * then adds one entry per public subject and one per subject, each group in server order.
     * Every id string must parse as an int or Integer.parseInt throws. Example: two public
     * subjects and three subjects give six entries. publicX and subject must be non-null, since
     * isEmpty is called on both.
     */
    public List<ChooseTestTypeBean.TypeBean> getRightLists(SubjectListBean data,String column_id) {

        List<ChooseTestTypeBean.TypeBean> mLists=new ArrayList<>();

        mLists.add(new ChooseTestTypeBean.TypeBean(0, "全部",true));

        if (!data.publicX.isEmpty()) {
            for (int i = 0; i < data.publicX.size(); i++) {
                mLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(data.publicX.get(i).id), data.publicX.get(i).ntitle));
            }
        }

        if (!data.subject.isEmpty()) {
            for (int i = 0; i < data.subject.size(); i++) {
                mLists.add(new ChooseTestTypeBean.TypeBean(Integer.parseInt(data.subject.get(i).id), data.subject.get(i).ntitle));
            }
        }

        return mLists;
    }
}
