/*
 * Presenter for the home screen. It loads home content and subject counts through NetBiz, passes
 * successful results to mView and shows failures as short toasts, adding each subscription's
 * Disposable to mRxManage. It also opens the screen matching an AdversBean's app code, joins short
 * string lists into TextViews, and splits the menu list into pages of at most eight items.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.bean.NewHomeBean0;
import com.renvenia.shyitiku.bean.TopCountBean;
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
import com.renvenia.shyitiku.module.home.contract.HomeContract3;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter4 extends HomeContract3.Presenter {


    @Override
    public void getNewIndex(String userId, String columnId) {
        // The result is delivered to the view only on success; on error the view is not called, so
        // it keeps whatever it showed before and the user sees only the toast.
        mRxManage.add(NetBiz.getNewIndex(userId, columnId)
                .subscribeWith(new RxSubscriber<NewHomeBean0>(mContext, true) {
                    @Override
                    protected void _onNext(NewHomeBean0 beans) {
                        mView.getNewIndex(beans);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable()
        );
    }

    @Override
    public void getSubjectData(String user_id, String column_id) {
        // Same flow as getNewIndex, but RxSubscriber gets false as its second argument where
        // getNewIndex passes true.
        mRxManage.add(NetBiz.getSubjectData(user_id, column_id)
                .subscribeWith(new RxSubscriber<TopCountBean>(mContext, false) {
                    @Override
                    protected void _onNext(TopCountBean topCountBean) {
                        mView.getSubjectData(topCountBean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable()
        );
    }


    public void toActivity(NewHomeBean0.AdversBean data) {
        Intent intent;
        Bundle bundle = new Bundle();
        // Java switches on String by equals, so data.app must be non-null or this throws
        // NullPointerException; any code other than "0" to "14" falls through and does nothing.
        switch (data.app) {
            case "0":
                intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1":
                intent = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent);
                break;
            case "2":
                // ZhenTiJieMiActivity gets the int extra type 4, while codes "3" and "4" both open
                // LiNianZhenTiActivity and differ only in type (1 versus 3).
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
                // The stored int under left_id is turned into a String extra, so 12 becomes "12";
                // if nothing is stored the default gives "-100".
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, YaTiActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "6":
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent = new Intent(mContext, WanRenMoKaoActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "7":
                // Code "7" starts no activity; it posts TO_QIANTIJIXUN under the TO_ACTIVITY_TYPE
                // tag through mRxManage for some receiver to act on.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;

            case "8":
                intent = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent);
                break;

            case "9"://模拟考试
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
            case "12"://更多
                intent = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent);
                break;

            case "13"://客服
                intent = new Intent(mContext, KeFuActivity.class);
                // Unlike the int type extras above, the customer-service screen gets type as the
                // String "1".
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;

            case "14"://文章资讯
                intent = new Intent(mContext, NewsDetailsActivity.class);
                // The item's good_id is passed as the article id.
                bundle.putString("id", data.good_id);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
        }
    }


    /**
     * Concatenates one to three strings without separators, e.g. ["1","2","3"] gives "123"; an
     * empty list or more than three items leaves the TextView unchanged.
     */
    public void setText(List<String> datas, TextView tvSubjectCount) {
        if (datas.size() == 1) {
            tvSubjectCount.setText(datas.get(0));
        } else if (datas.size() == 2) {
            tvSubjectCount.setText(datas.get(0) + datas.get(1));
        } else if (datas.size() == 3) {
            tvSubjectCount.setText(datas.get(0) + datas.get(1) + datas.get(2));
        }
    }

    /**
     * Same joining with a fixed prefix and suffix: ["4","5"] shows "距离考试还有45天"; sizes 0 or above 3
     * leave the text unchanged.
     */
    public void setText1(List<String> time, TextView tvFreeDay) {
        if (time.size() == 1) {
            tvFreeDay.setText("距离考试还有" + time.get(0) + "天");
        } else if (time.size() == 2) {
            tvFreeDay.setText("距离考试还有" + time.get(0) + time.get(1) + "天");
        } else if (time.size() == 3) {
            tvFreeDay.setText("距离考试还有" + time.get(0) + time.get(1) + time.get(2) + "天");
        }
    }

    public List<ItemBean> getList(NewHomeBean0 beans) {
        List<ItemBean> strings = new ArrayList<>();
        // At most two pages are built: the first takes up to eight menus, the second everything
        // after that, so 20 menus yield pages of 8 and 12.
        int pageCount = beans.meaus.size() > 8 ? 2 : 1;
        int index1 = 0;
        for (int i = 0; i < pageCount; i++) {
            List aa = new ArrayList<>();
            // Worked example for 11 menus: pageCount is 2, page 0 reads indices 0 to 7 and page 1
            // reads 11 - 8 = 3 items, indices 8 to 10. With no menus a single empty page is
            // returned.
            int length = i == 0 ? (beans.meaus.size() > 8 ? 8 : beans.meaus.size()) : (beans.meaus.size() - 8);
            for (int j = 0; j < length; j++) {
                // Menus whose trimmed title is "资料领取" are dropped, so a page can hold fewer items
                // than its length; title must be non-null or trim throws.
                if (!beans.meaus.get(index1).title.trim().equals("资料领取")) {
                    aa.add(beans.meaus.get(index1));
                }
                // index1 advances even for skipped menus and persists across pages, so the second
                // page resumes at index 8.
                index1 = ++index1;
            }
            // Each page becomes one ItemBean wrapping that page's menu list, in page order.
            strings.add(new ItemBean(aa));
        }
        return strings;
    }
}
