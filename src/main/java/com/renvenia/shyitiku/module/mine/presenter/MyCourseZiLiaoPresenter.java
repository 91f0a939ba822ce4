/*
 * Loads lists of downloadable material and hands each list to the view. getMyDownload passes
 * menu_id, page and per_page to NetBiz unchanged, as strings. getOrderDownload sends only a
 * product_id. Failures only toast the message and never call the view, so the view is not told
 * that a request failed.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class MyCourseZiLiaoPresenter extends MyCourseZiLiaoContract.Presenter {

    @Override
    public void getMyDownload(String menu_id,String page,String per_page) {
        mRxManage.add(NetBiz.getMyDownload(menu_id,page,per_page)
                .subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<MindMapBean> mindMapBeans) {
                        mView.getMyDownload(mindMapBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());    }

    @Override
    public void getOrderDownload(String product_id) {
        // No page arguments are sent here, only product_id.
        mRxManage.add(NetBiz.getOrderDownload(product_id)
                .subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<MindMapBean> mindMapBeans) {
                        mView.getOrderDownload(mindMapBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());    }

}
