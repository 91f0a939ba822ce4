/*
 * Lists course handout documents and opens the tapped one as a PDF, downloading it first when no
 * local copy is found. The "type" extra picks the data source: "1" asks the presenter for the
 * order's downloads, any other value asks for the user's downloads, and only "0" shows a filter
 * bar whose chosen entry ids are joined into class_id and sent with each reload. Presenter
 * callbacks replace mindMapBeans and hand it to the adapter, and the click and long-press
 * listeners index that same list by adapter position. Opening a document first requests storage
 * permission, then checks for the file or downloads it on a worker thread with a progress dialog
 * before starting LookPdfActivity.
 */
package com.renvenia.shyitiku.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity2;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.home.adapter.HomeTabAdapter1;
import com.renvenia.shyitiku.module.mine.adapter.MyCourseZiLiaoAdapter;
import com.renvenia.shyitiku.module.mine.contract.MyCourseZiLiaoContract;
import com.renvenia.shyitiku.module.mine.presenter.MyCourseZiLiaoPresenter;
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
 * 课程学习——讲义文档
 */
public class MyCourseZiLiaoActivity extends BaseActivity<MyCourseZiLiaoPresenter> implements MyCourseZiLiaoContract.View {

    /**
     * Document list; it is filled only by the presenter callbacks, and its rows are looked up in
     * mindMapBeans by position.
     */
    @BindView(R.id.rc_m)
    RecyclerView rc_m;

    /**
     * Shown only when type is "0"; otherwise it stays GONE and class_id stays empty.
     */
    @BindView(R.id.rc_topbar1)  //筛选
    RecyclerView rc_topbar1;

    private MyCourseZiLiaoAdapter mindMapAdapter;
    /**
     * Must stay the same list the adapter shows, because both item listeners read it by adapter
     * position; each presenter callback replaces it wholesale.
     */
    private List<MindMapBean> mindMapBeans = new ArrayList<>();

    private String course_id;
    /**
     * The "0" default is overwritten from the intent in initPresenter, so callers must supply a
     * "type" extra, since initView calls type.equals on it.
     */
    private String type = "0";

