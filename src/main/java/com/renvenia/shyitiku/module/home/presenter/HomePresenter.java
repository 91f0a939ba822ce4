/*
 * Carries out the home contract's three network requests with RxJava and hands each parsed result
 * to the View, showing a toast on failure. getColumnList also marks the column that matches the
 * saved "left_id" preference. getType then reads that mark to build the selectable type list, so
 * it needs data that has already passed through getColumnList. Other helpers split the menus into
 * pages, route string ids to screens or to an event, and show up to three day labels.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.NewTitleBean;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.home.contract.HomeContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getColumnList() {
        // Each subscription's Disposable is handed to mRxManage instead of being kept here.
        mRxManage.add(NetBiz.getAppColumnList()
                .subscribeWith(new RxSubscriber<List<ColumnListBean>>(mContext, false) {
                    @Override
                    protected void _onNext(List<ColumnListBean> listBeans) {
                        // An empty list skips flagging but is still delivered to the view.
                        if (!listBeans.isEmpty()) {
                            // With no saved column the first one is selected, otherwise the saved one
                            if (SPUtil.getInt(mContext, "left_id", -100) == -100) {
                                listBeans.get(0).flag = true;
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    // Each entry is flagged by comparing its column_id with the
                                    // saved id. If the saved id matches no entry, no entry is
                                    // flagged, and getType on this list then returns an empty
                                    // list.
                                    listBeans.get(i).flag = listBeans.get(i).column_id == SPUtil.getInt(mContext, "left_id");
                                }
                            }
                        }

                        mView.getColumnList(listBeans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        // On failure only the message is shown; the view callback is not called,
                        // so the view keeps whatever it showed before.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getIndex(String title, String time, String column_id) {
        mRxManage.add(NetBiz.getIndex(title, time, column_id)
                .subscribeWith(new RxSubscriber<HomeBean>(mContext, true) {
                    @Override
                    protected void _onNext(HomeBean homeBean) {
                        // The parsed HomeBean goes to the view unchanged; the menu paging in
                        // getList works on this same object.
                        mView.getIndex(homeBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    @Override
    public void getGoodsList(String column_id, String position) {
        // The second argument is passed through as given, and the fixed value 1 is added as the
        // third argument.
        mRxManage.add(NetBiz.getGoodsList(column_id, position, 1)
                .subscribeWith(new RxSubscriber<GoodsListBean>(mContext, false) {
                    @Override
                    protected void _onNext(GoodsListBean goodsListBean) {
                        mView.getGoodsList(goodsListBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());
    }

    // Splits the menus into pages of at most 8 entries (two pages at most), skipping "资料领取"
    public List<ItemBean> getList(HomeBean homeBean) {
        List<ItemBean> itemBeans = new ArrayList<>();
        // One page is made when there are 8 menus or fewer, and two pages when there are more.
        for (int i = 0; i < (homeBean.meaus.size() > 8 ? 2 : 1); i++) {
            List<ItemBean.ChildrenBean> itemBeans1 = new ArrayList<>();
            // Page 0 takes indices 0 to 7, and page 1 takes every index from 8 to the end. With 11
            // menus, page 1 holds indices 8 to 10; with 20 menus, it holds 12 entries.
            for (int j = 0; j < (i == 0 ? (homeBean.meaus.size() > 8 ? 8 : homeBean.meaus.size()) : (homeBean.meaus.size() - 8)); j++) {

                // The title is trimmed before comparing, so a padded "资料领取" is skipped too.
                // Skipped entries make a page shorter than its index range.
                if (!homeBean.meaus.get(j + i * 8).title.trim().equals("资料领取")) {
                    itemBeans1.add(new ItemBean.ChildrenBean(homeBean.meaus.get(j + i * 8).id,
                            homeBean.meaus.get(j + i * 8).title, homeBean.meaus.get(j + i * 8).icon));
                }
            }
            // A page is added even if every entry on it was skipped, so an empty page can be
            // returned.
            itemBeans.add(new ItemBean("", itemBeans1));
        }
        return itemBeans;
    }

    /**
     * Builds the type list from the flagged column: its publicX entries first, then its subject
     * entries, each kept as id and ntitle.
     */
    public List<ChooseTestTypeBean.TypeBean> getType(List<ColumnListBean> listBeans) {
        List<ChooseTestTypeBean.TypeBean> typeBeans = new ArrayList<>();
        ColumnListBean columnListBean = null;

        // The loop does not stop at the first match, so if several columns are flagged, the last
        // one wins.
        for (ColumnListBean columnListBean1 : listBeans) {
            if (columnListBean1.flag) {
                columnListBean = columnListBean1;
            }
        }

        // With no flagged column the result is an empty list, not null.
        if (columnListBean == null) {
            return typeBeans;
        }

        if (!columnListBean.publicX.isEmpty()) {
            for (int i = 0; i < columnListBean.publicX.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(columnListBean.publicX.get(i).id, columnListBean.publicX.get(i).ntitle));
            }
        }

        if (!columnListBean.subject.isEmpty()) {
            for (int i = 0; i < columnListBean.subject.size(); i++) {
                typeBeans.add(new ChooseTestTypeBean.TypeBean(columnListBean.subject.get(i).id, columnListBean.subject.get(i).ntitle));
            }
        }

        return typeBeans;
    }

    /**
     * Routes a string id from "0" to "12" to a screen. This numbering differs from
     * ItemAdapter.startArc, where id 1 opens DailyPracticeActivity but here "0" does. Unmatched
     * ids do nothing.
     */
    public void toActivity(String id) {
        Bundle bundle = new Bundle();
        switch (id) {
            case "0":
                mContext.startActivity(new Intent(mContext, DailyPracticeActivity.class));
                break;
            case "1":
                mContext.startActivity(new Intent(mContext, ChapterExercisesActivity.class));
                break;
            case "2":
                bundle.putInt("type", 4);
                mContext.startActivity(new Intent(mContext, ZhenTiJieMiActivity.class).putExtras(bundle));
                break;
            case "3":
                bundle.putInt("type", 1);
                mContext.startActivity(new Intent(mContext, LiNianZhenTiActivity.class).putExtras(bundle));
                break;
            case "4":
                bundle.putInt("type", 3);
                mContext.startActivity(new Intent(mContext, LiNianZhenTiActivity.class).putExtras(bundle));
                break;
            case "5":
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                mContext.startActivity(new Intent(mContext, YaTiActivity.class).putExtras(bundle));
                break;
            case "6":
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                mContext.startActivity(new Intent(mContext, WanRenMoKaoActivity.class).putExtras(bundle));
                break;
            case "7":
                // Unlike the other cases, "7" starts no Activity and only posts an event through
                // mRxManage, so the screen change depends on whatever subscribes to
                // "TO_ACTIVITY_TYPE".
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8":
                mContext.startActivity(new Intent(mContext, VipActivity.class));
                break;
            case "9":
                mContext.startActivity(new Intent(mContext, AssessmentActivity.class));
                break;
            case "10":
                mContext.startActivity(new Intent(mContext, MindMapActivity.class));
                break;
            case "11":
                mContext.startActivity(new Intent(mContext, InviteFriendsActivity.class));
                break;
            case "12":
                mContext.startActivity(new Intent(mContext, MoreActivity.class));
                break;
        }
    }

    /**
     * Shows up to three day strings in order. tv2 and tv3 are hidden when their day is absent,
     * while tv1 is never hidden.
     */
    public void setText(NewTitleBean bean, RTextView tv1, RTextView tv2, RTextView tv3) {
        // A days list of size 0 or more than 3 matches no branch and leaves all three views as
        // they were.
        if (bean.days.size() == 1) {
            tv1.setText(bean.days.get(0));
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
        } else if (bean.days.size() == 2) {
            tv1.setText(bean.days.get(0));
            tv2.setText(bean.days.get(1));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.GONE);
        } else if (bean.days.size() == 3) {
            tv1.setText(bean.days.get(0));
            tv2.setText(bean.days.get(1));
            tv3.setText(bean.days.get(2));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
        }
    }
}
