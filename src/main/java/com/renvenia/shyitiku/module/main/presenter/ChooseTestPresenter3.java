/*
 * Requests one SubjectListBean for a category through NetBiz and passes it whole to
 * mView.getSubjectList. On failure it only toasts the message. The subscription's disposable is
 * registered with the inherited mRxManage.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract3;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 非本类编写二开时请注意Presenter（控制层）概念
 */
public class ChooseTestPresenter3 extends ChooseTestContract3.Presenter{

    //学科列表
    @Override
    public void getSubjectList(String cateId,String is_order) {

        // cateId and is_order are forwarded as given, with no null or format check here.
        mRxManage.add(NetBiz.getSubjectList(cateId,is_order)
                .subscribeWith(new RxSubscriber<SubjectListBean>(mContext, true) {
                    @Override
                    protected void _onNext(SubjectListBean bean) {
                        mView.getSubjectList(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseTestPresenter3.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
