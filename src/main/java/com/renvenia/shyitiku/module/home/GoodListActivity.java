/*
 * Shows one goods item: its header details, a combined list of packages and courses, and a list of
 * downloadable PDF materials. initPresenter reads the goods id from the launching intent and links
 * the presenter. initView wires both lists, and initData asks the presenter for the details and
 * the course list using that id. The presenter answers through getGoodsDetails and
 * getGoodsCourseList, which fill the header and both adapters. Tapping a row opens a package or
 * course screen chosen by the row's flags. Tapping a material checks storage permission, then
 * opens the cached PDF or downloads it first with a progress dialog.
 */
package com.renvenia.shyitiku.module.home;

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

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.GoodsCourseListBean;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.MindMapBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.CourseProgressActivity;
import com.renvenia.shyitiku.module.course.SpeedPlayActivity;
import com.renvenia.shyitiku.module.course.TaoCanDetailsActivity;
import com.renvenia.shyitiku.module.home.adapter.GoodListAdapter;
import com.renvenia.shyitiku.module.home.contract.GoodListContract;
import com.renvenia.shyitiku.module.home.presenter.GoodListPresenter;
import com.renvenia.shyitiku.module.mine.adapter.GoodZiLiaoAdapter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.DownloadUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can deliver its results to getGoodsDetails and
 * getGoodsCourseList.
 */
public class GoodListActivity extends BaseActivity<GoodListPresenter> implements GoodListContract.View {


    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.tv_cl_title)
    TextView tv_cl_title;

    @BindView(R.id.tv_cl_num)
    TextView tv_cl_num;
    @BindView(R.id.tv_cl_time)
    TextView tv_cl_time;
    @BindView(R.id.rc_list)
    MaxRecycleview rc_list;

    @BindView(R.id.rc_zl_line)
    View rc_zl_line;

    @BindView(R.id.rc_zl)
    MaxRecycleview rc_zl;
    /**
     * Goods id taken from the "id" extra. It is used for both presenter requests and passed on to
     * the package and course screens.
     */
    private String id;
    private GoodListAdapter goodListAdapter;
    /**
     * Adapter for the material rows (MindMapBean), shown in rc_zl.
     */
    private GoodZiLiaoAdapter mindMapAdapter;
    /**
     * Set on the UI thread when the download dialog is created, then updated by onDownloading for
     * the running download.
     */
    private  ProgressBar mProgress;
    private TextView tv_progress;
    /**
     * Backing list for goodListAdapter: packages first, flagged isTanCan, then plain courses. The
     * click listener looks rows up here by adapter position, so its order must match what the
     * adapter shows.
     */
    private List<GoodsCourseListBean.CourseBean> course=new ArrayList<>();

    @Override
    public void initPresenter() {
        id=getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("视频科目列表");
        goodListAdapter=new GoodListAdapter();
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        rc_list.setAdapter(goodListAdapter);
        // The position i indexes into course, so the branch depends on whether that entry came
        // from packageX or from course.
        goodListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int i) {
                Bundle bundle=new Bundle();
                // A package row that is bought (is_buy equal to the string "1") opens its progress
                // screen with its own id and pack_id. Any other package row opens the package
                // details screen, with the goods id as course_id and pack_id "0".
                if(course.get(i).isTanCan){
                    if(course.get(i).is_buy.equals("1")){
                        bundle.putString("id",course.get(i).id);
                        bundle.putString("pack_id",course.get(i).pack_id);
                        startAct(GoodListActivity.this, CourseProgressActivity.class,bundle);
                    }else {
                        bundle.putString("id",course.get(i).id);
                        bundle.putString("course_id",id);
                        bundle.putString("pack_id","0");
                        startAct(GoodListActivity.this, TaoCanDetailsActivity.class,bundle);
                    }
                }else {
                    // A plain course row opens the player screen with the course's own id as
                    // course_id, the goods id as id, and its free and bought flags.
                    bundle.putString("course_id",course.get(i).id);
                    bundle.putString("id",id);
                    bundle.putString("course_name",course.get(i).title);
                    bundle.putString("is_free",course.get(i).is_free);
                    bundle.putString("is_buy",course.get(i).is_buy);
                    bundle.putString("tid",course.get(i).teacher_id);
                    bundle.putString("teacher_name",course.get(i).id);
                    bundle.putString("video_id",course.get(i).id);
                    bundle.putString("pattern_id",course.get(i).pattern_id);
                    startAct(GoodListActivity.this, SpeedPlayActivity.class,bundle);
                }

            }
        });

