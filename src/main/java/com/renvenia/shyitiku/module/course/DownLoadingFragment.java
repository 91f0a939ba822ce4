/*
 * Lists this course's in-progress video downloads from the VodDownloadManager singleton and lets
 * the user pause, resume or delete them. initData filters the manager's operators by the "code"
 * argument and the signed-in account id into downloadingInfos, which backs the adapter; row and
 * checkbox clicks act on entries of that list. The tv_confirm button has two roles chosen by
 * isDel: in delete mode it removes checked items and hands state back to the hosting
 * CacheVideoActivity, otherwise it switches between pausing and resuming through setStatus. One
 * manager-wide update listener, registered in initView and cleared in onDestroy, refreshes
 * progress on the UI thread.
 */
package com.renvenia.shyitiku.module.course;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DownVideoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.DownloadingAdapter;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class DownLoadingFragment extends BaseFragment{

    @BindView(R.id.rc_video)
    RecyclerView rc_video;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private DownloadingAdapter downVideodapter;
    private List<DownVideoBean> downloadingInfos=new ArrayList<>();
    private View view;
    /**
     * True means downloads are treated as paused and the button offers "start all" (全部开始); false
     * means the button offers "pause all" (全部暂停).
     */
    private boolean isAllPause =false;
    /**
     * Delete mode: while true, row taps do nothing and tv_confirm deletes checked items instead of
     * toggling pause.
     */
    private boolean isDel=false;
    private CacheVideoActivity cacheVideoActivity;
    private String code;
    /**
     * Number of items deleted by the last delete click; zero means nothing was checked.
     */
    private int count=0;

    /**
     * Lets the hosting activity pass itself in; when the fragment is built through the no-argument
     * constructor, initPresenter recovers the activity from getActivity() instead.
     */
    public DownLoadingFragment(CacheVideoActivity cacheVideoActivity){
        this.cacheVideoActivity=cacheVideoActivity;
    }

    public DownLoadingFragment(){
    }

    @Override
    public void initPresenter() {
        // Arguments must be present and carry "code", which initData matches against download file
        // names.
        code = getArguments().getString("code");
        if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
    }

    /**
     * Enters or leaves delete mode and sets every listed item's check flag to flag, so true
     * selects all and false clears all. On leaving delete mode the button label is recomputed from
     * the manager's live download count, not restored from before.
     */
    public void setDel(boolean isDel,boolean flag){
        this.isDel=isDel;
        downVideodapter.setDel(isDel);
        for (int i=0;i<downloadingInfos.size();i++){
            downloadingInfos.get(i).flag=flag;
        }
        downVideodapter.notifyDataSetChanged();
        if (isDel){
            tv_confirm.setText("删除");
        }else{
            initAllPause();
        }

    }

    @Override
    public void initView() {
        setTitle("视频列表");
        view= View.inflate(getActivity(), R.layout.activity_empty_layout,null);
        // This local tv_confirm shadows the bound field, so the field is reached through
        // this.tv_confirm below.
        RTextView tv_confirm=view.findViewById(R.id.rtv_empty);
        tv_confirm.setText("暂无下载~");
        this.tv_confirm.setVisibility(View.VISIBLE);
        this.tv_confirm.setText("全部暂停");

        downVideodapter = new DownloadingAdapter();
        downVideodapter.setDel(isDel);
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_video.setAdapter(downVideodapter);
        downVideodapter.setEmptyView(view);
        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownVideoBean downVideoBean= (DownVideoBean) adapter.getData().get(position);
                // In delete mode a row tap is ignored; selection goes through the checkbox child
                // click instead.
                if (!isDel) {
                    VodDownloadManager.getInstance().resumeOrPauseDownload(downVideoBean.downloadOperator);
                    downVideodapter.notifyDataSetChanged();
                    // After the toggle the label follows the manager's global downloading count.
                    initAllPause();
                }
            }
        });
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.cb_choose){
                    // position indexes downloadingInfos, the list handed to the adapter in
                    // initData.
                    downloadingInfos.get(position).flag=!downloadingInfos.get(position).flag;
                    downVideodapter.notifyDataSetChanged();
                }
            }
        });
        // The manager holds a single listener, so this replaces any listener set by another
        // screen; the callback may arrive off the main thread, hence runOnUiThread.
        VodDownloadManager.getInstance().setOnUpdateDownload(new VodDownloadManager.OnUpdateDownload() {
            @Override
            public void updateDownload() {
                Activity activity = getActivity();
                // Drops refreshes that arrive while the fragment is detached.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downVideodapter.notifyDataSetChanged();
                    }

                });
            }
        });


    }
    private String[] strArray = null;
    @Override
    protected void initData() {
        downloadingInfos.clear();
        // Each operator's file name is split on "&", and fields 0, 2 and 7 joined must equal code
        // followed by the account id; e.g. with code "ab" and id "cd", fields "ab", "c" and "d"
        // give "abcd" and match. Indexing field 7 needs at least eight fields.
        for (int i = 0; i < VodDownloadManager.getInstance().getDownloadOperators().size(); i++) {
            if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()) {
                strArray = ((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i)).getVodDownloadBean().getFileName().split("&");
                if ((strArray[0]+strArray[2]+strArray[7]).equals(code + AccountManager.getInstance().getAccount(getActivity()).id)) {
                    // Every match starts unchecked.
                    downloadingInfos.add(new DownVideoBean((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(i),false));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos);
    }



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_download_video_layout;

    }

    /**
     * Released at destroy, not with the view: initView runs once, and the kept rootView comes back
     * without registering again.
     */
    @Override
    public void onDestroy() {
        VodDownloadManager.getInstance().setOnUpdateDownload(null);
        super.onDestroy();
    }

    @OnClick({R.id.tv_confirm})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                if (isDel){
                    // Reset so count reflects only this click.
                    count=0;
                    for (int i=0;i<downloadingInfos.size();i++){
                        if (downloadingInfos.get(i).flag){
                            VodDownloadManager.getInstance().deleteDownloadInfo(downloadingInfos.get(i).downloadOperator);
                            count++;
                        }
                    }
                    // Nothing was checked: warn and stay in delete mode.
                    if (count==0){
                        ToastUtil.showShort(getActivity(), "请至少选择一项");
                        return;
                    }
                    // Leaves delete mode through the activity, with isAllChoose set before its
                    // setStatus, then reloads so deleted downloads drop out of the list.
                    cacheVideoActivity.isDel =false;
                    cacheVideoActivity.isAllChoose=true;
                    cacheVideoActivity.setStatus();
                    initData();
                }else {
                    setStatus();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forcing true makes setStatus take its resume branch, so each resume restarts this list's
        // downloads and shows "pause all".
        isAllPause=true;
        setStatus();
    }

    /**
     * Toggles state: from paused it resumes only the downloads in downloadingInfos; from running
     * it pauses every download the manager holds, including other courses'.
     */
    public void setStatus(){
        if (isAllPause){
            isAllPause =false;
            tv_confirm.setText("全部暂停");
            for (int i=0;i<downloadingInfos.size();i++){
                VodDownloadManager.getInstance().resumeDownload(downloadingInfos.get(i).downloadOperator);
            }
        }else {
            isAllPause =true;
            tv_confirm.setText("全部开始");
            VodDownloadManager.getInstance().pauseAllDownload();
        }
    }

    /**
     * Sets isAllPause and the label from the manager-wide downloading count; e.g. a count of 0
     * gives "start all".
     */
    private void initAllPause(){
        if (VodDownloadManager.getInstance().getDownloadingCount()>0){
            isAllPause =false;
            tv_confirm.setText("全部暂停");
        }else {
            isAllPause =true;
            tv_confirm.setText("全部开始");
        }
    }
}
