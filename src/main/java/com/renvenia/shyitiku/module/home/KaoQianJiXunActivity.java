/*
 * Shows the pre-exam training screen: two side buttons pick a level (left 初级, right 中级), a tab row
 * picks a subject within that level, and a two-row list opens either the must-do question list or
 * a PDF. The fields chapterId, subjectId and title hold the current selection. setStatus resets
 * them and rebuilds the tabs whenever the side changes, and the tab click listener overwrites them
 * for the tapped tab. The list click reads them at click time, so it uses the latest selection.
 * Opening the PDF goes through lookPdf, which asks for storage permission, reuses an existing file
 * or downloads it with a progress dialog, then starts LookPdfActivity.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.KqjxAdapter;
import com.renvenia.shyitiku.module.home.adapter.KqjxTabAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 考前集训
 */
public class KaoQianJiXunActivity extends BaseActivity {

    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;
    @BindView(R.id.tv_san_left)
    RTextView tv_san_left;
    @BindView(R.id.tv_san_right)
    RTextView tv_san_right;
    private KqjxAdapter adapter;
    private KqjxTabAdapter tabAdapter;
    /**
     * Rows of the main list, filled once in initData with two entries, so click positions are 0
     * and 1.
     */
    private List<CommonTypeBean> list = new ArrayList<>();
    /**
     * Tab data; the tab adapter is given this same list in initData, so setStatus and the tab
     * listener change it in place and then call notifyDataSetChanged.
     */
    private List<CommonTypeBean> tabs = new ArrayList<>();
    /**
     * True for the left (初级) side and false for the right (中级); first chosen in initView from
     * stored preferences, then changed by doClick.
     */
    private boolean isLeft = true;
    /**
     * The starting values match the first left tab; setStatus resets them and the tab click
     * listener replaces them.
     */
    private String subjectId = "199";
    private String title = "初级社工综合能力";
    private String chapterId = "9410";

