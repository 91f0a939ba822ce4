/*
 * Lists the videos of one course chapter and queues them for download through VodDownloadManager,
 * one at a time from a row button or several at once in a multi-select mode. The launching Intent
 * supplies the course id, year and chapter index. onResume asks the presenter for the video list,
 * and getCourseVideo stores the chosen chapter's MuluBean list in mlists, which the adapter
 * displays. A row's flag marks it for download; confirmDownload turns each flagged row into a
 * DownloadConfig named by an ampersand-joined file name, clears the flags and refreshes the header
 * badge through setCount. A long press offers to remove a row's failed record, running task and
 * saved file, then queue it again.
 */
package com.renvenia.shyitiku.module.course;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.download.DownloadConfig;
import com.bokecc.sdk.mobile.download.DownloadDataTool;
import com.bokecc.sdk.mobile.download.VodDownloadBean;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.ccvideo.download.DownloadService;
import com.renvenia.shyitiku.ccvideo.util.MultiUtils;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.DownVideodapter;
import com.renvenia.shyitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.shyitiku.module.course.presenter.SpeedPlayPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadVideoActivity extends BaseActivity<SpeedPlayPresenter> implements SpeedPlayContract.View {
    @BindView(R.id.rc_video)
    RecyclerView rc_video;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private  String course_id;
    private  String year;
    /**
     * Index into the YearVideoBean list the presenter returns; it defaults to 0 when the Intent
     * has no "current" extra.
     */
    private  int current;
    private DownVideodapter downVideodapter;
    /**
     * True while multi-select mode is on; setVisible switches the toolbar and the row checkboxes
     * from this value.
     */
    private boolean  isMoreChoose=false;
    /**
     * Replaced by the chapter's list in getCourseVideo and handed to the adapter with setNewData,
     * so the adapter positions in the click callbacks index into this list.
     */
    private List<MuluBean> mlists=new ArrayList<>();
    /**
     * Scratch count of flagged rows, reused by the confirm and select-all branches of doClick.
     */
    private  int count=0;
    /**
     * While true, setVisible keeps each row's flag; while false, setVisible overwrites every flag
     * with isMoreChoose.
     */
    private  boolean isFirst=true;
    private String strTitle="";
    /**
     * Holds a download file name split on "&"; setCount reads fields 0, 2 and 7, which
     * confirmDownload fills with course id, years and account id.
     */
    private  String[] strArray = null;
    /**
     * Filled in getCourseVideo with this course, year and account's entries from DataSet; the
     * long-press handler searches it by video id.
     */
    private List<DownloadInfo> downloadInfos=new ArrayList<>();  //已下载完成的视频
    private  int currentIndex;

    @Override
    public void initPresenter() {
        // The three extras are read here, before any request; getCourseVideo in onResume passes
        // them to the presenter.
        course_id=getIntent().getStringExtra("course_id");
        year=getIntent().getStringExtra("year");
        current=getIntent().getIntExtra("current",0);
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("视频列表");
        setRightImageVisible(true);
        setRightRlVisible(true);
        setRightCountVisible(false);
        setTitleBackgroudColor(R.color.white);
        setBlueTitle();

        downVideodapter=new DownVideodapter();
        rc_video.setLayoutManager(new LinearLayoutManager(this));
        downVideodapter.bindToRecyclerView(rc_video);

              downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                  @Override
                  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                      switch (view.getId()){
                          case R.id.tv_xiazai:  //下载
                              // Removes this video's records with status 400, the status the
                              // inline comment calls failed. Then it flags only this row and calls
                              // confirmDownload, which also queues any other rows still flagged.
                              DownloadDataTool downloadTool = DownloadDataTool.getInstance(DownLoadVideoActivity.this);
                              ArrayList<VodDownloadBean> defaultDownloadList =downloadTool.getAllVodDownloadInfoList();
                              for (int i=0;i<defaultDownloadList.size();i++){
                                  if(defaultDownloadList.get(i).getStatus()==400&&mlists.get(position).urls.equals(defaultDownloadList.get(i).getVideoId())){
                                      //下载失败，删除下载记录
                                      downloadTool.deleteVodDownloadInfo(defaultDownloadList.get(i));
                                  }
                              }
                              currentIndex=position;
                              mlists.get(position).flag=true;
                              confirmDownload();
                              break;
                          case R.id.cb_choose:  //选中的项
                              // Only the flag is toggled; the adapter is not notified here.
                              mlists.get(position).flag=!mlists.get(position).flag;
                              break;
                      }

                  }
              });

        downVideodapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // With no rows loaded, the long press is consumed and no dialog opens.
                if(mlists.isEmpty()){
                   return true;
                }
                // The cancel button's listener does nothing. The confirm listener clears three
                // kinds of existing state for the pressed row's video id, then queues the row
                // again.
                DialogUtil.create2BtnInfoDialog1(DownLoadVideoActivity.this, true, "提示", "您需要重新下载吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        },
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                DownloadDataTool downloadTool = DownloadDataTool.getInstance(DownLoadVideoActivity.this);
                                ArrayList<VodDownloadBean> defaultDownloadList =downloadTool.getAllVodDownloadInfoList();
                                for (int i=0;i<defaultDownloadList.size();i++){
                                    if(defaultDownloadList.get(i).getStatus()==400&&mlists.get(position).urls.equals(defaultDownloadList.get(i).getVideoId())){
                                        //下载失败，删除下载记录
                                        downloadTool.deleteVodDownloadInfo(defaultDownloadList.get(i));
                                    }
                                }
                                //下载中的，删除缓存
                                for (int j=0;j<VodDownloadManager.getInstance().getDownloadOperators().size();j++){
                                    // An in-progress task is matched by the video id stored in its
                                    // VodDownloadBean.
                                    if(VodDownloadManager.getInstance().getDownloadOperators().get(j).getVodDownloadBean().getVideoId().equals(mlists.get(position).urls)){
                                        VodDownloadManager.getInstance().deleteDownloadInfo(VodDownloadManager.getInstance().getDownloadOperators().get(j));
                                    }
                                }
                                //已下载完成的视频
                                for (int m=0;m<downloadInfos.size();m++) {
                                    if (downloadInfos.get(m).getVideoId().equals(mlists.get(position).urls)) {
                                        if (DataSet.hasDownloadInfo(downloadInfos.get(m).getTitle())) {
                                            DataSet.removeDownloadInfo(downloadInfos.get(m));
                                        }
                                        DataSet.removeDownloadInfo(downloadInfos.get(m));
                                        File sim = null;
                                        // On Android 10 (Q) and newer the file sits under the
                                        // app-specific external files directory, otherwise under
                                        // the shared external storage root; either way the path is
                                        // "<root>/shyitiku/<title><format>".
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            sim = getExternalFilesDir(null);
                                        } else {
                                            sim = Environment.getExternalStorageDirectory();
                                        }
                                        File file = new File(sim + "/shyitiku", downloadInfos.get(m).getTitle() + downloadInfos.get(m).getFormat());
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                    }
                                }

                                // Queues the row the same way as the download button does.
                                currentIndex=position;
                                mlists.get(position).flag=true;
                                confirmDownload();
                            }
                        });
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The DownloadService is started once data setup runs.
        startService(new Intent(this, DownloadService.class));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list and the badge reload on every resume, so changes made on other screens show
        // when this screen returns.
        mPresenter.getCourseVideo(course_id,year,current);
        setCount();
    }

    /**
     * Counts running tasks that belong to this course, year and account, adds the finished
     * downloads DataSet holds for them, and shows the total on the header badge. Example: file
     * name "12&Math&3&T&5&Intro&10-30&99" splits into fields 0, 2 and 7 as "12", "3" and "99",
     * giving "12399", which is compared with course_id+year+account id.
     */
    private void  setCount(){
        int count = 0;
        for (int j=0;j< VodDownloadManager.getInstance().getDownloadOperators().size();j++){
            if(!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()){
                strArray = VodDownloadManager.getInstance().getDownloadOperators().get(j).getVodDownloadBean().getFileName().split("&");
                if((strArray[0]+strArray[2]+strArray[7]).equals(course_id+year+ AccountManager.getInstance().getAccount(this).id)){
                    count++;
                }
            }
        }
        int downloadCount=DataSet.getDownloadInfosByCourseAndYear(course_id,year, AccountManager.getInstance().getAccount(this).id).size()+count;
        // A total of zero hides the badge.
        setRightCountVisible(downloadCount>0);
        setRightCount(downloadCount+"");
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_download_video_layout;
    }

    /**
     * All six ids are routed through the superclass method; doClick below switches on the same
     * ids.
     */
    @Override
    @OnClick({R.id.rl_right,R.id.right_image,R.id.tv_right_header,R.id.btn_back_header,R.id.tv_confirm,R.id.right_image1})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }
    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // isFirst is briefly false so setVisible clears every row's flag when leaving
            // multi-select mode, then it returns to true.
            case R.id.btn_back_header:  //返回
                isFirst=false;
                isMoreChoose=false;
                setVisible();
                isFirst=true;
                break;
            // isFirst is still true during this setVisible, so flags set earlier are kept;
            // afterwards it becomes false.
            case R.id.right_image:  // 下载 批量管理
                isMoreChoose=true;
                setVisible();
                isFirst=false;
                break;
            case R.id.right_image1:   //下载列表
                // Opening the cached-video screen requires the storage permission group. A partial
                // grant leads to a dialog that opens the settings page. A full grant creates the
                // download path and passes course_id, the year under the key "teacher_id", and
                // course_id+year as "code".
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(DownLoadVideoActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(DownLoadVideoActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                MultiUtils.createDownloadPath();
                                Bundle bundle = new Bundle();
                                bundle.putString("course_id",course_id);
                                bundle.putString("teacher_id",year);
                                bundle.putString("code", course_id+year);
                                startAct(DownLoadVideoActivity.this,CacheVideoActivity.class,bundle);
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // "never" is true when the user has denied permanently, so only
                                // the settings page can grant it; otherwise a toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(DownLoadVideoActivity.this, false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(DownLoadVideoActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(DownLoadVideoActivity.this, "获取存储权限失败");
                                }
                            }
                        });break;
            case R.id.tv_confirm: //确定下载
                // With no flagged rows, a toast is shown and nothing is queued.
                count=0;
                for (int i=0;i<mlists.size();i++){
                    if(mlists.get(i).flag){
                        count++;
                    }
                }
                if(count==0){
                    ToastUtil.showShort(this,"至少选择一项！");
                    return;
                }
                DownloadDataTool downloadTool = DownloadDataTool.getInstance(this);
                ArrayList<VodDownloadBean> defaultDownloadList =downloadTool.getAllVodDownloadInfoList();
                for (int j=0;j<defaultDownloadList.size();j++){
                    // Every status-400 record is deleted here, not only those of the selected
                    // rows.
                    if(defaultDownloadList.get(j).getStatus()==400){
                        downloadTool.deleteVodDownloadInfo(defaultDownloadList.get(j));
                    }
                }
                confirmDownload();
                // confirmDownload has already cleared the flags; with isFirst true, setVisible
                // leaves them as they are while it leaves multi-select mode.
                isFirst=true;
                isMoreChoose=false;
               setVisible();
                break;
            case R.id.tv_right_header:  //全选
               count=0;
               for (int i=0;i<mlists.size();i++){
                   if(mlists.get(i).flag){
                       count++;
                   }
               }
               // Example: 3 rows with 2 flagged gives count 2, not 3, so every row becomes
               // flagged; with all 3 flagged, every flag is cleared.
               if(mlists.size()==count){
                   isMoreChoose=false;
               }else {
                   isMoreChoose=true;
               }
               for (int i=0;i<mlists.size();i++){
                   mlists.get(i).flag=isMoreChoose;
               }
               downVideodapter.notifyDataSetChanged();
               break;
        }
    }

    /**
     * Switches the header between the normal and multi-select layouts and sets isAllChoose on
     * every row so the adapter can show or hide the checkboxes.
     */
    public void setVisible(){
        if (isMoreChoose) {
            hideBackButton();
        } else {
            showBackButton();
        }
        setRightRlVisible(!isMoreChoose);
        setRightImageVisible(!isMoreChoose);
        tv_confirm.setVisibility(isMoreChoose ? View.VISIBLE : View.GONE);
        setRightMenuText(isMoreChoose ? "全选" : "");
        setRightMenuTextColor(R.color.white);
        setLeftVisible(!isMoreChoose);
        setLeftTvVisible(isMoreChoose);
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).isAllChoose=isMoreChoose;
            if(!isFirst){
                mlists.get(i).flag=isMoreChoose;
            }
        }
        Log.e("测试数据", "setVisible: "+isMoreChoose );
        downVideodapter.notifyDataSetChanged();
    }

    @Override
    public void setCourseListen(BaseResponse baseBean) {

    }

    @Override
    public void getCourseDetails(CourseDetailsBean courseDetailsBean) {

    }

    @Override
    public void getCourseVideo(List<YearVideoBean> lists) {
        // Takes the chapter at index current; the finished-download list is refreshed only when
        // that chapter has videos.
        mlists=lists.get(current).video;
        downVideodapter.setNewData(mlists);
        if(!mlists.isEmpty()){
            downloadInfos=DataSet.getDownloadInfosByCourseAndYear(course_id,year, AccountManager.getInstance().getAccount(this).id);
        }
    }

    /**
     * Builds one DownloadConfig for each flagged row that neither VodDownloadManager nor DataSet
     * already has under the same file name, and queues them all in one batch call. count tallies
     * the new tasks and count1 all flagged rows; every flagged row's flag is cleared either way.
     * Example: three flagged rows, one already present, gives count 2 and count1 3, so the list
     * reloads from the presenter.
     */
    private void confirmDownload() {
        ArrayList<DownloadConfig> downloadConfigs = new ArrayList<>();
        int count = 0;
        int count1 = 0;
           for (int i=0;i<mlists.size();i++){
               if(mlists.get(i).flag){
                   MuluBean muluBean=mlists.get(i);
                   // The file name has eight "&"-separated fields: course id, course name, years,
                   // teacher name, video id, title, duration with ":" replaced by "-", and account
                   // id; setCount depends on this order.
                   strTitle=muluBean.course_id+"&"+muluBean.course_name+"&"+muluBean.years+"&"+muluBean.teacher_name+"&"+muluBean.id+"&"+muluBean.title+"&"+muluBean.duration.replace(":","-")+"&"+ AccountManager.getInstance().getAccount(this).id;
                   Log.e("999999999999999", "confirmDownload: =============="+strTitle );
                   if (!VodDownloadManager.getInstance().isExistDownloadInfo(strTitle) && !DataSet.hasDownloadInfo(strTitle)) {
                       DownloadConfig downloadConfig = new DownloadConfig(muluBean.urls, "", strTitle, 0, 0, "", 0, "", false);
                       downloadConfigs.add(downloadConfig);
                       currentIndex=i;
                       count++;
                   }
                   mlists.get(i).flag=false;
                   count1++;
               }
           }
           // The batch call runs even when no config was added.
           VodDownloadManager.getInstance().insertBatchDownload(downloadConfigs);
           if (count > 0) {
               ToastUtil.showShort(this,"文件已加入下载队列");
               if(count>1){
                   mPresenter.getCourseVideo(course_id,year,current);
               }else {
                   // With exactly one new task, only that row changes: it gets downStatus 100 and
                   // the adapter refreshes instead of reloading the list.
                   mlists.get(currentIndex).downStatus=100;
                   downVideodapter.notifyDataSetChanged();
               }
           } else if(count1>0) {
               // Rows were flagged but all were already present, so nothing new was queued.
               ToastUtil.showShort(this,"文件已存在");
           }

           setCount();
    }


}
