/*
 * Forwards six independent requests to NetBiz and hands each reply to the mView method of the same
 * name. Every method sends its arguments unchanged, subscribes an RxSubscriber and keeps its
 * disposable in mRxManage. A failure only shows the server message as a toast. No view callback
 * runs then, so the view hears nothing back from a failed call. The class keeps no state of its
 * own between calls.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.InviteBean;
import com.renvenia.shyitiku.bean.MindMapDetailsBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.bean.YaoQingBean;
import com.renvenia.shyitiku.module.home.contract.PointExchangeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class PointExchangePresenter extends PointExchangeContract.Presenter {
    @Override
    public void getMindmapDetails(String id) {
        // RxSubscriber gets false as its second argument here, as in setInvite, getKnowledgeCate
        // and setIntegral; getInvite and pay_exam pass true.
        mRxManage.add(NetBiz.getMindmapDetails(id)
                .subscribeWith(new RxSubscriber<MindMapDetailsBean>(mContext, false) {
                    @Override
                    protected void _onNext(MindMapDetailsBean mindMapDetailsBean) {
                        mView.getMindmapDetails(mindMapDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getInvite() {
        // Takes no arguments; the InviteBean reply is passed on as received.
        mRxManage.add(NetBiz.getInvite()
                .subscribeWith(new RxSubscriber<InviteBean>(mContext, true) {
                    @Override
                    protected void _onNext(InviteBean inviteBean) {
                        mView.getInvite(inviteBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setInvite(String invitecode, String ucid) {
        // invitecode and ucid are sent as given, with no check here for empty values, and the
        // YaoQingBean reply goes to the view whatever it contains.
        mRxManage.add(NetBiz.setInvite(invitecode,ucid)
                .subscribeWith(new RxSubscriber<YaoQingBean>(mContext, false) {
                    @Override
                    protected void _onNext(YaoQingBean yaoQingBean) {
                        mView.setInvite(yaoQingBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getKnowledgeCate(String subject) {
        // The subject argument is sent unchanged, and the reply is read as a YaTiDetailsBean.
        mRxManage.add(NetBiz.getKnowledgeCate(subject)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, false) {
                    @Override
                    protected void _onNext(YaTiDetailsBean YaTiDetailsBean) {
                        mView.getKnowledgeCate(YaTiDetailsBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void setIntegral(String userintegral, String consumeway) {
        // userintegral and consumeway are forwarded as strings. The BaseResponse is passed on
        // unread, so the view must judge whether the spend went through.
        mRxManage.add(NetBiz.setIntegral(userintegral,consumeway)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse baseResponse) {
                        mView.setIntegral(baseResponse);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void pay_exam(String userid, String totalfee) {
        // userid and totalfee are sent unchanged. Only the WeiXinBean is forwarded; any use of its
        // content happens in the view.
        mRxManage.add(NetBiz.pay_exam(userid,totalfee)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.pay_exam(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
