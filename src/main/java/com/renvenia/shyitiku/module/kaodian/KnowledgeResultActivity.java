/*
 * Shows the knowledge-point report for the "id" extra of the launching intent and lets the user
 * fetch the report's PDF and send it to WeChat. initData asks the presenter for the report, and
 * the answer comes back through getPointsReport, which fills the pie chart and text views and
 * stores the PDF's URL and file name. A tap on the download button asks for storage permission. On
 * a new thread it then either reuses a PDF that Tools.isExistxFile reports present, or downloads
 * it while a progress dialog shows. Both paths end in share(). The fields pdfURL, pdfTitle and
 * file carry data between these steps, so downloading depends on the report having loaded first.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointsReportBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.contract.KnowledgeResultContract;
import com.renvenia.shyitiku.module.kaodian.presenter.KnowledgeResultPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the contract's View lets the presenter, handed this instance through setVM, deliver
 * the report by calling getPointsReport.
 */
public class KnowledgeResultActivity extends BaseActivity<KnowledgeResultPresenter> implements KnowledgeResultContract.View {

    @BindView(R.id.pc_char)
    PieChart chart;
    @BindView(R.id.rtv_kr_title)
    RTextView rtv_kr_title;
    @BindView(R.id.rtv_kr_desc)
    TextView rtv_kr_desc;
    @BindView(R.id.rtv_k_title)
    RTextView rtv_k_title;
    @BindView(R.id.tv_pdf_name)
    TextView tv_pdf_name;
    @BindView(R.id.tv_pdf_size)
    TextView tv_pdf_size;
    @BindView(R.id.rtv_pdf_xiazai)
    RTextView rtv_pdf_xiazai;

