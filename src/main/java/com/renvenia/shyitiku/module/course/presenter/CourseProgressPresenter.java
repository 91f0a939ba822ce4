/*
 * Loads a package's progress details and marks the last section, and the last course inside each
 * section, before handing the bean to the view. Because of this marking, the list can be drawn
 * without computing positions. The marking happens in _onNext on the same bean the view then
 * receives.
 */
package com.renvenia.shyitiku.module.course.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.module.course.contract.CourseProgressContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

/**
 * 课程进行中
 */

public class CourseProgressPresenter extends CourseProgressContract.Presenter {

    @Override
    public void getPackageDetail(String package_id, String payment) {
        mRxManage.add(NetBiz.getPackageDetail(package_id,payment)
                .subscribeWith(new RxSubscriber<CourseProgressBean>(mContext, true) {
                    @Override
                    protected void _onNext(CourseProgressBean data) {
                        // Every element has isLast assigned, true or false, so stale flags are
                        // overwritten. With 3 sections only index 2 becomes true, and a section
                        // with a single course marks that course true. An empty attr list skips
                        // both loops.
                        for (int i = 0; i < data.attr.size(); i++) {
                            data.attr.get(i).isLast = (i==(data.attr.size()-1));
                            for (int j = 0; j < data.attr.get(i).course.size(); j++) {
                                data.attr.get(i).course.get(j).isLast = (j==(data.attr.get(i).course.size()-1));
                            }
                        }
                        mView.getPackageDetail(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }
}
