/*
 * Runs the knowledge-list search: getKnowledgeList sends the title to NetBiz and hands the
 * returned list of KnowBean to the view. On error it only shows a toast with the message. The
 * subscription is added to mRxManage.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.KnowBean;
import com.renvenia.shyitiku.module.assessment.contract.YaTiListContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class YaTiListPresenter extends YaTiListContract.Presenter{
    @Override
    public void getKnowledgeList(String title) {

        // The title is passed to the request as given; an empty or null title is not checked here.
        mRxManage.add(NetBiz.getKnowledgeList(title)
                .subscribeWith(new RxSubscriber<List<KnowBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<KnowBean> data) {

                        mView.getKnowledgeList(data);

                    }


                    @Override
                    protected void _onError(int code, String msg) {

                        ToastUtil.showShort(mContext, msg.toString());
                    }
                })
                .getDisposable());

    }
}
