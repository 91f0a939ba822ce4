/*
 * Submits a mistake report for a question after checking the user's input locally. On success it
 * forwards the BaseResponse to mView.setMistake; on failure it shows the message as a short toast.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.module.home.contract.JiuCuoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class JiuCuoPresenter extends JiuCuoContract.Presenter {


    @Override
    public void setMistake(String content, String cate_id, String question_id, String token) {
        // The category is checked before the description, so with both empty only the category
        // prompt shows. No request is sent until both are non-empty, and question_id and token are
        // not checked.
        if (cate_id.isEmpty()) {
            ToastUtil.showShort(mContext, "请选择问题");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.showShort(mContext, "请描述问题");
            return;
        }
        mRxManage.add(NetBiz.setMistake(content, cate_id, question_id, token)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {
                    @Override
                    protected void _onNext(BaseResponse customerBean) {
                        mView.setMistake(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }
}
