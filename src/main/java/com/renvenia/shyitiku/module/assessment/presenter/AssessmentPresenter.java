/*
 * Loads the column list for a class and marks which column is selected before the view sees it,
 * and separately fetches the default column. The selection comes from rtype: the value -100 flags
 * the first column, and any other number flags the columns whose id equals it.
 */
package com.renvenia.shyitiku.module.assessment.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.DefaultColumnBean;
import com.renvenia.shyitiku.module.assessment.contract.AssessmentContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

public class AssessmentPresenter extends AssessmentContract.Presenter {
    @Override
    public void getColumnList(String rtype, String class_id) {
        // Only class_id goes to the server; rtype is used afterwards, on the response, and must
        // parse as a number.
        mRxManage.add(NetBiz.getColumnList(class_id).subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, true) {
            @Override
            protected void _onNext(List<ColumnListBean> list) {
                if (!list.isEmpty()) {
                    if (Double.parseDouble(rtype) == -100) {
                        list.get(0).flag = true;
                    } else {
                        for (int i = 0; i < list.size(); i++) {
                            // The id is widened to double for the comparison; for rtype "3" and
                            // ids 1, 3, 5 the flags become false, true, false, and no match leaves
                            // all of them false.
                            list.get(i).flag = list.get(i).id == Double.parseDouble(rtype);
                        }
                    }
                }

                mView.getColumnList(list);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }


    @Override
    public void getDefaultColumn() {
        mRxManage.add(NetBiz.getDefaultColumn().subscribeWith(new RxSubscriber<DefaultColumnBean>(mContext, false) {
            @Override
            protected void _onNext(DefaultColumnBean defaultColumnBean) {
                mView.getDefaultColumn(defaultColumnBean);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }


}
