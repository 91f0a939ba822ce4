/*
 * Connects the details screen to three network calls. Each method passes its id to the matching
 * NetBiz request and subscribes with an RxSubscriber. The parsed bean then goes to the view method
 * of the same name. Every subscription's disposable is added to mRxManage, so these requests
 * follow whatever that manager clears. On failure only a short toast with the server message is
 * shown, and the view gets no callback, so any loading state it set has to be ended by other
 * means.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.module.assessment.contract.YaTiDetailsContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class YaTiDetailsPresenter extends YaTiDetailsContract.Presenter{
    @Override
    public void getKnowledgeCate(String knowledge_id) {

        // knowledge_id is forwarded unchanged. getKnowledgeDetails returns the same
        // YaTiDetailsBean type, but each result goes to its own view callback, so the view can
        // tell the two apart.
        mRxManage.add(NetBiz.getKnowledgeCate(knowledge_id)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {

                    @Override
                    protected void _onNext(YaTiDetailsBean data) {

                        mView.getKnowledgeCate(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getGoodsDetails(String id) {

        mRxManage.add(NetBiz.getGoodsDetails(id)
                .subscribeWith(new RxSubscriber<GoodsDetailsBean>(mContext, true) {

                    @Override
                    protected void _onNext(GoodsDetailsBean data) {

                        mView.getGoodsDetails(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getKnowledgeDetails(String id) {

        mRxManage.add(NetBiz.getKnowledgeDetails(id)
                .subscribeWith(new RxSubscriber<YaTiDetailsBean>(mContext, true) {

                    @Override
                    protected void _onNext(YaTiDetailsBean data) {

                        mView.getKnowledgeDetails(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }
}
