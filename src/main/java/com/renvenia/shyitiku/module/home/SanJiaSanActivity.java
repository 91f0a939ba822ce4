/*
 * Builds a two-level screen of mock exam papers and revision PDFs. The left and right header
 * buttons switch isLeft, and setStatus rebuilds the subject tabs and the paper list for that
 * level. Tapping a tab selects one subject, which sets subjectId and title and refills
 * dialogLists. The first item of the lower list opens a chooser over dialogLists that leads to
 * TestDetailsActivity. The second item asks for storage permission, then opens a cached PDF or
 * downloads it first, and finally starts LookPdfActivity. The fields subjectId, title, isLeft,
 * tabs and dialogLists are shared by these handlers, so each click reads whatever the last tab or
 * level change left there.
 */
package com.renvenia.shyitiku.module.home;

import android.content.Intent;
import android.graphics.Color;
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
import com.renvenia.shyitiku.module.home.adapter.SanAdapter;
import com.renvenia.shyitiku.module.home.adapter.SanTabAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.TimeUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SanJiaSanActivity extends BaseActivity {


    @BindView(R.id.rc_xinjiaocai_tab)
    RecyclerView rc_xinjiaocai_tab;

    @BindView(R.id.rc_xinjiaocai)
    RecyclerView rc_xinjiaocai;
    private SanAdapter adapter;
    private SanTabAdapter tabAdapter;
    /**
     * Rows of the lower list. Its two entries are added in initData, and their positions 0 and 1
     * decide what an item click does.
     */
    private List<CommonTypeBean> list = new ArrayList<>();
    /**
     * Subject tabs for the current level. setStatus refills this list in place, then tells
     * tabAdapter to redraw.
     */
    private List<CommonTypeBean> tabs = new ArrayList<>();
    /**
     * Papers offered in the chooser dialog for the selected subject. The third constructor
     * argument of each entry is true for the first paper, and for the others it comes from
     * comparing today's date with a fixed value.
     */
    private List<CommonTypeBean> dialogLists = new ArrayList<>();
    @BindView(R.id.tv_san_left)
    RTextView tv_san_left;
    @BindView(R.id.tv_san_right)
    RTextView tv_san_right;
    private boolean isLeft = true;//左边是初级，右边是中级
    /**
     * Together with title, this builds the PDF link and file name in the item-click handler. The
     * default matches the first tab on the left level.
     */
    private String subjectId = "199";
    private String title = "初级社工综合能力";

    @Override
    public void initView() {
        setTitle("2025社工3+3密押");
        tabs.add(new CommonTypeBean("9320", "199", "综合能力", true));
        tabs.add(new CommonTypeBean("9322", "200", "实务", false));
        tabAdapter = new SanTabAdapter();
        // The span count equals the number of tabs, so all tabs sit on one row; setStatus rebuilds
        // the layout manager when the count changes between 2 and 3.
        rc_xinjiaocai_tab.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        rc_xinjiaocai_tab.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 12)));
        rc_xinjiaocai_tab.setAdapter(tabAdapter);
        adapter = new SanAdapter();
        rc_xinjiaocai.setLayoutManager(new LinearLayoutManager(this));
        rc_xinjiaocai.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 15)));
        rc_xinjiaocai.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the mock-paper row. The chooser returns the selected paper's id as
                // item[0], which is sent to TestDetailsActivity as "id" with type 3.
                if (position == 0) {
                    DialogUtil.createChooseSan(SanJiaSanActivity.this, "社工3+3押题密卷", dialogLists, new DialogUtil.OnComfirmListening3() {
                        @Override
                        public void confirm(String... item) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item[0]);
                            bundle.putInt("type", 3);
                            startAct(SanJiaSanActivity.this, TestDetailsActivity.class, bundle);
                        }
                    });
                } else {//查看知行合一
                    // The PDF link ends with the current subjectId, and the title is later used as
                    // the local file name. On the right level with the second tab selected, for
                    // example, the file is "中级社工政策法规.pdf".
                    MindMapBean pdf = new MindMapBean(title, "https://imgs.example/pdf/33" + subjectId + ".pdf", 0);
                    Log.e("知行合一", "onItemClick: ============" + pdf.urls);
                    lookPdf(pdf);
                }
            }
        });
        // The starting level comes from the stored "left_id": only the value 65 selects the left
        // level, and any other value, including a missing one, selects the right.
        if (SPUtil.getInt(this, "left_id") == 65) {
            isLeft = true;
        } else {
            isLeft = false;
        }
        // setStatus clears and rebuilds the tabs added above, so the list the screen shows is the
        // one for the stored level.
        setStatus();

    }

    @Override
    protected void initData() {
        // The tab adapter is handed the tabs list here. Later changes are made in place on that
        // list and followed by notifyDataSetChanged.
        tabAdapter.setNewData(tabs);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < tabs.size(); i++) {
                    // Only the tapped tab is marked chosen, and the loop also copies that tab's
                    // subject_id and name into the shared fields. For example, tapping position 1
                    // on the left level gives subjectId "200" and title "初级社工实务".
                    tabs.get(i).isChoose = i == position;
                    if (i == position) {
                        subjectId = tabs.get(i).subject_id;
                        title = (isLeft ? "初级社工" : "中级社工") + tabs.get(i).name;
                    }
                }
                // 后两套密押卷按日期开放
                dialogLists.clear();
                // Each level and tab has its own set of three paper ids. Position 2 exists only on
                // the right level, where setStatus adds three tabs.
                if (isLeft) {
                    if (position == 0) {//综合能力
                        dialogLists.add(new CommonTypeBean("2148", "考前密押卷（一）", true));
                        // TimeUtil.getCurTimeYMD1() must return digits only, or Integer.parseInt
                        // throws. The same parse runs for every gated paper on this screen.
                        dialogLists.add(new CommonTypeBean("2159", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
                        dialogLists.add(new CommonTypeBean("2161", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
                    } else if (position == 1) {//实务
                        dialogLists.add(new CommonTypeBean("2147", "考前密押卷（一）", true));
                        dialogLists.add(new CommonTypeBean("2158", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
                        dialogLists.add(new CommonTypeBean("2160", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
                    }
                } else {
                    if (position == 0) {//综合能力
                        dialogLists.add(new CommonTypeBean("2150", "考前密押卷（一）", true));
                        dialogLists.add(new CommonTypeBean("2153", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
                        dialogLists.add(new CommonTypeBean("2156", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
                    } else if (position == 1) {//政策法规
                        dialogLists.add(new CommonTypeBean("2151", "考前密押卷（一）", true));
                        dialogLists.add(new CommonTypeBean("2154", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
                        dialogLists.add(new CommonTypeBean("2155", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
                    } else if (position == 2) {//实务
                        dialogLists.add(new CommonTypeBean("2149", "考前密押卷（一）", true));
                        dialogLists.add(new CommonTypeBean("2152", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
                        dialogLists.add(new CommonTypeBean("2157", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
                    }
                }
                // Only the tab adapter is refreshed. The lower list and dialogLists are read again
                // on the next item click.
                tabAdapter.notifyDataSetChanged();
            }
        });
        list.add(new CommonTypeBean("“3+3”密押系列之", "临考密押卷", R.mipmap.img_xinjiaocai_item_one));
        list.add(new CommonTypeBean("“3+3”密押系列之", "必背三页纸", R.mipmap.img_xinjiaocai_item_two));
        adapter.setNewData(list);
    }

    /**
     * Both level buttons are routed through the base class's doubleClickFilter, and doClick below
     * tells them apart by view id.
     */
    @OnClick({R.id.tv_san_left, R.id.tv_san_right})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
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
     * Restyles the two level buttons and resets the level's state. The selected button gets 16sp
     * white text on a red background, and the other gets 14sp dark text on white. Switching level
     * always returns to the first tab and to that subject's papers, whatever tab was selected
     * before.
     */
    private void setStatus() {
        // sp2px converts the size to pixels, which is why the unit passed here is COMPLEX_UNIT_PX
        // and not SP.
        tv_san_left.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(this, isLeft ? 16 : 14));
        tv_san_right.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp2px(this, isLeft ? 14 : 16));
        tv_san_left.setTextColor(getResources().getColor(isLeft ? R.color.white : R.color.color_3D4952));
        tv_san_right.setTextColor(getResources().getColor(isLeft ? R.color.color_3D4952 : R.color.white));
        tv_san_left.setBackgroundColorNormal(isLeft ? Color.parseColor("#ED1C2D") : Color.parseColor("#FFFFFF"));
        tv_san_right.setBackgroundColorNormal(isLeft ? Color.parseColor("#FFFFFF") : Color.parseColor("#ED1C2D"));

        tabs.clear();
        dialogLists.clear();
        if (isLeft) {
            subjectId = "199";
            title = "初级社工综合能力";
            tabs.add(new CommonTypeBean("9320", "199", "综合能力", true));
            tabs.add(new CommonTypeBean("9322", "200", "实务", false));
            //初级
            dialogLists.add(new CommonTypeBean("2148", "考前密押卷（一）", true));
            dialogLists.add(new CommonTypeBean("2159", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
            dialogLists.add(new CommonTypeBean("2161", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
        } else {
            subjectId = "201";
            title = "中级社工综合能力";
            tabs.add(new CommonTypeBean("9324", "201", "综合能力", true));
            tabs.add(new CommonTypeBean("9326", "203", "政策法规", false));
            tabs.add(new CommonTypeBean("9328", "202", "实务", false));
            //中级
            dialogLists.add(new CommonTypeBean("2150", "考前密押卷（一）", true));
            dialogLists.add(new CommonTypeBean("2153", "考前密押卷（二）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250401));
            dialogLists.add(new CommonTypeBean("2156", "考前密押卷（三）", Integer.parseInt(TimeUtil.getCurTimeYMD1()) >= 20250415));
        }
        // A new GridLayoutManager is needed because the tab count changes between 2 and 3 with the
        // level.
        rc_xinjiaocai_tab.setLayoutManager(new GridLayoutManager(this, tabs.size()));
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_san_layout;
    }


    private ProgressBar mProgress;
    private TextView tv_progress;

    private void lookPdf(MindMapBean pdfBean) {
        // The bundle receives this same pdfBean object before its file field is set by the code
        // below.
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", pdfBean);
        intent.putExtras(bundle);
        XXPermissions.with(this).permission(Permission.Group.STORAGE).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // Storage was only partly granted, so the user is offered the system permission
                // page for the granted list instead of opening the file.
                if (!all) {
                    DialogUtil.create2BtnInfoDialog2(SanJiaSanActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            XXPermissions.startPermissionActivity(SanJiaSanActivity.this, granted);
                        }
                    });
                } else {
                    // The file check and the download start run off the main thread. UI work in
                    // this block is posted with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String pathFolder = "";
                            // From Android Q on, the folder sits in the app's own external files
                            // directory, and before Q it sits at the root of shared external
                            // storage. In both cases it is the "shyitikupdf" subfolder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                pathFolder = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                            } else {
                                pathFolder = Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";
                            }
                            // A cached copy is found by its file name, title plus ".pdf". In that
                            // case it is opened directly and nothing is downloaded.
                            if (Tools.isExistxFile(SanJiaSanActivity.this, pdfBean.title + ".pdf")) {//如果存在
                                pdfBean.file = new File(pathFolder, pdfBean.title + ".pdf");
                                startActivity(intent);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The progress dialog and its two views are created on the
                                        // UI thread. The download callbacks below use these
                                        // fields.
                                        dialog = DialogUtil.createDownLoadZiliao(SanJiaSanActivity.this);
                                        mProgress = dialog.findViewById(R.id.progress);
                                        tv_progress = dialog.findViewById(R.id.tv_progress);
                                    }
                                });
                                // The download saves into the same folder under the same name that
                                // the existence check looks for, so the next tap for this subject
                                // opens the cached copy.
                                DownloadUtil.get().download(SanJiaSanActivity.this, pdfBean.urls, pathFolder, pdfBean.title + ".pdf", new DownloadUtil.OnDownloadListener() {
                                    @Override
                                    public void onDownloadSuccess(File file) {
                                        pdfBean.file = file;
                                        dialog.dismiss();
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onDownloading(int progress) {
                                        // progress is shown both on the bar and as percent text;
                                        // for example, 42 shows as "42%".
                                        mProgress.setProgress(progress);
                                        tv_progress.setText(progress + "%");
                                    }

                                    @Override
                                    public void onDownloadFailed(Exception e) {
                                        // On failure the dialog is closed, the link and exception
                                        // are logged, and the user gets a short network-error
                                        // toast. No file is opened.
                                        dialog.dismiss();
                                        Log.e("知行合一", "onDownloadFailed: " + pdfBean.urls, e);
                                        ToastUtil.showShort(SanJiaSanActivity.this, "下载失败，请检查网络后重试");
                                    }
                                });

                            }
                        }
                    }).start();
                }

            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                // never is true when the permission can no longer be requested in-app, so the only
                // way forward is the system settings page. Any other denial just shows a toast.
                if (never) {
                    DialogUtil.create2BtnInfoDialog2(SanJiaSanActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            XXPermissions.startPermissionActivity(SanJiaSanActivity.this, denied);
                        }
                    });
                } else {
                    ToastUtil.showShort(SanJiaSanActivity.this, "获取存储权限失败");
                }
            }
        });
    }
}
