/*
 * Shows a file that arrives in the intent as a MindMapBean under "pdfBean". If the title ends in
 * ".zip", an empty placeholder replaces the PDF view. Otherwise the file is rendered, and a page
 * indicator updates as the user scrolls. Once loading completes, a share dialog is built around
 * the download view, and tapping that view sends the file to WeChat through its open SDK. initView
 * and initData both read pdfBean, so they depend on initPresenter having stored it first.
 */
package com.renvenia.shyitiku.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class LookPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.tv_current)
    TextView tv_current;

    private MindMapBean pdfBean;
    /**
     * Zero-based index of the current page. It is used as the start page on load and updated by
     * onPageChanged.
     */
    private int pageNumber = 0;
    @BindView(R.id.rtv_xiazai)
    RTextView rtv_xiazai;
    @BindView(R.id.rl_yati_top)
    RelativeLayout rl_yati_top;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    private IWXAPI api;

    public void initPresenter() {
        // This screen has no presenter; the hook is used only to read the bean from the intent.
        pdfBean = (MindMapBean) getIntent().getSerializableExtra("pdfBean");
    }

    @SuppressLint("CheckResult")
    public void initView() {
        setTitle(pdfBean.title);
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    }

    public int getLayoutId() {
        return R.layout.activity_look_pdf_layout;
    }

    @Override
    protected void initData() {
        // Zip files are never rendered. Because load is not called for them, loadComplete never
        // builds the share dialog.
        if (pdfBean.title.endsWith(".zip")) {
            pdfView.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        } else {
            // pageNumber is 0 on first load. This activity is registered as the page-change, load
            // and page-error listener, and FitPolicy.BOTH fits each page to both width and height.
            pdfView.fromFile(pdfBean.file)
                    .defaultPage(pageNumber)
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10) // in dp
                    .onPageError(this)
                    .pageFitPolicy(FitPolicy.BOTH)
                    .enableAnnotationRendering(false)
                    .enableAntialiasing(false)
                    .load();
        }
    }

    @OnClick({R.id.rtv_xiazai})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_xiazai:
                WXFileObject fileObj = new WXFileObject();
                String filePath = pdfBean.file.getPath();
                WXMediaMessage msg = new WXMediaMessage();
                // A content URI is used only when both checks pass. Otherwise the raw file path is
                // sent.
                if (checkVersionValid() && checkAndroidNotBelowN()) {
                    // getFileUri returns null if the file does not exist.
                    fileObj.filePath = getFileUri(new File(filePath));
                } else {
                    fileObj.filePath = filePath;
                }
                msg.mediaObject = fileObj;
                // ".pdf" is added unless the title already ends with it. For example, "notes"
                // becomes "notes.pdf".
                msg.description = pdfBean.title.endsWith(".pdf")?pdfBean.title:pdfBean.title + ".pdf";
                msg.title = pdfBean.title.endsWith(".pdf")?pdfBean.title:pdfBean.title + ".pdf";
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Uses the current time in milliseconds so that each request carries a distinct
                // transaction id.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                api.sendReq(req);
                break;
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // Runs after the document has loaded, so the share dialog exists only for files that
        // rendered.
        DialogUtil.createPdfShareDialog(this, rtv_xiazai);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
        // Pages are zero-based but are shown one-based. For example, page 0 of 12 displays "1 /
        // 12".
        tv_current.setText(String.format("%s / %s", page + 1, pageCount));
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e(TAG, "Cannot load page " + page);
    }

    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat app against a fixed minimum.
        return api.getWXAppSupportAPI() >= 654314752;
    }

    public boolean checkAndroidNotBelowN() {
        // Android N corresponds to API level 24.
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public String getFileUri(File file) {
        if (file != null && file.exists()) {
            // The authority string must match a FileProvider that the app declares.
            Uri uriForFile = FileProvider.getUriForFile(this, "com.renvenia.shyitiku.fileprovider", file);
            String packageName = "com.tencent.mm";
            // Grants the WeChat package read access to this URI so that it can open the file.
            grantUriPermission(packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uriForFile.toString();
        } else {
            // Returns null when the file is null or missing.
            return null;
        }
    }
}
