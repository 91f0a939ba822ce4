/*
 * Loads a web page built from the saved column and province into a WebView, and exposes a
 * JavaScript bridge named "Android" whose downloadPdf opens a PDF. The flow runs downloadPdf, then
 * lookPdf, then a storage permission request, then a background thread that picks a folder and
 * checks the file name. An existing file opens in LookPdfActivity directly; otherwise a progress
 * dialog is shown, the file is downloaded, and the viewer opens on success. mProgress and
 * tv_progress are shared between the dialog setup and the download progress callback.
 */
package com.renvenia.shyitiku.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 通用网页
 */
public class CommonWebActivity extends BaseActivity {
    @BindView(R.id.web_content)
    WebView webView;
    /**
     * Ends with "?" so that initData can append the query parameters directly.
     */
    private String url = "https://www.exam-portal.example/m/information?";
    /**
     * Assigned from the download dialog on the UI thread and updated by onDownloading.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        setTitle("考情专题");
    }

    @Override
    protected void initData() {
        // For example, left_id 12 and province "3" give
        // "...information?column_id=12&province_id=3"; an unset province leaves the value empty.
        url = url + "column_id=" + SPUtil.getInt(this, "left_id")+
                "&province_id="+SPUtil.getString(this,"APP_PROVINCE_ID");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//开启JavaScript
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        // No cache is used, so the page is fetched again each time it loads.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Pages call this object as Android.downloadPdf(url, title).
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        webView.loadUrl(url);
    }

    class WebAppInterface {
        private Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        /**
         * Runs when page JavaScript calls it, wrapping the url and title in a MindMapBean for
         * lookPdf.
         */
        @JavascriptInterface
        public void downloadPdf(String url, String title) {
            Log.e(TAG, "downloadPdf: =========" + url + "===========" + title);
            MindMapBean mindMapBean = new MindMapBean(title, url, 0);
            lookPdf(mindMapBean);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The intent and bundle are prepared first; item.file is set only once the file exists
     * locally, just before startActivity.
     */
    private void lookPdf(MindMapBean item) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", item);
        intent.putExtras(bundle);
        XXPermissions.with(CommonWebActivity.this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant counts as a refusal, and the dialog offers to open the
                        // permission settings.
                        if (!allGranted) {
                            DialogUtil.create2BtnInfoDialog2(CommonWebActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CommonWebActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        // The file check and the download run off the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String path;
                                // Android 10 and later use the app's own external files folder;
                                // older versions use a folder at the root of shared storage.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    path = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                } else {
                                    path = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                }
                                // The download stops silently when the title would place the file
                                // outside the folder, for example a title such as "../x".
                                if (!isInsideDir(new File(path), new File(path, item.title + ".pdf"))) {
                                    return;
                                }
                                if (Tools.isExistxFile(CommonWebActivity.this, item.title + ".pdf")) {
                                    item.file = new File(path, item.title + ".pdf");
                                    startActivity(intent);
                                } else {
                                    // The dialog is posted to the UI thread, and the download
                                    // starts right away without waiting for it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(CommonWebActivity.this);
                                            mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                                            tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                                        }
                                    });
                                    DownloadUtil.get().download(CommonWebActivity.this, item.urls, path, item.title + ".pdf",
                                            new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    item.file = file;
                                                    dialog.dismiss();
                                                    startActivity(intent);
                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                    mProgress.setProgress(progress);
                                                    tv_progress.setText(progress+"%");
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    dialog.dismiss();
                                                    Log.e(TAG, "onDownloadFailed: ", e);
                                                    ToastUtil.showShort(CommonWebActivity.this, "资料下载失败");
                                                }
                                            });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent refusal offers the settings page; a one-time refusal only
                        // shows a toast.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(CommonWebActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CommonWebActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(CommonWebActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

    /**
     * Appending the separator means a sibling such as "shyitikupdf2" does not match "shyitikupdf".
     * An IOException during canonicalisation counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_web_layout;
    }

}
