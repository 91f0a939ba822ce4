/*
 * Drives a home screen: getNewIndex requests home data for an id and hands the parsed NewHomeBean
 * to the view, or shows the error message as a short toast. toActivity turns an entry's id string
 * into a screen launch, adding a "type" int or the saved column id and name as extras where that
 * screen takes them. setText fills up to three labels from a list of names and hides the unused
 * second and third labels. All three use the context, view and subscription manager from the
 * contract's presenter base.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.NewHomeBean;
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
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.List;

public class HomePresenter3 extends HomeContract3.Presenter {
    @Override
    public void getNewIndex(String id) {
        // The request's disposable is registered with mRxManage, so it is tracked with the
        // presenter's other subscriptions.
        mRxManage.add(NetBiz.getNewIndex(id).subscribeWith(new RxSubscriber<NewHomeBean>(mContext, true) {

            @Override
            protected void _onNext(NewHomeBean homeBlock) {
                // The whole response goes to the view unchanged; any rendering happens there.
                mView.getNewIndex(homeBlock);
            }

            @Override
            protected void _onError(int code, String message) {
                ToastUtil.showShort(mContext, message.toString());
            }
        }).getDisposable());
    }

    /**
     * An id that matches no case does nothing, and a null id throws NullPointerException, because
     * a Java string switch calls hashCode on it.
     */
    public void toActivity(String id) {
        // One Bundle per call; only the branches that put extras attach it to their intent.
        Bundle bundle = new Bundle();
        switch (id) {
            case "0"://每日一练
                Intent intent = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent);
                break;
            case "1"://章节练习
                Intent intent1 = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent1);
                break;
            case "2"://真题解密
                bundle.putInt("type", 4);
                intent1 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);

                break;
            case "3"://历年真题
                bundle.putInt("type", 1);
                intent1 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
                break;
            case "4":
                // Cases "3" and "4" open the same screen and differ only in the "type" extra, 1
                // versus 3.
                bundle.putInt("type", 3);
                intent1 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
                break;
            case "5"://压题模考
                // The saved int becomes a string by concatenation, so a stored 12 is sent as "12",
                // and if "left_id" was never stored the default gives "-100". Cases "5" and "6"
                // build the same extras and differ only in the target screen.
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent1 = new Intent(mContext, YaTiActivity.class);
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
                break;
            case "6"://万人模考
                bundle.putString("column_id", SPUtil.getInt(mContext, "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                intent1 = new Intent(mContext, WanRenMoKaoActivity.class);
                intent1.putExtras(bundle);
                mContext.startActivity(intent1);
                break;
            case "7"://千题集训
                // No screen is started here; an event is posted under "TO_ACTIVITY_TYPE" through
                // mRxManage for a listener to act on.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8"://会员中心
                intent1 = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent1);
                break;
            case "9"://摸底测试
                intent1 = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent1);
                break;
            case "10"://思维导图
                intent1 = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent1);
                break;
            case "11"://邀请朋友
                intent1 = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent1);
                break;
            case "12"://更多
                intent1 = new Intent(mContext, MoreActivity.class);
                mContext.startActivity(intent1);
                break;
        }

    }

    /**
     * tv1's visibility is never changed; only tv2 and tv3 are shown or hidden.
     */
    public void setText(List<String> itemName, RTextView tv1, RTextView tv2, RTextView tv3) {
        // Names fill labels in list order: with two names, tv1 and tv2 get them and tv3 keeps its
        // old text, while an empty list sets no text.
        if (itemName.size() == 1) {
            tv1.setText(itemName.get(0));
        } else if (itemName.size() == 2) {
            tv1.setText(itemName.get(0));
            tv2.setText(itemName.get(1));
        } else if (itemName.size() == 3) {
            tv1.setText(itemName.get(0));
            tv2.setText(itemName.get(1));
            tv3.setText(itemName.get(2));
        }
        // With two names, tv2 is shown and tv3 is set to GONE, so it takes no layout space; with
        // zero or one name both are hidden.
        tv2.setVisibility(itemName.size() > 1 ? View.VISIBLE : View.GONE);
        tv3.setVisibility(itemName.size() > 2 ? View.VISIBLE : View.GONE);
    }
}