//----------------------资料




        rc_zl.setLayoutManager(new LinearLayoutManager(this));
        rc_zl.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(this, 1)));
        mindMapAdapter = new GoodZiLiaoAdapter();
        rc_zl.setAdapter(mindMapAdapter);

        // The handler reacts only to child-view clicks. The clicked view is searched for
        // item_m_status, so lookPdf can relabel it and block taps while the download runs.
        mindMapAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                final MindMapBean bean = (MindMapBean) adapter.getData().get(i);

                RTextView tv = view.findViewById(R.id.item_m_status);

                lookPdf(GoodListActivity.this, bean, tv);

            }
        });
        // After confirmation, the long press deletes the cached "<id>.pdf", the same name that
        // lookPdf checks and downloads to, so the next tap downloads it again. Returning true
        // consumes the long press.
        mindMapAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int i) {
                final MindMapBean mindMapBean = (MindMapBean) adapter.getData().get(i);
                DialogUtil.create2BtnInfoDialog2(GoodListActivity.this,true, "提示", "您确定要删除吗？", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                Tools.delete(GoodListActivity.this,mindMapBean.id + ".pdf");
                            }
                        });
                return true;
            }
        });


    }

    @Override
    protected void initData() {
        // Both requests use the same id, and their results come back separately through the two
        // callbacks below.
        mPresenter.getGoodsDetails(id);
        mPresenter.getGoodsCourseList(id);
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean data) {
        // The thumbnail gets corners rounded by 4dp, converted to pixels for this screen.
        ImageLoadUtil.loadImgRadius(this,data.thumb,iv_img, DensityUtil.dp2px(this,4),0);
        tv_cl_title.setText(data.title);
        tv_cl_num.setText("学习人数:"+data.click+"人");
    }

    @Override
    public void getGoodsCourseList(GoodsCourseListBean data) {
        // Shows the total lesson count followed by the server's times text.
        tv_cl_time.setText("共"+data.total+"课时  "+data.times);

        // Packages are flagged isTanCan here, and this flag is the only thing that routes their
        // rows to the package screens in the click listener.
        for (int i=0;i<data.packageX.size();i++){
            data.packageX.get(i).isTanCan=true;
            course.add(data.packageX.get(i));
        }
        for (int i=0;i<data.course.size();i++){
            course.add(data.course.get(i));
        }

        // The adapter is given course itself, the same list the click listener reads.
        goodListAdapter.setNewData(course);

        // The separator above the materials list is hidden when there are no downloads.
        rc_zl_line.setVisibility(data.downloads.isEmpty()? View.GONE:View.VISIBLE);

        // Downloads are numbered after the package and course entries
        for (int i=0;i<data.downloads.size();i++){
            // For example, with 2 packages and 3 courses the downloads get indexes 6, 7 and so on,
            // continuing after the last course row, which is row 5.
            data.downloads.get(i).index=data.packageX.size()+data.course.size()+i+1;
        }

        mindMapAdapter.setNewData(data.downloads);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list_layout;
    }

    /**
     * Builds the viewer intent carrying the bean as "pdfBean". It then requests storage permission
     * and, once it is granted, opens the file directly or downloads it first.
     */
    private void lookPdf(final Activity activity, final MindMapBean bean, final RTextView tv) {
        final Intent intent = new Intent(GoodListActivity.this, LookPdfActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pdfBean", bean);
        intent.putExtras(bundle);
        // Asks for the whole storage group, with PermissionInterceptor placed in front of the
        // request.
        XXPermissions.with(this)
                .permission(Permission.Group.STORAGE)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // On a partial grant it only offers a dialog leading to the app's
                        // permission settings, then returns without opening or downloading
                        // anything.
                        if (!all) {
                            DialogUtil.create2BtnInfoDialog2(GoodListActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?"
                                    , "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(GoodListActivity.this, permissions);
                                        }
                                    });
                            return;
                        }
                        // Runs the file check and starts the download off the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // From API 29 the folder is under the app-specific external files
                                // directory; on older releases it is under the shared external
                                // storage root. In both cases it is the "shyitikupdf" subfolder.
                                String fileDir = Build.VERSION.SDK_INT >= 29 ?
                                        getExternalFilesDir(null) + File.separator + "shyitikupdf" :
                                        Environment.getExternalStorageDirectory() + File.separator + "shyitikupdf";

                                // If a file with this name already exists, it is attached to the
                                // bean and the viewer opens with no download.
                                if (Tools.isExistxFile(activity, bean.id + ".pdf")) {
                                    bean.file = new File(fileDir, bean.id + ".pdf");
                                    startActivity(intent);
                                } else {
                                    // The dialog must be built on the UI thread, so its creation
                                    // is posted there. The download call right below runs on this
                                    // worker thread without waiting for it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dialog = DialogUtil.createDownLoadZiliao(GoodListActivity.this);
                                            mProgress = dialog.findViewById(R.id.progress);
                                            tv_progress = dialog.findViewById(R.id.tv_progress);
                                        }
                                    });
                                    // The download saves into fileDir as "<id>.pdf", the name used
                                    // by the existence check and by the long-press delete.
                                    DownloadUtil.get().download(activity, bean.urls, fileDir, bean.id + ".pdf", new DownloadUtil.OnDownloadListener() {
                                        @Override
                                        public void onDownloadSuccess(File file) {
                                            // On success the label is reset and made tappable
                                            // again, the file is attached, the dialog closes and
                                            // the viewer opens.
                                            tv.setText("下载");
                                            tv.setClickable(true);
                                            bean.file = file;
                                            dialog.dismiss();
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDownloading(int progress) {
                                            // The progress value is shown both on the bar and as
                                            // text, for example 42 becomes "42%". The label stays
                                            // unclickable while updates keep arriving.
                                            mProgress.setProgress(progress);
                                            tv_progress.setText(progress + "%");
                                            tv.setText("下载中");
                                            tv.setClickable(false);
                                        }

                                        @Override
                                        public void onDownloadFailed(Exception e) {
                                            // On failure the dialog is dismissed, the label is reset
                                            // and a toast is shown; nothing is opened.
                                            dialog.dismiss();
                                            tv.setText("下载");
                                            tv.setClickable(true);
                                            ToastUtil.showShort(GoodListActivity.this, "下载失败");
                                        }
                                    });
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // If the permission was denied for good, a dialog offers the settings
                        // page. Otherwise only a short toast reports the failure.
                        if (never) {
                            DialogUtil.create2BtnInfoDialog2(GoodListActivity.this, false, "提示", "您还未开通存储权限,还不能进行资料下载,马上去开通存储权限?"
                                    , "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(GoodListActivity.this, permissions);
                                        }
                                    });
                        } else {
                            ToastUtil.showShort(GoodListActivity.this, "获取存储权限失败");
                        }
                    }
                });

    }
}
