/*
 * Loads a page of the user's activities for the view and opens the screen that matches an
 * activity's scheme. getMyActivity passes type and page straight to NetBiz. It answers the view
 * with the server bean on success, or with an empty ActivityBean after a toast on failure.
 * toActivity maps scheme_id to a screen number, then starts the matching activity with type_id as
 * the "id" extra.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.ActivityBean;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.TestDetailsActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.mine.contract.MyActivityContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class MyActivityPresenter extends MyActivityContract.Presenter {

    @Override
    public void getMyActivity(String type,int page) {

        mRxManage.add(NetBiz.getMyActivity(type,page)
                .subscribeWith(new RxSubscriber<ActivityBean>(mContext, true) {
                    @Override
                    protected void _onNext(ActivityBean bean) {
                        mView.getMyActivity(bean);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                        // A bean without data tells the view the request failed, so it ends the
                        // refresh or marks the load-more failed.
                        mView.getMyActivity(new ActivityBean());
                    }
                }).getDisposable());
    }

    /**
     * scheme_id is translated in two steps. The first switch swaps "2" and "3": "3" becomes 2 and
     * opens TestDetailsActivity with type 3, while "2" becomes 3, whose case starts nothing.
     * Unknown ids stay at -1 and reach default.
     */
    public void toActivity(String scheme_id,String type_id) {
        Bundle extras = new Bundle();
        extras.putString("id",type_id);
        int type = -1;
        switch (scheme_id) {
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 3;
                break;
            case "3":
                type = 2;
                break;
            case "4":
                type = 4;
                break;
            case "5":
                type = 5;
                break;
            case "6":
                type = 6;
                break;
            case "7":
                type = 7;
                break;
        }
        switch (type) {
            case 0:
                mContext.startActivity(new Intent(mContext, ChapterExercisesActivity.class));
                break;
            // There is no break here, so scheme "1" falls through into case 2 and opens
            // TestDetailsActivity with type 1.
            case 1:

            case 2:
                Intent intent = new Intent(mContext, TestDetailsActivity.class);
                extras.putString("id",type_id);
                // parseInt only runs for scheme "1" or "3", so the string is always numeric at
                // this point.
                extras.putInt("type",Integer.parseInt(scheme_id));
                intent.putExtras(extras);
                mContext.startActivity(intent);
                break;
            case 3:

                break;
            case 4:
                // This branch stores "type" as an int 4, whereas case 6 stores "type" as the
                // String "1".
                extras.putInt("type",4);
                Intent intent5 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent5.putExtras(extras);
                mContext.startActivity(intent5);
                break;
            case 5:
                mContext.startActivity(new Intent(mContext, DailyPracticeActivity.class));
                break;
            case 6:
                Intent intent6 = new Intent(mContext, YaTiDetailsActivity.class);
                extras.putString("type","1");
                intent6.putExtras(extras);
                mContext.startActivity(intent6);
                break;
            // Scheme "7" maps to 7, which has no case, so it lands here like an unknown id and
            // starts nothing.
            default:
                break;
        }
    }
}