    @Override
    public int getLayoutId() {
        return R.layout.activity_kaoqianjixun_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("2025社工考前集训营");
        //默认初级社工
        tabs.add(new CommonTypeBean("9410", "199", "综合能力", true));
        tabs.add(new CommonTypeBean("9412", "200", "实务", false));
        tabAdapter = new KqjxTabAdapter();
        // The span count equals the tab count so every tab sits in one row; setStatus installs a
        // new manager because the count changes between 2 and 3.
        rc_xinjiaocai_tab.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_xinjiaocai_tab.setAdapter(tabAdapter);
        adapter = new KqjxAdapter();
        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        rc_xinjiaocai.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position 0 is the must-do questions row and passes the current chapterId; any
                // other position opens the PDF for the current subject.
                if (i == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("chapter_id", chapterId);
                    bundle.putString("t_title", "必做题");
                    startAct(KaoQianJiXunActivity.this, CommonAnswerListActivity.class, bundle);
                } else {
                    // The PDF URL ends with subjectId followed by .pdf, and title later becomes
                    // the local file name, e.g. title 中级社工实务 is saved as 中级社工实务.pdf.
                    MindMapBean bean = new MindMapBean(title, "https://imgs.sample-school.example/pdf/77" + subjectId + ".pdf", 0);
                    Log.e("知行合一", "onItemClick: ============" + bean.urls);
                    lookPdf(bean);

                }
            }
        });

        // A stored left_id of exactly 65 selects the left side and any other stored value selects
        // the right; setStatus then rebuilds the tabs and selection for that side, replacing the
        // tabs added above.
        if (SPUtil.getInt(this, "left_id") == 65) {
            isLeft = true;
        } else {
            isLeft = false;
        }
        setStatus();

    }

    @Override
    protected void initData() {
        tabAdapter.setNewData(tabs);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int index = 0; index < tabs.size(); index++) {
                    // Marks only the tapped tab as chosen and copies its ids, with the title
                    // prefix taken from isLeft, e.g. right side, tab 1 gives chapterId 9406,
                    // subjectId 203 and title 中级社工政策法规.
                    tabs.get(index).isChoose = index == i;
                    if (index == i) {
                        chapterId = tabs.get(index).id;
                        subjectId = tabs.get(index).subject_id;
                        title = (isLeft ? "初级社工" : "中级社工") + tabs.get(index).name;
                    }
                }
                tabAdapter.notifyDataSetChanged();
            }
        });
        list.add(new CommonTypeBean("考前", "精准50分", R.mipmap.img_xinjiaocai_item_one));
        list.add(new CommonTypeBean("一小时", "通关秒题技巧", R.mipmap.img_xinjiaocai_item_two));
        adapter.setNewData(list);
    }

    /**
     * Clicks on both side buttons arrive here from the view binding and are handed to the base
     * class; the side switch itself is done in doClick.
     */
    @Override
    @OnClick({R.id.tv_san_left, R.id.tv_san_right})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // Each case sets the side and calls setStatus even when that side is already selected,
        // which also resets the tab choice to the first tab.
        switch (view.getId()) {
            case R.id.tv_san_left:
                isLeft = true;
                setStatus();
                break;
            case R.id.tv_san_right:
                isLeft = false;
                setStatus();
                break;
        }
    }

    /**
     * Applies isLeft to the two side buttons (chosen side: 16sp, white text, highlighted
     * background; other side: 14sp, grey text, white background) and resets the selection to the
     * first subject of that side.
     */
    private void setStatus() {
        // The sp2px result is applied as pixels.
        tv_san_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(this, isLeft ? 16 : 14));
        tv_san_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(this, isLeft ? 14 : 16));
        tv_san_left.setTextColor(getResources().getColor(isLeft ? R.color.white : R.color.color_3D4952));
        tv_san_right.setTextColor(getResources().getColor(isLeft ? R.color.color_3D4952 : R.color.white));
        tv_san_left.setBackgroundResource(isLeft ? R.drawable.drawable_kqjx_choosed : R.drawable.drawable_white_22);
        tv_san_right.setBackgroundResource(isLeft ? R.drawable.drawable_white_22 : R.drawable.drawable_kqjx_choosed);
        // The tab list is rebuilt from scratch, with 2 tabs for the left side and 3 for the right,
        // and the first tab marked chosen to match the reset ids and title.
        tabs.clear();
        if (isLeft) {
            chapterId = "9410";
            subjectId = "199";
            title = "初级社工综合能力";
            tabs.add(new CommonTypeBean("9410", "199", "综合能力", true));
            tabs.add(new CommonTypeBean("9412", "200", "实务", false));
        } else {
            chapterId = "9404";
            subjectId = "201";
            title = "中级社工综合能力";
            tabs.add(new CommonTypeBean("9404", "201", "综合能力", true));
            tabs.add(new CommonTypeBean("9406", "203", "政策法规", false));
            tabs.add(new CommonTypeBean("9408", "202", "实务", false));
        }
        rc_xinjiaocai_tab.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * The intent is built once, so both later paths (existing file or finished download) start the
     * same LookPdfActivity with the same bean, and pdfBean.file is set before each startActivity
     * call.
     */
    private void lookPdf(MindMapBean pdfBean) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", pdfBean);
        intent.putExtras(bundle);

        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the storage group was granted; the user
                        // is offered the system permission page and nothing is downloaded.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(KaoQianJiXunActivity.this, false, "提示",
                                    "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KaoQianJiXunActivity.this, permissions);
                                        }
                                    });
                            return;
                        }
                        // The file check and the download start run off the main thread, while
                        // dialog creation is posted back to the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                String savePath = "";
                                // From API 29 the app-specific external files directory is used,
                                // and older versions use a folder at the shared external storage
                                // root.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    savePath = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                } else {
                                    savePath = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                                }
                                // If Tools reports a file with this title name, it is opened from
                                // savePath without downloading.
                                if (Tools.isExistxFile(KaoQianJiXunActivity.this, pdfBean.title + ".pdf")) {
                                    pdfBean.file = new File(savePath, pdfBean.title + ".pdf");
                                    startActivity(intent);

                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(KaoQianJiXunActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                        }
                                    });

                                    // Downloads pdfBean.urls into savePath as title + .pdf; the
                                    // callbacks below update the dialog and open the viewer on
                                    // success.
                                    DownloadUtil.get().download(KaoQianJiXunActivity.this, pdfBean.urls, savePath, pdfBean.title + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            pdfBean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // The percentage is shown on the bar and as text, e.g.
                                            // 42 becomes 42%.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the dialog closes and a message is shown;
                                            // there is no retry.
                                            dialog.dismiss();
                                            ToastUtil.showShort(KaoQianJiXunActivity.this, "资料下载失败,请检查网络后重试");
                                        }
                                    });

                                }

                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the user has blocked further prompts, so only the
                        // settings page can grant the permission; otherwise a short toast is shown
                        // and a later tap asks again.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(KaoQianJiXunActivity.this, false, "提示",
                                    "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(KaoQianJiXunActivity.this, permissions);
                                        }
                                    });

                        } else {
                            ToastUtil.showShort(KaoQianJiXunActivity.this, "获取存储权限失败");
                        }
                    }
                });
    }


    /**
     * Progress widgets from the download dialog, looked up each time the dialog is created and
     * written by onDownloading.
     */
    private ProgressBar mProgress;
    private TextView tv_progress;
}
