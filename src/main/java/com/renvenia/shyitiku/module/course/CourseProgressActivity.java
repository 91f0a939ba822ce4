/*
 * Shows one package (expiry date, title, cover and a list of its items) and opens item documents
 * in LookPdfActivity. The "id" and "pack_id" extras go to the presenter, whose answer arrives in
 * getPackageDetail. That method fills the views and hooks the adapter's child clicks to lookPdf.
 * lookPdf asks for storage permission, then on a worker thread either opens a file already saved
 * in the app's folder or first downloads it behind a progress dialog. The again flag from the
 * detail decides whether the retake button shows and which screen it opens.
 */
package com.renvenia.shyitiku.module.course;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseProgressBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.adapter.CourseProgressAdapter;
import com.renvenia.shyitiku.module.course.contract.CourseProgressContract;
import com.renvenia.shyitiku.module.course.presenter.CourseProgressPresenter;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

public class CourseProgressActivity extends BaseActivity<CourseProgressPresenter> implements CourseProgressContract.View {

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_chongxiu)
    TextView tv_chongxiu;

    @BindView(R.id.tao_can_img)
    ImageView tao_can_img;

    @BindView(R.id.tao_can_title)
    TextView tao_can_title;

    @BindView(R.id.rc_taocan_progress)
    RecyclerView rc_taocan_progress;

    /**
     * Replaced from the intent extras in initPresenter; getStringExtra gives null when an extra is
     * missing.
     */
    private String id = "", pack_id = "";

    /**
     * Copied from the package detail; doClick passes title on and reads again to pick the next
     * screen, so both are null until getPackageDetail has run.
     */
    private String again, title;

    private CourseProgressAdapter adapter;

    /**
     * Looked up in the download dialog each time a download starts, and updated from
     * onDownloading.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_progress_layout;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        pack_id = getIntent().getStringExtra("pack_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("套餐详情");
        adapter = new CourseProgressAdapter();

        rc_taocan_progress.setLayoutManager(new LinearLayoutManager(CourseProgressActivity.this));
        rc_taocan_progress.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Sends both ids; the reply comes back through getPackageDetail.
        mPresenter.getPackageDetail(id, pack_id);
    }

    @Override
    public void getPackageDetail(CourseProgressBean result) {
        title = result.title;
        again = result.again;
        // again "0" hides the retake button and any other value shows it; doClick then sends "1"
        // and other values to different screens.
        tv_chongxiu.setVisibility(again.equals("0") ? View.GONE : View.VISIBLE);
        tv_desc.setText("到期时间：" + result.last_date);
        tao_can_title.setText(result.title);
        // Cover image with 4dp rounded corners, converted to pixels.
        ImageLoadUtil.loadImgRadius(CourseProgressActivity.this,result.thumb,tao_can_img,DensityUtil.dp2px(CourseProgressActivity.this,4),0);
        adapter.setNewData(result.attr);
        // Each child click passes four strings, mapped below to id, suffix, url and title; id and
        // suffix also form the local file name.
        adapter.setOnClickChildListener(new CourseProgressAdapter.OnClickChildListener() {
            @Override
            public void onListener(String... ways) {
                MindMapBean pdfBean = new MindMapBean();
                pdfBean.id = ways[0];
                pdfBean.suffix = ways[1];
                pdfBean.urls = ways[2];
                pdfBean.title = ways[3];
                lookPdf(CourseProgressActivity.this, pdfBean);
            }
        });
    }

    /**
     * 查看pdf资料
     */
    private void lookPdf(final Activity context, final MindMapBean pdfBean) {

        // The intent is prepared up front; pdfBean.file is assigned on each path before
        // startActivity is called with it.
        final Intent intent = new Intent(CourseProgressActivity.this, LookPdfActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("pdfBean", pdfBean);
        intent.putExtras(mBundle);

        // Asks for the storage permission group through XXPermissions with PermissionInterceptor;
        // the result continues in onGranted or onDenied.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant counts as not granted: a dialog offers the settings page
                        // for the listed permissions, and no document is opened.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(CourseProgressActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CourseProgressActivity.this, permissions);
                                }
                            });
                            return;
                        }

                        // The file check and the download start run off the main thread; the
                        // dialog is created through runOnUiThread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String cacheDir = "";
                                // From API 29 the folder is shyitikupdf inside the app's external
                                // files directory; on older versions it is shyitikupdf at the
                                // shared storage root.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    cacheDir = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                } else {
                                    cacheDir = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                }
                                // The name is id plus suffix, e.g. id "35" and suffix "pdf" give
                                // "35.pdf"; when Tools.isExistxFile reports it present, the file
                                // under cacheDir is opened without downloading.
                                if (Tools.isExistxFile(context, pdfBean.id + "." + pdfBean.suffix)) {
                                    pdfBean.file = new File(cacheDir, pdfBean.id + "." + pdfBean.suffix);
                                    startActivity(intent);
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Builds the progress dialog on the main thread and
                                            // keeps its bar and text so onDownloading can update
                                            // them.
                                            dialog = DialogUtil.createDownLoadZiliao(CourseProgressActivity.this);
                                            mProgress = (ProgressBar) dialog.findViewById(R.id.progress);
                                            tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                                        }
                                    });

                                    // Saves into cacheDir under the same name the check above
                                    // uses, so a finished download is found on the next click.
                                    DownloadUtil.get().download(context, pdfBean.urls, cacheDir, pdfBean.id + "." + pdfBean.suffix, new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The viewer gets the downloaded file through pdfBean
                                            // after the dialog is closed.
                                            pdfBean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // The value goes to the bar and is shown with a
                                            // percent sign, e.g. 42 becomes "42%".
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the dialog closes, a message shows and no
                                            // viewer opens.
                                            dialog.dismiss();
                                            ToastUtil.showShort(CourseProgressActivity.this, "下载失败，请检查网络后重试");
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission can no longer be requested in-app, so the
                        // settings page is offered; otherwise only a failure toast shows.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(CourseProgressActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(CourseProgressActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtil.showShort(CourseProgressActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }

    @OnClick({R.id.tv_chongxiu})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // Sends the package id as "pickId" along with its title; again "1" opens
            // ChongXiuActivity, any other value opens ShenHeActivity, and this screen then
            // finishes.
            case R.id.tv_chongxiu:
                Bundle bundle = new Bundle();
                bundle.putString("pickId", id);
                bundle.putString("title", title);
                startAct(CourseProgressActivity.this, again.equals("1") ? ChongXiuActivity.class : ShenHeActivity.class, bundle);
                finish();
                break;
        }
    }
}
