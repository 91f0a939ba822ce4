/*
 * Shows one study point at a time as HTML in a WebView, pages through points, records the learning
 * status of each point, and downloads the point's PDF so it can be shared to WeChat. initView
 * reads the intent extras, and initData asks the presenter for the point detail and the PDF goods.
 * The presenter answers through getPointsDetail and getPointsGoods, which fill the fields that
 * doClick later reads: the next and previous ids, the page counts, the two HTML bodies, and the
 * PDF URL and title. The isLearning flag picks which body is shown. A non-empty keyword extra
 * hides the top bar and most of the status buttons.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.FontUtils;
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

/**
 * Screen side of ExaminationDetailsContract: the presenter is bound in initPresenter, and its
 * results come back through getPointsDetail, setPointStatus and getPointsGoods.
 */
public class ExaminationDetailsActivity1 extends BaseActivity<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {


    @BindView(R.id.tv_exam_details_count)
    TextView tv_exam_details_count;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num_one)
    TextView tv_num_one;
    @BindView(R.id.tv_num_two)
    TextView tv_num_two;
    @BindView(R.id.tv_num_three)
    TextView tv_num_three;
    @BindView(R.id.tv_num_four)
    TextView tv_num_four;
    @BindView(R.id.rtv_line_one)
    RTextView rtv_line_one;
    @BindView(R.id.rtv_line_two)
    RTextView rtv_line_two;
    @BindView(R.id.rtv_line_three)
    RTextView rtv_line_three;
    @BindView(R.id.rtv_line_four)
    RTextView rtv_line_four;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_jzl;
    @BindView(R.id.rtv_zfx)
    RTextView rtv_zfx;
    @BindView(R.id.rtv_baogao)
    RTextView rtv_baogao;
    @BindView(R.id.tv_exam_details_web)
    WebView tv_exam_details_web;

    @BindView(R.id.li_top)
    LinearLayout li_top;

    /**
     * webContent is shown while isLearning is "0" and webContent1 otherwise. id is the fixed outer
     * id sent with every detail request. pointsId starts from the intent and is replaced by each
     * detail response. pointsIdOne is the detail's own id, used for status updates.
     */
    private String webContent, webContent1, id, nextId, prvId, pointsId, isLearning, pointsIdOne;
    /**
     * pages is the current position and total is the point count, both taken from the last detail
     * response; doClick compares them to stop paging at either end.
     */
    private int pages, total;
    private IWXAPI api;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    /**
     * An empty or null keyword means normal mode; TextUtils.isEmpty treats null as empty, so a
     * missing extra behaves like "".
     */
    private String keyword = "";

    @Override
    public void initView() {
        keyword = getIntent().getStringExtra("keyword");
        // The WeChat API object is created here because share and checkVersionValid both depend on
        // it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        setTitle(TextUtils.isEmpty(keyword) ? "考点速记" : keyword);
        id = getIntent().getStringExtra("id");
        pointsId = getIntent().getStringExtra("pointsId");
        // The first touch on the page while isLearning is "0" switches the page to the second body
        // and sets the flag to "1" locally only, without a presenter call. Returning false lets
        // the WebView still scroll and handle the touch.
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ("0".equals(isLearning)) {
                    isLearning = "1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent1, 15), "text/html", "utf-8", null);
                }

                return false;
            }
        });
        // In keyword mode rtv_jzl becomes INVISIBLE rather than GONE, so it keeps its space in the
        // layout while the other controls collapse.
        li_top.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        rtv_zfx.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
        rtv_jzl.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.INVISIBLE);
        rtv_baogao.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void initData() {
        // The detail and goods requests are independent. The goods request also sends the
        // "left_id" int from SPUtil, turned into a string.
        mPresenter.getPointsDetail(id, pointsId);
        mPresenter.getPointsGoods(id, "" + SPUtil.getInt(ExaminationDetailsActivity1.this, "left_id"));
    }

    /**
     * The listed view ids are bound to this handler, which defers to the base class
     * implementation.
     */
    @OnClick({2131231493, 2131231526, 2131231518, 2131231465, 2131232533, 2131232487, 2131232115, 2131232003,
            2131231152, 2131231942, 2131231980, 2131232041})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // The bundle's "id" is pointsId as last set by getPointsDetail, not the outer id.
        Bundle bundle = new Bundle();
        bundle.putString("id", pointsId);
        switch (v.getId()) {
            case R.id.item_ce_mulu:
                bundle.putString("keyword", keyword);
                startAct(ExaminationDetailsActivity1.this, KnowledgeActivity.class, bundle);
                break;
            case R.id.rtv_baogao:
                startAct(ExaminationDetailsActivity1.this, KnowledgeResultActivity.class, bundle);
                break;
            case R.id.rtv_fenxiang:
                // Shares the fixed page path with the app logo and title through Tools.shareToWx.
                Tools.shareToWx(ExaminationDetailsActivity1.this, "/pages/quick/index", R.mipmap.logo, "考点速记");
                break;
            case R.id.rtv_jzl:
                // rtv_jzl sends status "1" and rtv_zfx sends "0" for pointsIdOne; setPointStatus
                // handles the reply.
                mPresenter.setPointStatus(pointsIdOne, "1");
                break;
            case R.id.rtv_zfx:
                mPresenter.setPointStatus(pointsIdOne, "0");
                break;
            case R.id.tv_next:
                // With pages 5 and total 5 the toast shows; with pages 3 of 5 the detail for
                // nextId is requested.
                if (pages == total) {
                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "已经是最后一个!");
                } else {
                    mPresenter.getPointsDetail(id, nextId);
                }
                break;
            case R.id.tv_prv:
                // The first point is pages == 1; any other position requests prvId.
                if (pages == 1) {
                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "已经是第一个!");
                } else {
                    mPresenter.getPointsDetail(id, prvId);
                }
                break;
            case R.id.rtv_pdf_xiazai:
                // Stops silently when the goods response is missing or carried no info.
                if (goods == null || goods.info == null) {
                    return;
                }
                // Asks for the storage permission group through XXPermissions, with
                // PermissionInterceptor in the chain.
                XXPermissions.with(ExaminationDetailsActivity1.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override

                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted; the dialog
                                // then offers the permission settings screen and the download does
                                // not start.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                        }
                                    });
                                    return;
                                }

                                // The goods dialog takes two callbacks: the first deletes the
                                // local PDF after a confirm dialog, and the second fetches or
                                // reuses the file and then shares it.
                                DialogUtil.createShareGoodsDailog(ExaminationDetailsActivity1.this, goods, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... text) {
                                        DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                Tools.delete(ExaminationDetailsActivity1.this, pdfTitle);
                                            }
                                        });

                                    }
                                }, new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... text) {
                                        // File checks and the download start run on a worker
                                        // thread; UI work is posted back with runOnUiThread.
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String filePath = "";
                                                //适配android Q
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                                    filePath = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                                } else {
                                                    filePath = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                                }
                                                // If a file with pdfTitle already exists, it is
                                                // shared at once without downloading again.
                                                if (Tools.isExistxFile(ExaminationDetailsActivity1.this, pdfTitle)) {
                                                    file = new File(filePath, pdfTitle);
                                                    share();
                                                } else {
                                                    // The progress dialog is posted to the UI thread,
                                                    // and the download is started from this thread right
                                                    // after.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            dialog = DialogUtil.createDownLoadZiliao(ExaminationDetailsActivity1.this);
                                                            mProgress = dialog.findViewById(R.id.progress);
                                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                                        }
                                                    });
                                                    DownloadUtil.get().download(ExaminationDetailsActivity1.this, pdfURL, filePath, pdfTitle, new DownloadUtil.OnDownloadListener() {
                                                        @Override
                                                        public void onDownloadSuccess(File f) {
                                                            // Storing the downloaded file lets share() build the
                                                            // WeChat file object from it.
                                                            file = f;
                                                            dialog.dismiss();
                                                            share();
                                                        }

                                                        @Override
                                                        public void onDownloading(int progress) {
                                                            // A progress of 42 shows as the bar at 42 and the
                                                            // text "42%".
                                                            mProgress.setProgress(progress);
                                                            tv_progress.setText(progress + "%");
                                                        }

                                                        @Override
                                                        public void onDownloadFailed(Exception e) {
                                                            // On failure the dialog closes and a "download
                                                            // failed" toast is shown; file keeps its previous
                                                            // value.
                                                            dialog.dismiss();
                                                            ToastUtil.showShort(ExaminationDetailsActivity1.this, "下载失败");
                                                        }
                                                    });
                                                }

                                            }
                                        }).start();

                                    }
                                });


                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true once the permission is permanently denied, so only
                                // a trip to settings can grant it; otherwise a short failure toast
                                // is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(ExaminationDetailsActivity1.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(ExaminationDetailsActivity1.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(ExaminationDetailsActivity1.this, "获取存储权限失败");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    public void getPointsDetail(PointsDetails details) {
        // Copies the response into the fields that paging, status updates and the catalog bundle
        // read later, including the new pointsId.
        webContent = details.info.content1;
        webContent1 = details.info.content2;
        isLearning = details.info.is_learning;
        pages = details.base.pages;
        total = details.base.total;
        pointsId = details.info.points_id;
        pointsIdOne = details.info.id;
        // Only in normal mode: status "0" shows rtv_jzl and hides rtv_zfx, and any other status
        // does the reverse.
        if (TextUtils.isEmpty(keyword)) {
            rtv_zfx.setVisibility(details.info.is_learning.equals("0") ? View.GONE : View.VISIBLE);
            rtv_jzl.setVisibility(details.info.is_learning.equals("0") ? View.VISIBLE : View.GONE);
        }
        nextId = details.base.next;
        prvId = details.base.prv;
        tv_num_one.setText("" + details.base.total);
        tv_num_two.setText(details.base.learning);
        tv_num_three.setText(details.base.finish);
        tv_num_four.setText(details.base.didnot);
        tv_title.setText(details.info.title);
        // For example, pages 3 and total 20 show "考点3/20".
        tv_exam_details_count.setText("考点" + details.base.pages + "/" + details.base.total);
        // The first body is shown for status "0", and the second for any other status.
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(isLearning.equals("0") ? webContent : webContent1, 15), "text/html", "utf-8", null);

    }

    @Override
    public void setPointStatus(BaseResponse base) {
        // Swaps the two buttons instead of re-reading the status. In normal mode exactly one of
        // them is visible, so both flip.
        rtv_zfx.setVisibility(rtv_zfx.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        rtv_jzl.setVisibility(rtv_jzl.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // If the flag is still "0", the reply advances to the point at nextId. Otherwise the flag
        // is reset to "0" locally and the first body is shown again.
        if (isLearning.equals("0")) {
            mPresenter.getPointsDetail(id, nextId);
        } else {
            isLearning = "0";
            tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(webContent, 15), "text/html", "utf-8", null);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout1;
    }

    /**
     * pdfURL and pdfTitle come from getPointsGoods. file is set by the existing-file check or by a
     * finished download. mProgress and tv_progress belong to the download dialog.
     */
    private String pdfURL, pdfTitle;
    private File file;
    private ProgressBar mProgress;
    private TextView tv_progress;
    private PointsGoodsBean goods;

    @Override
    public void getPointsGoods(PointsGoodsBean goods) {
        // The title gets ".pdf" unless it already contains it, so "讲义" becomes "讲义.pdf". The goods
        // bean is kept for the null check in the download click.
        pdfURL = goods.info.urls;
        pdfTitle = goods.info.title.contains(".pdf") ? goods.info.title : goods.info.title + ".pdf";
        this.goods = goods;
    }


    /**
     * Runs on the UI thread because the callers are the download callback or the worker thread.
     * Cancel does nothing, and "分享" sends the file to WeChat.
     */
    private void share() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtil.create2BtnInfoDialog1(ExaminationDetailsActivity1.this, true, "提示", "请分享到微信进行查看", "取消", "分享", new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {

                    }
                }, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        WXFileObject fileObject = new WXFileObject();
                        WXMediaMessage msg = new WXMediaMessage();
                        //判断版本号 安卓7.0以上
                        if (checkVersionValid() && checkAndroidNotBelowN()) {
                            File file1 = new File(file.getPath());
                            fileObject.filePath = getFileUri(file1);
                        } else {
                            fileObject.filePath = file.getPath();
                        }
                        msg.mediaObject = fileObject;
                        // This check uses endsWith while getPointsGoods uses contains, so a title
                        // like "a.pdf.doc" is kept there but sent here as "a.pdf.doc.pdf".
                        msg.description = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";
                        msg.title = pdfTitle.endsWith(".pdf") ? pdfTitle : pdfTitle + ".pdf";

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // The current time in milliseconds serves as the request's transaction
                        // string.
                        req.transaction = String.valueOf(System.currentTimeMillis());
                        req.message = msg;
                        api.sendReq(req);
                    }
                });
            }
        });

    }

    /**
     * 发送给微信 判断微信版本是否支持什么模式
     */
    public boolean checkVersionValid() {
        // Compares the API level reported by the installed WeChat with a fixed threshold.
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 654314752) {
            return true;
        } else {
            return false;
        }
    }

    //是否大于等于android版本 N=24
    public boolean checkAndroidNotBelowN() {
        // N is API level 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        } else {
            return false;
        }
    }

    //获取uri 改变
    public String getFileUri(File file) {
        // Returns null when the file is null or does not exist. Otherwise it builds a content URI
        // through the app's FileProvider authority and grants read access to the WeChat package so
        // WeChat can open it.
        String fileName = null;
        if (file != null && file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(this, "com.renvenia.shyitiku.fileprovider", file);
            this.grantUriPermission("com.tencent.mm", fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fileName = fileUri.toString();
        }
        return fileName;
    }

}
