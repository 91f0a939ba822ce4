/*
 * Lists a user's finished video downloads for one course and teacher, and lets them be selected
 * and deleted. initData loads records from DataSet, drops those without a video id, groups them by
 * the numeric index in each title, and hands the ordered list to the adapter. The DownloadInfo
 * flag field holds each row's selection. setDel switches delete mode from outside, and the confirm
 * button removes the selected records and files, resets the host activity's delete state and
 * reloads through initData.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.DownloadFinishAdapter;
import com.renvenia.shyitiku.widget.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DownLoadFinishFragment extends BaseFragment {

    private DownloadFinishAdapter downVideodapter;
    @BindView(R.id.rc_video)
    RecyclerView rc_video;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private CacheVideoActivity cacheVideoActivity;
    private String course_id, teacher_id;
    private List<DownloadInfo> downloadingInfos = new ArrayList<>();
    /**
     * The list the adapter shows. Click positions index into it, so it must stay the adapter's
     * data list.
     */
    private List<DownloadInfo> downloadingInfos1 = new ArrayList<>();
    private int count = 0;


    /**
     * Keeps the host activity so the delete path can reset its flags. The no-arg constructor
     * leaves this null for initPresenter to fill.
     */
    public DownLoadFinishFragment(CacheVideoActivity cacheVideoActivity) {
        this.cacheVideoActivity = cacheVideoActivity;

    }

    public DownLoadFinishFragment() {
    }

    @Override
    public void initPresenter() {
        // Falls back to the host activity when none was passed in. getArguments must be non-null
        // and carry course_id and teacher_id, which initData needs.
        if (cacheVideoActivity == null && getActivity() instanceof CacheVideoActivity) {
            cacheVideoActivity = (CacheVideoActivity) getActivity();
        }
        course_id = getArguments().getString("course_id");
        teacher_id = getArguments().getString("teacher_id");

    }


    /**
     * Shows or hides the row checkboxes and the confirm button, and sets every row's selection to
     * isAllChoose, so true selects all rows and false clears them.
     */
    public void setDel(boolean isdel, boolean isAllChoose) {
        downVideodapter.setDel(isdel);
        for (int i = 0; i < downloadingInfos1.size(); i++) {
            downloadingInfos1.get(i).flag = isAllChoose;
        }
        downVideodapter.notifyDataSetChanged();
        tv_confirm.setVisibility(isdel ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        setTitle("视频列表");
        tv_confirm.setText("删除");
        View errorView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = errorView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无下载~");
        downVideodapter = new DownloadFinishAdapter();
        rc_video.setLayoutManager(new LinearLayoutManager(getActivity()));
        downVideodapter.bindToRecyclerView(rc_video);
        downVideodapter.setEmptyView(errorView);

        downVideodapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Title and format identify the video for offline playback and also name its
                // stored file.
                bundle.putString("videoTitle", downloadingInfos1.get(position).getTitle());
                bundle.putString("format", downloadingInfos1.get(position).getFormat());
                startAct(getActivity(), LiXianPlayActivity.class, bundle);
            }
        });

        //监听单选框
        downVideodapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox toggles selection. The whole list is refreshed after the row's
                // flag flips.
                if (view.getId() == R.id.cb_choose) {
                    downloadingInfos1.get(position).flag = !downloadingInfos1.get(position).flag;
                    downVideodapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loads records for this course, teacher and current account. A null or empty result also
        // removes the matching teacher record, whose id is the three values joined as text: course
        // 12, teacher 7 and account 5 give 1275.
        downloadingInfos = DataSet.getDownloadInfosByCourseAndYear(course_id, teacher_id, AccountManager.getInstance().getAccount(getActivity()).id);
        if (downloadingInfos == null || downloadingInfos.isEmpty()) {
            DataSet.removeTeacherInfoById(Long.parseLong(course_id + teacher_id + AccountManager.getInstance().getAccount(getActivity()).id));
            if (downloadingInfos == null) {
                downloadingInfos = new ArrayList<>();
            }
        }
        // drop entries without a video id, iterating backwards so removal is safe
        for (int i = downloadingInfos.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(downloadingInfos.get(i).getVideoId())) {
                downloadingInfos.remove(i);
            }
        }
        // the fifth "&"-separated part of the title is the sort index
        int[] area = new int[downloadingInfos.size()];
        // Every remaining title needs at least five "&"-separated parts with an integer fifth one,
        // or parsing throws here and in the loop below.
        for (int i = 0; i < downloadingInfos.size(); i++) {
            area[i] = Integer.parseInt(downloadingInfos.get(i).getTitle().split("&")[4]);
        }
        // Sorting the indices and then collecting rows for each distinct value groups rows by
        // index while keeping their original order among equals. For example, indices 3,1,3 sort
        // to 1,3,3, so step 0 adds the index-1 row, step 1 adds both index-3 rows, and step 2 is
        // skipped as a repeat.
        Arrays.sort(area);
        // Cleared in place because the adapter is given this same list object.
        downloadingInfos1.clear();
        for (int i = 0; i < area.length; i++) {
            if (i > 0 && area[i] == area[i - 1]) {
                continue;
            }
            for (int j = 0; j < downloadingInfos.size(); j++) {
                if (Integer.parseInt(downloadingInfos.get(j).getTitle().split("&")[4]) == area[i]) {
                    downloadingInfos1.add(downloadingInfos.get(j));
                }
            }
        }
        downVideodapter.setNewData(downloadingInfos1);
    }

    @Override
    @OnClick(R.id.tv_confirm)
    public void doubleClickFilter(View view) {
        // The binding sends confirm taps here. The delete handling itself is in doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Counts the selected rows first, so an empty selection only shows a toast and changes
            // nothing.
            count = 0;
            for (int i = 0; i < downloadingInfos1.size(); i++) {
                if (downloadingInfos1.get(i).flag) {
                    count = count + 1;
                }
            }
            if (count == 0) {
                ToastUtil.showShort(getActivity(), "请至少选择一项");
            } else {
                //删除数据库数据
                for (int i = 0; i < downloadingInfos1.size(); i++) {
                    if (downloadingInfos1.get(i).flag) {
                        DataSet.removeDownloadInfo(downloadingInfos1.get(i));
                        File file = null;
                        // On API 29 and above the files sit under a shyitiku folder in
                        // app-specific external storage; below that they sit in shared external
                        // storage. Each file is named title followed by format.
                        if (Build.VERSION.SDK_INT >= 29) {
                            file = getActivity().getExternalFilesDir(null);
                        } else {
                            file = Environment.getExternalStorageDirectory();
                        }
                        File file1 = new File(file + "/shyitiku", downloadingInfos1.get(i).getTitle() + downloadingInfos1.get(i).getFormat());
                        if (file1.exists()) {
                            file1.delete();
                        }
                    }
                }
                //刷新列表
                cacheVideoActivity.isDel1 = false;
                cacheVideoActivity.isAllChoose1 = true;
                cacheVideoActivity.setStatus();
                initData();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_download_video_layout;
    }
}