    /**
     * Holds the "id" extra, or null when the intent lacks it; initData passes it to the presenter
     * unchanged.
     */
    private String id;
    /**
     * Both widgets are looked up inside the download dialog on the UI thread and are then updated
     * by onDownloading.
     */
    private TextView tv_progress;
    private ProgressBar mProgress;
    /**
     * Set only in getPointsReport; pdfURL is the download source and pdfTitle is the local file
     * name, which always contains ".pdf".
     */
    private String pdfURL;
    private String pdfTitle;
    /**
     * The local PDF that share() sends, set from the existing-file branch or from
     * onDownloadSuccess.
     */
    private File file;
    /**
     * WeChat API handle used by share() to send the file and by checkVersionValid to read the
     * installed WeChat's support level.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_result_layout;
    }

    @Override
    public void initPresenter() {
        this.id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        setTitle("知识点分析报告");
        // Chart styling is applied here, with no data yet; getPointsReport supplies the entries
        // later.
        initPicChar();
    }

    @Override
    protected void initData() {
        mPresenter.getPointsReport(id);
    }

    /**
     * The download button's click is bound to this method, which only defers to the base class;
     * the download handling itself is in doClick.
     */
    @OnClick({R.id.rtv_pdf_xiazai})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_pdf_xiazai:
                // Asks for the storage permission group; the result arrives in onGranted or
                // onDenied below.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted; the dialog
                                // offers the settings page for the listed permissions, and nothing
                                // is downloaded.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(KnowledgeResultActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KnowledgeResultActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The file check and download are started off the UI thread;
                                // share() posts its own dialog with runOnUiThread, so calling it
                                // from here is allowed.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // From API 29 the folder sits in the app's own external
                                        // files directory, and below that in the shared external
                                        // storage root. In both cases it is a "shyitikupdf"
                                        // subfolder, which is where both reuse and download look.
                                        String PATH = (Build.VERSION.SDK_INT >= 29 ? getExternalFilesDir(null) + File.separator + "shyitikupdf" : Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf");
                                        // A PDF that is already present is shared straight from
                                        // PATH and pdfTitle, with no second download.
                                        if (Tools.isExistxFile(KnowledgeResultActivity.this, pdfTitle)) {
                                            file = new File(PATH, pdfTitle);
                                            share();
                                        } else {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // dialog is an inherited field; the listener below
                                                    // dismisses it on success and on failure.
                                                    dialog = DialogUtil.createDownLoadZiliao(KnowledgeResultActivity.this);
                                                    mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                                                    tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                                                }
                                            });
                                            DownloadUtil.get().download(KnowledgeResultActivity.this, pdfURL, PATH, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                @Override
                                                public void onDownloadSuccess(File file) {
                                                    // The qualified name is needed because the callback
                                                    // parameter, also called file, hides the field.
                                                    KnowledgeResultActivity.this.file = file;
                                                    rtv_pdf_xiazai.setClickable(true);
                                                    rtv_pdf_xiazai.setText("下载");
                                                    dialog.dismiss();
                                                    share();
                                                }

                                                @Override
                                                public void onDownloading(int progress) {
                                                    // progress is shown as a whole percent, so 42
                                                    // displays "42%". The button stays unclickable until
                                                    // the download succeeds or fails.
                                                    mProgress.setProgress(progress);
                                                    tv_progress.setText(progress + "%");
                                                    rtv_pdf_xiazai.setText("下载中");
                                                    rtv_pdf_xiazai.setClickable(false);
                                                }

                                                @Override
                                                public void onDownloadFailed(Exception e) {
                                                    // A failure restores the button and closes the
                                                    // dialog, but share() is not called.
                                                    rtv_pdf_xiazai.setClickable(true);
                                                    rtv_pdf_xiazai.setText("下载");
                                                    dialog.dismiss();
                                                    ToastUtil.showShort(KnowledgeResultActivity.this, "下载失败");
                                                }
                                            });
                                        }
                                    }
                                }).start();

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user denied permanently; only then is the
                                // settings page offered, and otherwise a short toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(KnowledgeResultActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KnowledgeResultActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(KnowledgeResultActivity.this,"获取存储权限失败");
                                }
                            }

                        });

                break;
        }
    }

    /**
     * Slices are drawn as percentages of the total. Touch rotation and tap highlighting are off,
     * so the chart is display-only, and the legend is the only place slice names appear.
     */
    private void initPicChar() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);

        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        // Sets the angle at which the first slice starts.
        chart.setRotationAngle(90);
        // disable rotation of the chart by touch
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);

        // Slices grow in along Y over 700 ms with ease-in-out.
        chart.animateY(700, Easing.EaseInOutQuad);

        chart.setDrawHoleEnabled(false);

        // The legend is centred horizontally, with circle markers, 12-point text and 24 units
        // between entries.
        Legend l = chart.getLegend();
        l.setEnabled(true);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setTextSize(12f);
        l.setYOffset(12f);
        l.setXEntrySpace(24f);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
    }

    /**
     * Each report item becomes one slice, with its value as the size and its name as the legend
     * label. The description text needs at least two items, because it reads the second item's
     * value.
     */
    @Override
    public void getPointsReport(PointsReportBean bean) {
        List<PieEntry> values = new ArrayList<>();
        for (int i = 0; i < bean.data.size(); i++) {
            values.add(new PieEntry(bean.data.get(i).value, bean.data.get(i).name));
        }

        PieDataSet pieDataSet = new PieDataSet(values, "");

        pieDataSet.setDrawIcons(false);
        // Values and entry labels are hidden on the slices, so the percent formatter and text
        // styling below do not show.
        pieDataSet.setDrawValues(false);

        chart.setDrawEntryLabels(false);

        // Slices take these four colours in order; a fifth or later slice starts the cycle again.
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#4399FC"));
        colors.add(Color.parseColor("#F96162"));
        colors.add(Color.parseColor("#FCD04B"));
        colors.add(ColorTemplate.getHoloBlue());

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);

        chart.setData(pieData);

        // Forces a redraw with the new data.
        chart.invalidate();

        this.pdfURL = bean.info.urls;
        // A title without ".pdf" gains the suffix, so "Unit 3" becomes "Unit 3.pdf". A title such
        // as "a.pdf.v2" is kept as it is, because the test is contains, not endsWith.
        this.pdfTitle = bean.info.title.contains(".pdf") ? bean.info.title : bean.info.title + ".pdf";
        rtv_kr_title.setText(bean.info.title);
        rtv_k_title.setText(bean.info.title);
        tv_pdf_name.setText(bean.info.title);
        tv_pdf_size.setText(bean.info.size);
        // The red span starts at index 7, just past the seven-character prefix, and ends after the
        // "个" that follows the count. For a count shown as 12, it covers "12个", indexes 7 to 10.
        rtv_kr_desc.setText(FontUtils.setTextColor("恭喜您,已学会" + bean.data.get(1).value + "个知识点", Color.parseColor("#EB1212"), 7, ("恭喜您,已学会" + bean.data.get(1).value + "个").length()));
    }


    /**
     * Can be called from any thread, because the whole dialog is posted to the UI thread. The
     * cancel button's listener does nothing.
     */
    private void share() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.create2BtnInfoDialog1(KnowledgeResultActivity.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        WXFileObject fileObj = new WXFileObject();
                        // 分享到微信
                        WXMediaMessage msg = new WXMediaMessage();
                        // When both checks pass, WeChat gets a FileProvider content URI string
                        // with read access. Otherwise it gets the raw file path.
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File file = new File(KnowledgeResultActivity.this.file.getPath());
                            fileObj.filePath = getFileUri(file);
                        } else {
                            fileObj.filePath = KnowledgeResultActivity.this.file.getPath();
                        }
                        msg.mediaObject = fileObj;
                        // Title and description are the same; ".pdf" is appended unless pdfTitle
                        // ends with it, so "a.pdf.v2" becomes "a.pdf.v2.pdf".
                        msg.description = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        msg.title = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction
                        // tag.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        api.sendReq(req);
                    }
                });
            }
        });
    }

    // WeChat API level needed for FileProvider-based file sharing
    public boolean checkVersionValid() {
        return api.getWXAppSupportAPI() >= 654314752;
    }

    /**
     * Build.VERSION_CODES.N is API level 24.
     */
    public boolean checkAndroidNotBelowN() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * Returns null when the file is null or does not exist. The authority string must match a
     * FileProvider declared for this app, or getUriForFile throws. Read access is granted only to
     * the package "com.tencent.mm".
     */
    public String getFileUri(File file) {
        if (file != null && file.exists()) {
            //兼容微信文件访问
            Uri uri = FileProvider.getUriForFile(this, "com.renvenia.shyitiku.fileprovider", file);
            this.grantUriPermission("com.tencent.mm", uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return uri.toString();
        } else {
            return null;
        }
    }

}
