/*
 * Loads mind-map entries and handles exam payment through NetBiz, passing results to mView, and
 * opens a mind map's PDF for reading. lookPdf first requests storage permission; once every
 * requested permission is granted, it works on a new thread, opening an existing copy or
 * downloading the file into a folder under external storage. During a download the given RTextView
 * acts as a status button: its label and clickability change with the download and are restored on
 * failure. Both network calls keep their disposable in mRxManage and report failures only by
 * toast.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.home.contract.MindMapContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class MindMapPresenter extends MindMapContract.Presenter {
    @Override
    public void getMindmap(String subject_id, String class_id) {
        // The list of MindMapBean reaches the view as received.
        mRxManage.add(NetBiz.getMindmap(subject_id, class_id)
                .subscribeWith(new RxSubscriber<List<MindMapBean>>(mContext, true) {

                    @Override
                    protected void _onNext(List<MindMapBean> data) {
                        mView.getMindmap(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());

                    }
                }).getDisposable());
    }

    @Override
    public void pay_exam(String orderId, String payWay) {
        // The WeiXinBean from the payment call goes to the view unchanged; a failure gives no
        // callback.
        mRxManage.add(NetBiz.pay_exam(orderId, payWay)
                .subscribeWith(new RxSubscriber<WeiXinBean>(mContext, true) {
                    @Override
                    protected void _onNext(WeiXinBean data) {
                        mView.pay_exam(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

   public void lookPdf(final Activity activity, final MindMapBean bean, final RTextView rTextView) {
        final Intent intent = new Intent(mContext, LookPdfActivity.class);
        // The label is saved before anything changes, so a failed download can put it back.
        final CharSequence idleLabel = rTextView.getText();
        // The intent carries the bean under "pdfBean" for LookPdfActivity; it is prepared once and
        // used by both the found-file path and the downloaded-file path.
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);

        XXPermissions.with(activity)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // When only part of the storage group is granted, a prompt offers to open
                        // the permission settings, and the return keeps the download from
                        // starting.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(mContext, false, "提示",
                                    "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "",
                                    "确定", new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                        }

                                    });
                            return;
                        }


                        // The lookup and the download start off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String file = "";
                                // The chosen directory is where a download is saved and where a
                                // found copy's File is taken to be.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    //android 10及以上版本管理
                                    file = mContext.getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                } else {
                                    //android 10以下版本管理
                                    file = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                }
                                // A copy found by name is opened without downloading, and
                                // bean.file is set to its path before the viewer starts.
                                if (Tools.isExistxFile(activity, bean.title + ".pdf")) {
                                    bean.file = new File(file, bean.title + ".pdf");
                                    mContext.startActivity(intent);
                                } else {
                                    // The file is named after the bean's title plus ".pdf", the
                                    // same name the existence check uses.
                                    DownloadUtil.get().download(activity, bean.urls, file,
                                            bean.title + ".pdf",
                                            new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    // Clicks are enabled again, and the saved file is
                                                    // put on the bean before the viewer starts.
                                                    rTextView.setClickable(true);
                                                    bean.file = file;
                                                    mContext.startActivity(intent);
                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                    // Each progress report sets the label to the
                                                    // downloading text and turns off clicks, so the
                                                    // button ignores taps while the file loads.
                                                    rTextView.setText("下载中");
                                                    rTextView.setClickable(false);
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // The saved label and clickability come back, and a
                                                    // short failure toast appears.
                                                    rTextView.setText(idleLabel);
                                                    rTextView.setClickable(true);
                                                    ToastUtil.showShort(activity, "下载失败");
                                                }
                                            });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When permission is permanently denied, asking again would not show the
                        // system request, so a prompt offers the permission settings page instead.
                        // Otherwise a plain toast reports the failure, and the user can tap again.
                        if (doNotAskAgain) {
                            DialogUtil.create2BtnInfoDialog2(mContext, false, "提示",
                                    "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "",
                                    "确定", new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(activity, permissions);
                                        }

                                    });
                        } else {
                            ToastUtil.showShort(activity, "获取存储权限失败");
                        }
                    }
                });
    }
}
