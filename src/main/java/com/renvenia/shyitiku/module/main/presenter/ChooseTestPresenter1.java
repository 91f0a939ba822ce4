/*
 * Fetches two lists from NetBiz, a ColumnListBean1 list and a ColumnCateBean list, for a
 * test-choosing screen. Neither request takes an argument. Each successful list goes unchanged to
 * its own mView callback. An error only shows msg as a short toast. Each subscription's disposable
 * is added to the inherited mRxManage so it is tracked with the presenter's other requests.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnCateBean;
import com.renvenia.shyitiku.bean.ColumnListBean1;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract1;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * 非本类编写二开时请注意Presenter（控制层）概念
 */
public class ChooseTestPresenter1 extends ChooseTestContract1.Presenter{

    //大分类列表
    @Override
    public void getColumn() {
        mRxManage.add(NetBiz.getColumn()
                .subscribeWith(new RxSubscriber<List<ColumnListBean1>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnListBean1> bean) {
                        mView.getColumn(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseTestPresenter1.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    /**
     * Works like getColumn but delivers the category list to mView.getColumnCate; neither request
     * waits for or reads the other's result, so the view may receive them in either order.
     */
    @Override
    public void getColumnCate() {
        mRxManage.add(NetBiz.getColumnCate()
                .subscribeWith(new RxSubscriber<List<ColumnCateBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnCateBean> bean) {
                        mView.getColumnCate(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseTestPresenter1.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
