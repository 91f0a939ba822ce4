/*
 * Loads data for the ZhuanXiangXunLian page: a SpecialBean for a subject, a plain list of
 * ZhuanXiangBean items, and a WeiXinBean from the upgrade call. It can also clear a user's answers
 * for a course. Each response goes to the view method of the same name, and each failure only
 * shows a toast. The presenter keeps no fields, so the calls do not depend on each other.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;
import com.renvenia.shyitiku.module.home.contract.ZhuanXiangXunLianContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class ZhuanXiangXunLianPresenter extends ZhuanXiangXunLianContract.Presenter{

    @Override
    public void getSpecialList(String userId, String subjectId, String token) {
        mRxManage.add(NetBiz.getSpecialList(userId,subjectId,token)
                .subscribeWith(new RxSubscriber<SpecialBean>(mContext, true) {
                    @Override
                    protected void _onNext(SpecialBean specialBean) {
                        mView.getSpecialList(specialBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getSpecialData(String userId, String subjectId) {
        mRxManage.add(NetBiz.getSpecialData(userId,subjectId)
                .subscribeWith(new RxSubscriber<List<ZhuanXiangBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ZhuanXiangBean> zhuanXiangBeans) {
                        mView.getSpecialData(zhuanXiangBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void clearDoexam(String userId,String course) {
        mRxManage.add(NetBiz.clearDoexam(userId,course)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, true) {

                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.clearDoexam(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUpgrade(String userId) {
        mRxManage.add(NetBiz.getUpgrade(userId)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean weiXinBean) {
                        mView.getUpgrade(weiXinBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
