/*
 * Backs the question-bank screen. It fetches the column list and the home index through NetBiz and
 * marks the selected column using the left_id value stored in SPUtil. Results go to mView, and any
 * error message is shown as a short toast. Every subscription's disposable is added to mRxManage.
 * The helper methods reshape fetched data for the view: getList groups the home menu entries,
 * getType collects the entries of the flagged column, and toActivity turns a menu id into a screen
 * launch or an mRxManage event.
 */
package com.renvenia.shyitiku.module.questionbank.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.questionbank.contract.QuestionBankContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankPresenter extends QuestionBankContract.Presenter {

    @Override
    public void getColumnList() {
        if (TextUtils.isEmpty("1")) {
            // This branch requests columns for the stored class_id and matches the stored left_id
            // against each column's id field.
            mRxManage.add(NetBiz.getColumnList(SPUtil.getString(mContext, "class_id"))
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> beans) {
                            // An empty list skips the flagging but is still handed to the view.
                            if (!beans.isEmpty()) {
                                // When the stored left_id equals the -100 default passed here, the
                                // first column is flagged. Otherwise every column is re-flagged by
                                // comparing its id with left_id, so any matching column is set and
                                // all others are cleared.
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    beans.get(0).flag = true;
                                } else {
                                    for (int i = 0; i < beans.size(); i++) {
                                        beans.get(i).flag = beans.get(i).id == SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            mView.getColumnList(beans);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }
                    }).getDisposable());
        } else {
            // This branch requests the app-wide column list and matches left_id against column_id
            // instead of id. The list is otherwise flagged the same way.
            mRxManage.add(NetBiz.getAppColumnList()
                    .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                        @Override
                        protected void _onNext(List<ColumnListBean> beans) {
                            if (!beans.isEmpty()) {
                                if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                    beans.get(0).flag = true;
                                } else {
                                    for (int i = 0; i < beans.size(); i++) {
                                        beans.get(i).flag = beans.get(i).column_id == SPUtil.getInt(mContext, "left_id");
                                    }
                                }
                            }
                            mView.getColumnList(beans);
                        }

                        @Override
                        protected void _onError(int code, String message) {
                            ToastUtil.showShort(mContext, message.toString());
                        }
                    }).getDisposable());
        }

    }

    /**
     * The paging arguments are passed through unchanged as strings, and the resulting HomeBean
     * goes straight to the view.
     */
    @Override
    public void getIndex(String page, String pageSize, String column_id) {
        mRxManage.add(NetBiz.getIndex(page, pageSize, column_id)
                .subscribeWith(new RxSubscriber<HomeBean>(mContext, true) {
                    @Override
                    protected void _onNext(HomeBean bean) {
                        mView.getIndex(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * Splits bean.meaus into one or two ItemBean groups, using m as a running index across both
     * groups. The first group takes up to eight entries and the second takes everything after the
     * eighth. For example, 11 entries give groups of 8 and 3, 20 entries give 8 and 12, and 5
     * entries give a single group of 5. With no entries, one empty group is returned.
     */
    public List<ItemBean> getList(HomeBean bean) {
        List<ItemBean> list = new ArrayList<>();
        int size = 2;
        if (bean.meaus.size() > 8) {
            size = 2;
        } else {
            size = 1;
        }
        List<ItemBean.ChildrenBean> childrenBeans = null;
        int m = 0;
        for (int i = 0; i < size; i++) {
            childrenBeans = new ArrayList<>();
            // For i == 0 the bound is min(size, 8). For i == 1 the bound is size - 8, which is
            // only reached when size is over 8, so m never runs past the list.
            for (int j = 0; j < (i == 0 ? (bean.meaus.size() > 8 ? 8 : bean.meaus.size()) : bean.meaus.size() - 8); j++) {
                childrenBeans.add(new ItemBean.ChildrenBean(
                        bean.meaus.get(m).id, bean.meaus.get(m).title, bean.meaus.get(m).icon));
                m++;
            }

            list.add(new ItemBean("", childrenBeans));

        }
        return list;
    }

    /**
     * Builds the type choices from the flagged column: its publicX entries first, then its subject
     * entries, each reduced to id and ntitle.
     */
    public List<ChooseTestTypeBean.TypeBean> getType(List<ColumnListBean> list) {
        List<ChooseTestTypeBean.TypeBean> typeBeans = new ArrayList<>();
        ColumnListBean bean = null;
        // The loop does not stop at the first match, so if several columns are flagged the last
        // one wins.
        for (ColumnListBean lb : list) {
            if (lb.flag) {
                bean = lb;
            }
        }
        // With no flagged column, an empty list is returned rather than null.
        if (bean == null) {
            return typeBeans;
        }
        if (!bean.publicX.isEmpty()) {
            for (int i = 0; i < bean.publicX.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(bean.publicX.get(i).id, bean.publicX.get(i).ntitle));
            }
        }

        if (!bean.subject.isEmpty()) {
            for (int i = 0; i < bean.subject.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(bean.subject.get(i).id, bean.subject.get(i).ntitle));
            }
        }

        return typeBeans;
    }

    /**
     * Maps a menu id string to a destination. Some destinations get a "type" int or the stored
     * column in a Bundle. Ids "7" and "9" post a TO_ACTIVITY_TYPE event through mRxManage instead
     * of starting an activity, and an id with no matching case does nothing.
     */
    public void toActivity(String id) {
        Intent intent = null;
        Bundle bundle = new Bundle();
        switch (id) {
            case "0":
                //每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1":
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                //真题解密
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
                //历年真题
                bundle.putInt("type", 1);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "4":
                bundle.putInt("type", 3);
                intent = new Intent(mContext, LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "5":
                //押题试卷
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                //万人模考
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7":
                //签题集训
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8":
                //VIP特训
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9":
                //在线估分
                mRxManage.post("TO_ACTIVITY_TYPE","TO_ZAIXIANGUFEN");
                break;
        }

    }


}
