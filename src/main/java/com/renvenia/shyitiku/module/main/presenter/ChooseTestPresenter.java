/*
 * Fetches the category list of a class through NetBiz, flags the category whose id matches the
 * chosen one, and hands the whole list to the View. On failure it only shows the error message as
 * a short toast. The subscription's disposable goes into mRxManage.
 */
package com.renvenia.shyitiku.module.main.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.module.main.contract.ChooseTestContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * 非本类编写二开时请注意Presenter（控制层）概念
 */
public class ChooseTestPresenter extends ChooseTestContract.Presenter {

    /**
     * Loads the categories of class_id and flags the one whose id is left_id, so the view fills its
     * right pane with that category's exams.
     */
    @Override
    public void getColumnList(String class_id, int left_id) {
        mRxManage.add(NetBiz.getColumnList(class_id)
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<ColumnListBean> bean) {
                        for (ColumnListBean columnListBean : bean) {
                            // Every item's flag is reset, so only ids equal to left_id end up
                            // flagged. With left_id 5 and ids 3, 5, 7 the flags become false,
                            // true, false, and if nothing matches, none is flagged.
                            columnListBean.flag = columnListBean.id == left_id;
                        }
                        mView.getColumnList(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(ChooseTestPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }
}
