/*
 * Asks the server for the latest app version and, only when it is newer than the installed build,
 * requests the storage permission group before passing the version data to the view. A response
 * whose url fails Tools.isUrl is dropped with no feedback. An equal or older app_code shows a
 * "latest version" toast instead. mView.getVersion is reached only when every requested permission
 * is granted. A partial grant or a permanent denial opens a dialog whose confirm button leads to
 * the permission settings, and a plain denial shows a toast.
 */
package com.renvenia.shyitiku.module.mine.presenter;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.VersionBean;
import com.renvenia.shyitiku.module.mine.contract.SettingContract;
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

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void getVersion() {
        mRxManage.add(NetBiz.getVersion()
                        .subscribeWith(new RxSubscriber<VersionBean>(mContext, false) {
                            @Override
                            protected void _onNext(VersionBean data) {
                                // A missing or malformed download url ends the check silently, so
                                // neither a toast nor a permission prompt appears.
                                if (!Tools.isUrl(data.url)) {
                                    return;
                                }
                                // The comparison is strictly greater, so equal codes (for example
                                // server 12 and installed 12) take the else branch and report the
                                // app as current.
                                if (data.app_code > PackageUtil.getAppVersionCode()) {
                                    // The view only learns of the update after storage access is
                                    // granted; the interceptor is attached to this request.
                                    XXPermissions.with(mContext)
                                            .permission(Permission.Group.STORAGE)
                                            .interceptor(new PermissionInterceptor())
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    // all is false when only part of the storage group
                                                    // was granted. That case is handled like a refusal:
                                                    // a settings dialog appears and the view is not
                                                    // notified.
                                                    if (!all) {
                                                        DialogUtil.create2BtnInfoDialog2(mContext, false, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                                            }
                                                        });
                                                        return;
                                                    }
                                                    mView.getVersion(data);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never means the user blocked further prompts, so
                                                    // the settings screen opened from confirm is the
                                                    // only way forward. Otherwise a toast reports the
                                                    // failure and a later check can ask again.
                                                    if (never) {
                                                        DialogUtil.create2BtnInfoDialog2(mContext, false, "提示", "发现新版本,但因您还未开通存储权限,未能更新,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                            @Override
                                                            public void confirm() {
                                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                                            }
                                                        });
                                                    } else {
                                                        ToastUtil.showShort(mContext, "获取存储权限失败");
                                                    }
                                                }
                                            });

                                } else {
                                    ToastUtil.showShort(mContext, "当前已是新版本!");
                                }
                            }

                            @Override
                            protected void _onError(int code, String error) {
                                ToastUtil.showShort(mContext, error.toString());
                            }
                        }).getDisposable()
        );
    }
}
