/*
 * Shows a fixed list of five social-work study materials. Tapping the first row opens a chooser
 * over dialogLists and starts CommonAnswerListActivity with the picked chapter; tapping any other
 * row calls lookPdf. lookPdf asks for storage permission. It then checks on a worker thread for a
 * cached file named after the title plus .pdf, or downloads it while a progress dialog shows, and
 * finally opens LookPdfActivity with the bean carrying the file. The download dialog and its two
 * views are shared through fields between the UI-thread setup and the download callbacks.
 */
package com.renvenia.shyitiku.module.wireman;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.CommonAnswerListActivity;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.wireman.adapter.SocialWorkerAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SocialWorkerActivity extends BaseActivity {
    /**
     * Row data whose indices match adapter positions, because this same list is passed to
     * setNewData; position 0 never reaches lookPdf.
     */
    private List<MindMapBean> lists = new ArrayList<>();
    /**
     * Chapter choices for the first row; each pairs an id with a title, which are read back as
     * chooseItem[0] and chooseItem[1].
     */
    private List<CommonTypeBean> dialogLists = new ArrayList<>();


    private SocialWorkerAdapter adapter;


    @BindView(R.id.rc_wireman)
    RecyclerView rc_wireman;

    /**
     * These views are not bound by injection; they are set from the download dialog each time one
     * is created, and onDownloading reads them.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;

    @BindView(R.id.iv_bj)
    ImageView iv_bj;

    @Override
    public int getLayoutId() {
        return R.layout.activity_social_layout;
    }

    /**
     * There is no presenter, because all data here is fixed in initView.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        dialogLists.add(new CommonTypeBean("9263", "2024-2025年时政要点"));
        dialogLists.add(new CommonTypeBean("9264", "二十大专题"));

        setTitle("社工专题");

        // Each bean holds a title, a PDF URL and an icon, and the title also names the cached
        // file, title plus .pdf. This first URL is never downloaded, since row 0 opens the
        // chooser.
        lists.add(new MindMapBean("【2025新增大纲】时政专 题考点", "https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf", R.mipmap.img_social_icon_1));
        lists.add(new MindMapBean("二十大核心考点全解", "https://files.example/filepath/2025-03-05/dpjXJdwHHgnzyfEhNeBtotpzpgkpcE6ti9iojuFf.pdf", R.mipmap.img_social_icon_2));
        lists.add(new MindMapBean("二十届三中全会全面解读", "https://files.example/filepath/2025-03-05/rsvs5cnvZaafBUiMxeGmOWYiOMVlg93k8NU9aIdK.pdf", R.mipmap.img_social_icon_3));
        lists.add(new MindMapBean("习近平总书记对社会工作的重要指示", "https://files.example/filepath/2025-03-05/cKYdUw1K3BcvOjUVhTmxGV7tPKyDgYvySmcgdbF8.pdf", R.mipmap.img_social_icon_4));
        lists.add(new MindMapBean("中央社会工作会议精神解读", "https://files.example/filepath/2025-03-05/PtYTxKBIpUm4d1EEpB6aPopjcOqQ4DmaXPl7ZHHp.pdf", R.mipmap.img_social_icon_5));

        rc_wireman.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SocialWorkerAdapter();
        rc_wireman.setAdapter(adapter);
        adapter.setNewData(lists);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    DialogUtil.createChooseSoical(SocialWorkerActivity.this, "", dialogLists, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... chooseItem) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            // The chosen item's first value becomes chapter_id and its second
                            // becomes t_title for the answer list.
                            bundle.putString("chapter_id", chooseItem[0]);
                            bundle.putString("t_title", chooseItem[1]);
                            startAct(SocialWorkerActivity.this, CommonAnswerListActivity.class, bundle);
                        }
                    });
                } else {
                    lookPdf(lists.get(position));
                }
            }
        });
    }

    /**
     * The intent and bundle are built before the permission request, and bean.file is filled in
     * later by the callbacks. The bundle holds the bean object until the intent is sent, so a file
     * set before startActivity goes with it.
     */
    private void lookPdf(MindMapBean bean) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);

        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant is not enough: the user is offered the permission settings page,
                // and nothing is downloaded.
                if (!all) {
                    DialogUtil.create2BtnInfoDialog2(SocialWorkerActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                            "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(SocialWorkerActivity.this, permissions);
                                }
                            });
                    return;
                }
                // The cache check and the start of the download run off the main thread; views are
                // touched only in the runnable posted with runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // On API 29 and above the folder is shyitikupdf under the app's external
                        // files directory; below that it is shyitikupdf under the external storage
                        // root.
                        String osDir = Build.VERSION.SDK_INT >= 29 ? getExternalFilesDir(null) + File.separator
                                + "shyitikupdf" : Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";

                        // Tools.isExistxFile receives only the context and the file name, not
                        // osDir; when it reports true, the file is taken to be the title plus .pdf
                        // inside osDir.
                        if (Tools.isExistxFile(SocialWorkerActivity.this, bean.title + ".pdf")) {
                            bean.file = new File(osDir, bean.title + ".pdf");
                            startActivity(intent);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog is created and its views looked up on the UI
                                    // thread; mProgress and tv_progress come from this dialog, and
                                    // onDownloading updates them.
                                    dialog = DialogUtil.createDownLoadZiliao(SocialWorkerActivity.this);
                                    mProgress = dialog.findViewById(R.id.progress);
                                    tv_progress = dialog.findViewById(R.id.tv_progress);
                                }
                            });
                            DownloadUtil.get().download(SocialWorkerActivity.this, bean.urls, osDir, bean.title + ".pdf",
                                    new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // The file is set on the bean before the activity
                                            // starts, so LookPdfActivity receives it.
                                            bean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // progress is shown as a whole percent; for example,
                                            // 42 becomes 42%.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the dialog closes and only a toast is
                                            // shown; no PDF screen opens.
                                            dialog.dismiss();
                                            ToastUtil.showShort(SocialWorkerActivity.this, "资料下载失败,请检查网络后重试");
                                        }
                                    });

                        }
                    }
                }).start();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // never means the permission is permanently denied, so only the settings page can
                // grant it; otherwise a toast reports the refusal.
                if (never) {
                    DialogUtil.create2BtnInfoDialog2(SocialWorkerActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                            "", "确定", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    XXPermissions.startPermissionActivity(SocialWorkerActivity.this, permissions);
                                }
                            });
                } else {
                    ToastUtil.showShort(SocialWorkerActivity.this, "获取存储权限失败");
                }
            }
        });
    }
}
