/*
 * Shows one item's HTML content in a WebView and, behind a storage permission check, either saves
 * a QR image to the gallery or downloads a PDF and offers to send it to WeChat. initPresenter
 * reads the "id", "type" and optional "is_mail" extras, and initData picks one of three presenter
 * requests by type. The presenter answers through getKnowledgeCate, getGoodsDetails or
 * getKnowledgeDetails, which render the content; the first and last also store the PDF title and
 * URL that doClick later reads. Tapping the download button reaches doClick, where type "2" shows
 * an image dialog and other types reuse a cached PDF or download it, then call share to build the
 * WeChat file message.
 */
package com.renvenia.shyitiku.module.assessment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.YaTiDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.contract.YaTiDetailsContract;
import com.renvenia.shyitiku.module.assessment.presenter.YaTiDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class YaTiDetailsActivity extends BaseActivity<YaTiDetailsPresenter> implements YaTiDetailsContract.View {

    @BindView(R.id.web_content)
    WebView webView;
    @BindView(R.id.iv_bj)
    ImageView iv_bj;
    @BindView(R.id.rl_xiazai)
    RelativeLayout rl_xiazai;
    @BindView(R.id.rtv_xiazai)
    RTextView rtv_xiazai;

    /**
     * id and type come from intent extras; type "1", "2" or any other value selects both the
     * request in initData and the branch taken in doClick.
     */
    private String id,type;
    /**
     * Set only by getKnowledgeCate and getKnowledgeDetails; pdfTitle plus ".pdf" is the local file
     * name and pdfURL the download source.
     */
    private String pdfTitle,pdfURL;
    /**
     * The PDF handed to share; assigned either from the cache check or from the download success
     * callback before share runs.
     */
    private File file;
    private IWXAPI api;
    private TextView tv_progress;
    private ProgressBar mProgress;
    private String is_mail = "0"; //0需要下载 1不需要
    private String iamgeUrl = "https://imgs.example/uploads/ueditor/20210220/1613805692287923.png";

    @Override
    public int getLayoutId() {
        return R.layout.activity_yati_details_layout;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getExtras().getString("id");
        type = getIntent().getExtras().getString("type");
        // The extra is optional, so when it is absent the default "0" stays and the download row
        // remains visible.
        if (getIntent().getExtras().getString("is_mail")!=null){
            is_mail = getIntent().getExtras().getString("is_mail");
        }
        // Presenter results come back to this activity through the contract's View methods below.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // api is used by share to send the request and by checkVersionValid to read the supported
        // API level.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID", true);
        // Only "1" hides the download row; any other value, including the default "0", shows it.
        rl_xiazai.setVisibility(is_mail.equals("1")?View.GONE:View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);     //自适应屏幕大小
        webSettings.setSupportZoom(true);               //开启支持缩放
        webSettings.setBuiltInZoomControls(false);        //关闭内置缩放控件
        webSettings.setDisplayZoomControls(false);        //隐藏默认的缩放按钮
        webView.setBackgroundColor(0); // 设置背景色透明


        ImageLoadUtil.loadImg(this, iamgeUrl, iv_bj, 0);

    }

    @Override
    protected void initData() {
        // Each request has a matching callback below; type "3" (as sent by YaTiListActivity) and
        // any other value fall through to getKnowledgeDetails.
        if (type.equals("1")){
            mPresenter.getKnowledgeCate(id);
        }else if (type.equals("2")){
            mPresenter.getGoodsDetails(id);
        }else {
            mPresenter.getKnowledgeDetails(id);
        }

    }

    /**
     * Only rtv_xiazai is bound to this method; doClick below handles that id.
     */
    @Override
    @OnClick({R.id.rtv_xiazai})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        if (view.getId()==R.id.rtv_xiazai){
            // The storage group is requested first because both the QR image save and the PDF
            // download write to storage.
            XXPermissions.with(YaTiDetailsActivity.this)
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the storage group was granted; the
                            // user is offered the permission settings page and nothing is saved.
                            if (!all) {
                                DialogUtil.create2BtnInfoDialog2(YaTiDetailsActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(YaTiDetailsActivity.this, permissions);
                                    }
                                });
                                return;
                            }
                            // Type "2" saves the account's wxqrcode image instead of handling a
                            // PDF.
                            if (type.equals("2")){
                                dialog = DialogUtil.createImageDailog1(YaTiDetailsActivity.this, AccountManager.getInstance().getAccount(YaTiDetailsActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... times) {
                                        // Glide's submit().get() blocks, so the load and gallery
                                        // save run off the main thread and the toast is posted
                                        // back with runOnUiThread; on an ExecutionException or
                                        // InterruptedException the trace is printed and no toast
                                        // appears.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Bitmap bitmap = null;
                                                try {
                                                    bitmap = Glide.with(YaTiDetailsActivity.this).asBitmap().load(AccountManager.getInstance().getAccount(YaTiDetailsActivity.this).wxqrcode).submit().get();
                                                    Tools.saveImageToGallery(YaTiDetailsActivity.this,bitmap);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.showShort(YaTiDetailsActivity.this, "保存成功");
                                                        }
                                                    });
                                                } catch (ExecutionException e) {
                                                    e.printStackTrace();
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).start();

                                        // Runs right after the thread starts, so the dialog closes
                                        // before the save has finished.
                                        dialog.dismiss();
                                    }
                                });
                            }else {
                                //pdf分享
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String pdfFilePath = "";
                                        // API 29 and up uses the app-specific external files
                                        // directory, older versions the shared external storage
                                        // root, both with the shyitikupdf subfolder.
                                        if( Build.VERSION.SDK_INT >= 29){
                                            //29以上处理
                                            pdfFilePath = getExternalFilesDir(null)+ File.separator + "shyitikupdf";
                                        }else{
                                            pdfFilePath= Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                        }
                                        // When a file of this name already exists, the File is
                                        // rebuilt from the same directory and name and share runs
                                        // straight away without downloading.
                                        boolean isExist = Tools.isExistxFile(YaTiDetailsActivity.this, pdfTitle+".pdf");
                                        if (isExist){
                                            file = new File(pdfFilePath, pdfTitle+".pdf");
                                            share();
                                        }else {
                                            // The progress dialog must be created on the UI
                                            // thread; mProgress and tv_progress are taken from it
                                            // for the progress callback.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    dialog = DialogUtil.createDownLoadZiliao(YaTiDetailsActivity.this);
                                                    mProgress = dialog.findViewById(R.id.progress);
                                                    tv_progress = dialog.findViewById(R.id.tv_progress);
                                                }
                                            });
                                            // Saves to pdfFilePath/pdfTitle.pdf; on success the
                                            // returned file replaces the field before share is
                                            // called.
                                            DownloadUtil.get().download(YaTiDetailsActivity.this,pdfURL, pdfFilePath, pdfTitle+".pdf", new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File files) {
                                                    file = files;
                                                    rtv_xiazai.setClickable(true);
                                                    rtv_xiazai.setText("下载");
                                                    dialog.dismiss();
                                                    share();
                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                    // Progress 42 shows as "42%"; the button is made
                                                    // unclickable and relabelled while downloading, so
                                                    // another tap cannot start a second download until
                                                    // success or failure re-enables it.
                                                    mProgress.setProgress(progress);
                                                    tv_progress.setText(progress + "%");
                                                    rtv_xiazai.setText("下载中");
                                                    rtv_xiazai.setClickable(false);
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // On failure the progress dialog closes and nothing
                                                    // is shared. The button is re-enabled so the user can retry, and a toast says why.
                                                    rtv_xiazai.setClickable(true);
                                                    rtv_xiazai.setText("下载");
                                                    ToastUtil.showShort(YaTiDetailsActivity.this, "下载失败");
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    }
                                }).start();

                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never is true when the permission was permanently denied, so only
                            // the settings page can grant it; otherwise a short toast is shown.
                            if (never) {
                                DialogUtil.create2BtnInfoDialog2(YaTiDetailsActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                    @Override
                                    public void confirm() {
                                        XXPermissions.startPermissionActivity(YaTiDetailsActivity.this, permissions);
                                    }
                                });
                            } else {
                                ToastUtil.showShort(YaTiDetailsActivity.this, "获取存储权限失败");
                            }
                        }
                    });
        }
    }

    /**
     * Posts to the UI thread because it is called from the worker thread or the download callback;
     * the dialog's cancel listener does nothing and only the share button builds and sends the
     * message.
     */
    private void share() {
        YaTiDetailsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.create2BtnInfoDialog1(YaTiDetailsActivity.this, true, "提示", "请分享到微信进行查看", "取消", "分享",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                WXFileObject fileObject = new WXFileObject();
                                WXMediaMessage msg = new WXMediaMessage();
                                // On Android N and up with a WeChat version passing
                                // checkVersionValid, the file goes as a content URI from
                                // getFileUri; otherwise the raw path is sent.
                                if (checkVersionValid() && checkAndroidNotBelowN()) {
                                    File file1 = new File(file.getPath());
                                    fileObject.filePath = getFileUri(file1);
                                } else {
                                    fileObject.filePath = file.getPath();
                                }
                                msg.mediaObject = fileObject;
                                // Title and description get ".pdf" only when missing: "Notes"
                                // becomes "Notes.pdf", while "Notes.pdf" stays as is.
                                msg.description = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                                msg.title = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                // The current time in milliseconds gives each request its own
                                // transaction id.
                                req.transaction = String.valueOf(System.currentTimeMillis());
                                req.message = msg;

                                // The request is sent and the return value is not checked.
                                api.sendReq(req);
                            }
                        });
            }
        });
    }

    /**
     * Type "1" callback: keeps the title and URL for the download, sets the screen title, and
     * loads the content wrapped by FontUtils at size 15 with no base URL.
     */
    @Override
    public void getKnowledgeCate(YaTiDetailsBean bean) {
        pdfTitle = bean.title;
        pdfURL = bean.urls;
        setTitle(bean.title);
        String htmlData = FontUtils.getHtmlData(bean.content,15);
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * Type "2" leaves pdfTitle and pdfURL unset, since that type saves the QR image instead of a
     * PDF.
     */
    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        setTitle(bean.title);
        String htmlData = FontUtils.getHtmlData(bean.content,15);
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    /**
     * Default-type callback, doing the same as getKnowledgeCate for the details request.
     */
    @Override
    public void getKnowledgeDetails(YaTiDetailsBean bean) {
        pdfTitle = bean.title;
        pdfURL = bean.urls;
        setTitle(bean.title);
        String htmlData = FontUtils.getHtmlData(bean.content,15);
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    //微信版本是否支持通过FileProvider分享文件
    public boolean checkVersionValid() {
        return api.getWXAppSupportAPI() >= 654314752;
    }

    public boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
    /**
     * Returns null when the file is null or missing; otherwise builds a content URI through the
     * app's FileProvider authority.
     */
    public String getFileUri(File file) {
        if(file != null && file.exists()){
            Uri uri = FileProvider.getUriForFile(this,"com.renvenia.shyitiku.fileprovider",file);
            // Without this read grant, WeChat's package could not open the content URI it
            // receives.
            grantUriPermission("com.tencent.mm" , uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        }
        return null;
    }


}
