/*
 * Drives the main screen with five network calls that forward their results to mView, plus a
 * navigation helper. Each call subscribes an RxSubscriber and registers its disposable with
 * mRxManage; on error it toasts msg. getVersion also persists update data in SPUtil and, when the
 * server build is newer, requests the storage permission group before telling the view. toActivity
 * maps a string type code to a screen, and for some codes fills a Bundle from its url argument or
 * from SPUtil.
 */
package com.renvenia.shyitiku.module.main.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.AccountBean;
import com.renvenia.shyitiku.bean.AdversBean;
import com.renvenia.shyitiku.bean.UserInfoBean;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.shyitiku.module.main.contract.MainContract;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.module.news.NewsDetailsActivity;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.PackageUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 非本类编写二开时请注意Presenter（控制层）概念
 */
public class MainPresenter extends MainContract.Presenter {

    //获取用户信息
    @Override
    public void userInfo(String token) {
        // The token is forwarded unchanged to NetBiz.userInfo; the resulting UserInfoBean reaches
        // mView only on success.
        mRxManage.add(NetBiz.userInfo(token)
                .subscribeWith(new RxSubscriber<UserInfoBean>(mContext, false) {
                    @Override
                    protected void _onNext(UserInfoBean bean) {
                        mView.userInfo(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(MainPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getConfig() {
        mRxManage.add(NetBiz.getConfig()
                .subscribeWith(new RxSubscriber<AccountBean>(mContext, false) {
                    @Override
                    protected void _onNext(AccountBean bean) {
                        mView.getConfig(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(MainPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    //升级
    @Override
    public void getVersion() {
        mRxManage.add(NetBiz.getVersion()
                .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {
                    @Override
                    protected void _onNext(VersionBean bean) {
                        // When the returned url fails Tools.isUrl, nothing is stored and no
                        // permission or view call follows, so the three SPUtil values from an
                        // earlier run stay as they were.
                        if (!Tools.isUrl(bean.url)) {
                            return;
                        }

                        // Stores whether the server build is newer, e.g. app_code 12 against
                        // installed 10 gives true, 10 against 10 gives false, alongside the
                        // description and download url, so other code can read them back under
                        // these keys.
                        SPUtil.putBoolean(MainPresenter.this.mContext, "APP_IS_UPDATE", bean.app_code > PackageUtil.getAppVersionCode());
                        SPUtil.putString(MainPresenter.this.mContext, "APP_IS_UPDATE_DESC", bean.desc);
                        SPUtil.putString(MainPresenter.this.mContext, "APP_IS_UPDATE_URL", bean.url);

                        // Same comparison as the stored flag: with app_code 12 and installed 10
                        // the storage permission is requested, while with 10 against 10 the method
                        // ends here and mView.getVersion is never called.
                        if (bean.app_code > PackageUtil.getAppVersionCode()) { //服务端版本号大于当前安装的版本号
                            //申请存储权限后再升级
                            XXPermissions.with(MainPresenter.this.mContext).permission(Permission.Group.STORAGE)
                                    .interceptor(new PermissionInterceptor())
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // all is false when only part of the storage group was
                                            // granted; the update is then not delivered to the
                                            // view, and a dialog is shown instead.
                                            if (!all) {
                                                // Confirming opens the system permission settings
                                                // for the list this callback received.
                                                DialogUtil.create2BtnInfoDialog2(MainPresenter.this.mContext, true,
                                                        "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                //跳转权限设置
                                                                XXPermissions.startPermissionActivity(MainPresenter.this.mContext, permissions);
                                                            }
                                                        });
                                                return;
                                            }
                                            // Reached only when every storage permission was
                                            // granted, which makes it the sole path that passes
                                            // the VersionBean on to the view.
                                            mView.getVersion(bean);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // never marks a permanent denial, which can only be
                                            // undone in system settings, so the dialog offers to
                                            // go there; an ordinary denial only shows a short
                                            // toast.
                                            if (never) {
                                                //永久拒绝
                                                DialogUtil.create2BtnInfoDialog2(MainPresenter.this.mContext, true,
                                                        "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                //跳转权限设置
                                                                XXPermissions.startPermissionActivity(MainPresenter.this.mContext, permissions);
                                                            }
                                                        });
                                            } else {
                                                ToastUtil.showShort(MainPresenter.this.mContext, "获取权限失败");
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(MainPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    //广告
    @Override
    public void getAdvers(String position) {
        // position is passed unchanged to NetBiz.getAdvers.
        mRxManage.add(NetBiz.getAdvers(position)
                .subscribeWith(new RxSubscriber<AdversBean>(mContext, true) {
                    @Override
                    protected void _onNext(AdversBean bean) {
                        mView.getAdvers(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(MainPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getMobileOptions(String mobile) {
        // mobile is passed unchanged, and the raw BaseResponse is handed to the view for it to
        // interpret.
        mRxManage.add(NetBiz.getMobileOptions(mobile)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse bean) {
                        mView.getMobileOptions(bean);
                    }

                    @Override
                    protected void _onError(int code, String msg) {
                        ToastUtil.showShort(MainPresenter.this.mContext, msg.toString());
                    }
                }).getDisposable());
    }

    /**
     * Opens the screen for a type code from "0" to "19", or for "7" posts an event instead; any
     * other code does nothing. The url argument is read only for "12" and "14". A null type throws
     * NullPointerException, because Java's switch on a String dereferences it.
     */
    public void toActivity(String type, String url) {
        // One Bundle is shared by all cases, but only the cases that put extras attach it to their
        // Intent.
        Bundle bundle = new Bundle();

        switch (type) {
            case "0"://每日一练
                Intent intent0 = new Intent(mContext, DailyPracticeActivity.class);
                mContext.startActivity(intent0);
                break;
            case "1"://章节练习
                Intent intent1 = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent1);
                break;
            case "2"://真题解密
                // The int extra "type" tells the shared target screens which mode to open in; here
                // it is 4.
                bundle.putInt("type", 4);
                Intent intent2 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent2.putExtras(bundle);
                mContext.startActivity(intent2);
                break;
            case "3"://历年真题
                // Codes "3" and "4" open the same screen and differ only in the "type" extra, 1
                // here and 3 below.
                bundle.putInt("type", 1);
                Intent intent3 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent3.putExtras(bundle);
                mContext.startActivity(intent3);
                break;
            case "4"://历年真题
                bundle.putInt("type", 3);
                Intent intent4 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent4.putExtras(bundle);
                mContext.startActivity(intent4);
                break;
            case "5"://押题密卷
                // left_id is read as an int and turned into a string: a stored 7 becomes "7", and
                // a missing key becomes "-100". Code "6" builds the same two extras.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intent5 = new Intent(mContext, YaTiActivity.class);
                intent5.putExtras(bundle);
                mContext.startActivity(intent5);
                break;
            case "6"://万人模考
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                Intent intent6 = new Intent(mContext, WanRenMoKaoActivity.class);
                intent6.putExtras(bundle);
                mContext.startActivity(intent6);
                break;
            case "7"://发送页面切换事件
                // No screen is started here; the pair is posted through mRxManage, so whichever
                // part listens for "TO_ACTIVITY_TYPE" does the switch.
                mRxManage.post("TO_ACTIVITY_TYPE", "TO_QIANTIJIXUN");
                break;
            case "8"://VIP
                Intent intent8 = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent8);
                break;
            case "9"://测评
                Intent intent9 = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent9);
                break;
            case "10"://思维导图
                Intent intent10 = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent10);
                break;
            case "11"://邀请好友
                Intent intent11 = new Intent(mContext, InviteFriendsActivity.class);
                mContext.startActivity(intent11);
                break;
            case "12"://课程详情
                // The url argument is passed as the "id" extra; code "14" does the same for its
                // own screen.
                bundle.putString("id", url);
                Intent intent12 = new Intent(mContext, CourseDeailsActivity1.class);
                intent12.putExtras(bundle);
                mContext.startActivity(intent12);
                break;
            case "13"://客服
                Intent intent13 = new Intent(mContext, KeFuActivity.class);
                // "type" is put as the string "1" here, unlike the int "type" extras of other
                // cases.
                bundle.putString("type", "1");
                intent13.putExtras(bundle);
                mContext.startActivity(intent13);
                break;
            case "14"://资讯详情
                Intent intent14 = new Intent(mContext, NewsDetailsActivity.class);
                bundle.putString("id", url);
                intent14.putExtras(bundle);
                mContext.startActivity(intent14);
                break;
            case "15"://我的课程
                Intent intent15 = new Intent(mContext, MyCourseAndCacheActivity.class);
                mContext.startActivity(intent15);
                break;
            case "16"://我的课程，第二页
                // Same screen as "15", but with index 1 added; "15" passes no extras at all.
                bundle.putInt("index", 1);
                Intent intent16 = new Intent(mContext, MyCourseAndCacheActivity.class);
                intent16.putExtras(bundle);
                mContext.startActivity(intent16);
                break;
            case "17"://专项训练
                Intent intent17 = new Intent(mContext, ZhuanXiangXunLianActivity.class);
                mContext.startActivity(intent17);
                break;
            case "18"://通关必做
                Intent intent18 = new Intent(mContext, TongGuanBiZuoActivity.class);
                mContext.startActivity(intent18);
                break;
            case "19"://精准密押
                bundle.putInt("type", 2);
                Intent intent19 = new Intent(mContext, JingZhunMiYaActivity.class);
                intent19.putExtras(bundle);
                mContext.startActivity(intent19);
                break;

         }
    }
}
