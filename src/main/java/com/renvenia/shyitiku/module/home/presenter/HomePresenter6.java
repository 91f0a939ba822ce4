/*
 * Presenter for the home screen. Three network calls (index data, subject data and upgrade info)
 * each subscribe to a NetBiz request and hand a successful result to the matching mView callback;
 * on failure they show the error message as a short toast, and each subscription's disposable is
 * registered with mRxManage. Two toActivity overloads map a string code to a target screen,
 * starting it from mContext with any extras that screen is given. Helper methods write short
 * string lists into a TextView and split the home menu into pages of up to eight entries.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.NewHomeBean;
import com.renvenia.shyitiku.bean.TopCountBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity;
import com.renvenia.shyitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.shyitiku.module.home.contract.HomeContract6;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.module.news.NewsActivity;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * mRxManage, mContext and mView are not declared here, so every method below uses the copies
 * inherited through the contract's Presenter.
 */
public class HomePresenter6 extends HomeContract6.Presenter {
    @Override
    public void getIndexData(String token, String versionNum) {
        // The RxSubscriber is built with true as its second argument, as in getUpgrade but not
        // getSubjectData, and the NewHomeBean result goes unchanged to mView.getIndexData.
        mRxManage.add(NetBiz.getIndexData(token, versionNum)
                .subscribeWith(new RxSubscriber<NewHomeBean>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomeBean customerBean) {
                        mView.getIndexData(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        // Only the message is shown and the code is ignored; the view gets no
                        // callback on failure.
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getSubjectData(String token, String versionNum) {
        // Same request-to-view pattern as getIndexData but with false as the second RxSubscriber
        // argument; success goes to mView.getSubjectData.
        mRxManage.add(NetBiz.getSubjectData(token, versionNum)
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean customerBean) {
                        mView.getSubjectData(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

    @Override
    public void getUpgrade(String cate_id) {
        // Requests upgrade info for cate_id and forwards the WeiXinBean result to
        // mView.getUpgrade.
        mRxManage.add(NetBiz.getUpgrade(cate_id)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean customerBean) {
                        mView.getUpgrade(customerBean);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                })
                .getDisposable());

    }

    /**
     * Maps an advert's app code to a screen. Codes 0 to 13 behave as in toActivity(String), while
     * 14 opens a news detail screen for this advert instead of the news list; any other code does
     * nothing.
     */
    public void toActivity(NewHomeBean.AdversBean adversBean) {
        // One bundle serves every branch but is attached only where extras are put, so codes 0, 1
        // and 8 to 12 start their screen with no extras.
        Bundle bundle = new Bundle();
        Intent intent;
        switch (adversBean.app) {
            case "0"://每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1"://章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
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
                // The saved left_id becomes a string extra; when none is saved, the default -100
                // yields the column_id "-100". Codes 5 and 6 send the same column pair to
                // different screens.
                bundle.putString("column_id", (SPUtil.getInt(mContext, "left_id", -100)) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                bundle.putString("column_id", (SPUtil.getInt(mContext, "left_id", -100)) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7"://千题集训
                // Code 7 starts no activity itself: it posts TO_QIANTIJIXUN under the
                // TO_ACTIVITY_TYPE tag through mRxManage, leaving the navigation to whatever is
                // registered for that tag.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8"://VIP会员
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9"://能力测评
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10"://思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11"://邀请好友
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12":
                intent = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent);
                break;
            case "13"://咨询客服
                intent = new Intent(mContext, KeFuActivity.class);
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14":
                intent = new Intent(mContext, NewsDetailsActivity.class);
                // The advert's good_id travels as the "id" extra of the detail screen.
                bundle.putString("id",adversBean.good_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;

        }
    }

    //设置展示的文本
    public void setText(List<String> list, TextView toutiao_tv) {
        // Joins up to three strings with no separator, so ["1","2","3"] shows "123". An empty
        // list, or one with four or more entries, leaves the TextView's current text unchanged.
        if (list.size() == 1) {
            toutiao_tv.setText(list.get(0));
        } else if (list.size() == 2) {
            toutiao_tv.setText(list.get(0) + list.get(1));
        } else if (list.size() == 3) {
            toutiao_tv.setText(list.get(0) + list.get(1) + list.get(2));
        }
    }

    /**
     * Joins entries the same way as setText, wrapped in a fixed prefix and suffix; ["2","5"] shows
     * the prefix, then "25", then the suffix. Other list sizes again leave the text untouched.
     */
    public void setText1(List<String> list, TextView toutiao_tv) {
        if (list.size() == 1) {
            toutiao_tv.setText("距离考试还有" + list.get(0) + "天");
        } else if (list.size() == 2) {
            toutiao_tv.setText("距离考试还有" + list.get(0) + list.get(1) + "天");
        } else if (list.size() == 3) {
            toutiao_tv.setText("距离考试还有" + list.get(0) + list.get(1) + list.get(2) + "天");
        }
    }

    /**
     * Splits s_menu into pages of at most eight positions, each page wrapped in an ItemBean: one
     * page for eight or fewer entries, otherwise two.
     */
    public List<ItemBean> getList(NewHomeBean newHomeBean) {
        List<ItemBean> notice_list_data = new ArrayList<>();
        // Never more than two pages, so every entry past the eighth lands on the second page.
        int size = newHomeBean.s_menu.size() > 8 ? 2 : 1;

        // a is the running index into s_menu across both pages, so page two continues where page
        // one stopped.
        int a = 0;

        for (int j = 0; j < size; j++) {
            // Page 0 takes min(8, size) entries and page 1 takes size - 8. With 12 entries, page 0
            // covers indices 0 to 7 and page 1 covers 8 to 11; with 20 entries, page 1 holds 12.
            // An empty s_menu still yields one empty page.
            int size1 = j == 0 ? newHomeBean.s_menu.size() > 8 ? 8 : newHomeBean.s_menu.size() : newHomeBean.s_menu.size() - 8;
            List list = new ArrayList<>();
            for (int i = 0; i < size1; i++) {
                //隐藏资料领取按钮
                if (!newHomeBean.s_menu.get(a).title.trim().equals("资料领取"))
                    list.add(newHomeBean.s_menu.get(a));
                // a advances even for a skipped entry, so a hidden entry leaves its page one item
                // short instead of pulling in an entry from the next page.
                a++;
            }
            ItemBean homeNoticeBeanList = new ItemBean(list);
            notice_list_data.add(homeNoticeBeanList);
        }
        return notice_list_data;
    }

    /**
     * Maps a menu id string to a screen. Codes 0 to 13 match the advert overload, 14 differs and
     * 15 to 19 are handled only here; unknown ids do nothing.
     */
    public void toActivity(String id) {
        Bundle bundle = new Bundle();
        Intent intent;
        switch (id) {
            case "0"://每日一练
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1"://章节练习
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                bundle.putInt("type", 4);
                intent = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "3":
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
                bundle.putString("column_id", (SPUtil.getInt(mContext, "left_id", -100)) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                bundle.putString("column_id", (SPUtil.getInt(mContext, "left_id", -100)) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7"://千题集训
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8"://VIP会员
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;
            case "9"://能力测评
                intent = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent);
                break;
            case "10"://思维导图
                intent = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent);
                break;
            case "11"://邀请好友
                intent = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent);
                break;
            case "12":
                intent = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent);
                break;
            case "13"://咨询客服
                intent = new Intent(mContext, KeFuActivity.class);
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "14":
                // Unlike the advert overload, code 14 here opens the news list with no extras.
                intent = new Intent(mContext, NewsActivity.class);

                mContext.startActivity(intent);
                break;
            case "15":
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent);
                break;
            case "16":
                // Codes 15 and 16 open the same screen; 16 adds index 1, while 15 passes no index.
                bundle.putInt("index",1);
                intent = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "17"://专项训练
                intent = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent);
                break;
            case "18"://通关必做
                intent = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent);
                break;
            case "19"://精准密押
                // type 2 is the only extra JingZhunMiYaActivity receives here.
                bundle.putInt("type",2);
                intent = new Intent(mContext, JingZhunMiYaActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;

        }
    }


}