    /**
     * Assigned from the download dialog on the UI thread and then updated by onDownloading while a
     * file downloads.
     */
    private ProgressBar mProgress;  //下载进度条
    private TextView tv_progress; //下载进度
    /**
     * Comma-joined ids of the chosen filter entries in list order, such as "1,4"; empty until a
     * filter entry is tapped.
     */
    private String class_id = "";

    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();  //筛选列表
    private HomeTabAdapter1 topAdapter1; //筛选
    /**
     * Sent to CourseDeailsActivity2 as "id" when the order download list comes back empty.
     */
    private String item_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_ziliao_layout;
    }

    @Override
    public void initPresenter() {
        // getExtras() is dereferenced directly, so the starting intent must carry extras,
        // including "course_id".
        course_id = getIntent().getExtras().getString("course_id");
        type = getIntent().getStringExtra("type");
        item_id = getIntent().getStringExtra("item_id");  //课程id
        // Registers this activity as the view so the presenter can deliver getMyDownload and
        // getOrderDownload results.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Types "0" and "1" share the "我的资料" title, and every other type is titled "随堂资料".
        setTitle(type.equals("0") || type.equals("1") ? "我的资料" : "随堂资料");
        View empty = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rtv_empty = empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无资料~");

        rc_m.setLayoutManager(new LinearLayoutManager(this));
        rc_m.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        // The adapter receives the same type string, so row rendering can differ by source.
        mindMapAdapter = new MyCourseZiLiaoAdapter(type);
        rc_m.setAdapter(mindMapAdapter);
        mindMapAdapter.setEmptyView(empty);
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // view is the clicked child; findViewById returns it when it is itself
                // item_m_status, otherwise it searches its descendants.
                RTextView item_m_status = view.findViewById(R.id.item_m_status);
                //查阅
                lookPdf(MyCourseZiLiaoActivity.this, mindMapBeans.get(position), item_m_status);
            }
        });

        // Returning true reports the long press as handled once the confirm dialog is shown.
        mindMapAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // 删除
                DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this,
                        true, "提示", "您确定要删除吗？", "取消", "确定", new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                                // position is captured at long-press time, and the file name is
                                // the document id plus ".pdf", matching the name used when
                                // downloading.
                                Tools.delete(MyCourseZiLiaoActivity.this, mindMapBeans.get(position).id + ".pdf");
                            }
                        });

                return true;
            }
        });

        // Only type "0" gets the filter bar.
        rc_topbar1.setVisibility(type.equals("0") ? View.VISIBLE : View.GONE);
        // Ids 1 and 2 are the two year entries and ids 3 and 4 the two edition entries; none start
        // chosen.
        commonTypeBeans.add(new CommonTypeBean("1", "2025", false));
        commonTypeBeans.add(new CommonTypeBean("2", "2024", false));
        commonTypeBeans.add(new CommonTypeBean("3", "打印版", false));
        commonTypeBeans.add(new CommonTypeBean("4", "原版", false));
        topAdapter1 = new HomeTabAdapter1(3);
        // Five columns, so all four entries sit on a single row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 5);
        rc_topbar1.setLayoutManager(gridLayoutManager1);
        rc_topbar1.setAdapter(topAdapter1);
        topAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //2025、2024互斥，打印版、原版互斥
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    // Positions 0–1 and 2–3 form two groups, and a tap resets only its own group,
                    // so a tapped entry stays chosen. Example: tapping 0 and then 3 leaves choices
                    // [true, false, false, true], giving class_id "1,4".
                    if (position <= 1 && i <= 1) {
                        commonTypeBeans.get(i).isChoose = (i == position);
                    }
                    if (position > 1 && i > 1) {
                        commonTypeBeans.get(i).isChoose = (i == position);
                    }
                }

                // Rebuilt from scratch on every tap so the string matches the current choices
                // exactly, with commas only between ids.
                class_id = "";
                for (int i = 0; i < commonTypeBeans.size(); i++) {
                    if (commonTypeBeans.get(i).isChoose) {
                        if (TextUtils.isEmpty(class_id)) {
                            class_id = commonTypeBeans.get(i).id;
                        } else {
                            class_id += "," + commonTypeBeans.get(i).id;
                        }
                    }
                }
                Log.e("修身养性", "onItemClick: ===========" + class_id);
                // Redraws the chips so the new isChoose flags show.
                topAdapter1.notifyDataSetChanged();

                // Scrolls the filter grid to the tapped entry.
                gridLayoutManager1.smoothScrollToPosition(rc_topbar1, new RecyclerView.State(), position);

                // Reloads with the new filter, the original course_id and the current type.
                mPresenter.getMyDownload(class_id, course_id, type);
            }
        });
        topAdapter1.setNewData(commonTypeBeans);


    }

    /**
     * Type "1" loads the order's downloads using course_id only; every other type loads the user's
     * downloads, at first with an empty class_id.
     */
    @Override
    protected void initData() {
        if (type.equals("1")) {
            mPresenter.getOrderDownload(course_id);
        } else {
            mPresenter.getMyDownload(class_id, course_id, type);
        }
    }

    @Override
    public void getMyDownload(List<MindMapBean> lists) {
        // Keeps the listeners' list and the adapter's data as the same list.
        mindMapBeans = lists;
        mindMapAdapter.setNewData(lists);
    }

    @Override
    public void getOrderDownload(List<MindMapBean> lists) {
        mindMapBeans = lists;
        // An empty order list leaves the adapter untouched and opens course details for item_id.
        if (lists.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item_id);
            startAct(this, CourseDeailsActivity2.class, bundle);
        } else {
            mindMapAdapter.setNewData(mindMapBeans);
        }
    }

    /**
     * The intent is built up front; the file is assigned to the bean before the viewer starts,
     * either from the existing path or from the download callback.
     */
    private void lookPdf(Activity activity, MindMapBean orderExamBean, RTextView item_status) {
        Intent intent = new Intent(this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", orderExamBean);
        intent.putExtras(bundle);

        //申请存储权限
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the storage group was granted; the dialog
                        // offers the permission settings screen and nothing is opened.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this,
                                    false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                                    "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                        }
                                    });
                            return;
                        }


                        // The existence check and the start of the download run off the main
                        // thread.
                        new Thread(new Runnable() {
                            public void run() {
                                String pdfFilePath = "";
                                int SDK_INT = Build.VERSION.SDK_INT;
                                // From Android Q the folder is the app-specific external files
                                // directory; below Q it is the external storage root, each with
                                // the "shyitikupdf" subfolder.
                                if (SDK_INT >= Build.VERSION_CODES.Q) {

                                    pdfFilePath = getExternalFilesDir(null) + File.separator + "shyitikupdf";
                                } else {
                                    pdfFilePath = Environment.getExternalStorageDirectory()
                                            + File.separator + "shyitikupdf";
                                }

                                // 判断文件是否已下载
                                if (Tools.isExistxFile(activity, orderExamBean.id + ".pdf")) {
                                    // An existing file skips the dialog and download and opens the
                                    // viewer with a File under pdfFilePath.
                                    orderExamBean.file = new File(pdfFilePath, orderExamBean.id + ".pdf");
                                    startActivity(intent);
                                } else {

                                    // Dialog creation and the lookup of its progress views are
                                    // posted to the UI thread, since this code runs on the worker
                                    // thread.
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(MyCourseZiLiaoActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                        }
                                    });

                                    // Downloads the bean's urls into pdfFilePath under the name id
                                    // + ".pdf", the same name the existence check and delete use.
                                    DownloadUtil.get().download(activity, orderExamBean.urls, pdfFilePath, orderExamBean.id + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // Restores the row's status text and clickability
                                            // before opening the viewer.
                                            item_status.setText("下载");
                                            item_status.setClickable(true);
                                            orderExamBean.file = file;
                                            //下载完成，进行相关逻辑操作
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // progress is written as a percentage to the bar and
                                            // label, and the row becomes unclickable while
                                            // downloading.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                            item_status.setText("下载中");
                                            item_status.setClickable(false);
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the row is clickable again, the dialog
                                            // closes and only a toast is shown; the viewer is not
                                            // started.
                                            item_status.setText("下载");
                                            item_status.setClickable(true);
                                            dialog.dismiss();
                                            ToastUtil.showShort(MyCourseZiLiaoActivity.this, "下载失败");
                                        }
                                    });

                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission is permanently denied, so only the settings
                        // screen can grant it; any other denial just shows a toast.
                        if (never) {

                            DialogUtil.create2BtnInfoDialog2(MyCourseZiLiaoActivity.this,
                                    false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?",
                                    "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(MyCourseZiLiaoActivity.this, permissions);
                                        }
                                    });

                        } else {
                            ToastUtil.showShort(MyCourseZiLiaoActivity.this, "获取存储权限失败");
                        }
                    }
                });

    }


}
