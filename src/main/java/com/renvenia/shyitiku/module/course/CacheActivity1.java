/*
 * Shows one cached course's downloaded videos for the current user, ordered by a number inside
 * each title, and lets the user play or delete them. initPresenter reads courseId, teacherId and
 * courseName from the intent. initData queries the matching downloads, drops the course's teacher
 * entry when none remain, sorts the downloads into mlists1 and feeds the adapter. Tapping a video
 * opens LiXianPlayActivity. A long press deletes one video, and the right image deletes all of
 * them. Each delete removes records and files and then runs initData again.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.Cachedapter1;
import com.renvenia.shyitiku.util.DialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheActivity1 extends BaseActivity {

    @BindView(R.id.rc_video)
    RecyclerView rc_huancun;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    private Cachedapter1 cachedapter;
    private String teacherId;
    private String courseId;
    private String courseName;
    /**
     * mlists holds the raw query result; mlists1 is the sorted list the adapter shows and that
     * click positions index into.
     */
    private List<DownloadInfo> mlists = new ArrayList<>();
    private List<DownloadInfo> mlists1 = new ArrayList<>();

    @Override
    protected void initData() {
        mlists = DataSet.getDownloadInfosByCourseAndYear(courseId, teacherId, AccountManager.getInstance().getAccount(this).id);
        if (mlists==null||mlists.isEmpty()){
            // The teacher entry's id is the three ids joined as text and read as a long. For
            // example, course "12", teacher "3" and user "45" give 12345.
            DataSet.removeTeacherInfoById(Long.parseLong(courseId + teacherId + AccountManager.getInstance().getAccount(this).id));
        }
        // order the downloads by the number in the fifth "&" part of their titles
        int[] arr = new int[mlists.size()];
        for (int i = 0; i < mlists.size(); i++) {
            // Each title needs at least five "&"-separated parts with a whole number in the fifth,
            // or the split or the parse throws.
            int i1 = Integer.parseInt(mlists.get(i).getTitle().split("&")[4]);
            arr[i] = i1;
        }
        // Sorting the numbers and then skipping repeats visits each distinct value once, in
        // ascending order.
        Arrays.sort(arr);
        mlists1.clear();
        for (int i = 0; i < arr.length; i++) {
            if (i > 0 && arr[i] == arr[i - 1]) {
                continue;
            }
            // For each value, every matching download is appended in query order. For example,
            // numbers 3,1,3 give arr [1,3,3], so the list is the 1 first, then both 3s as queried.
            for (int j = 0; j < mlists.size(); j++) {
                int i1 = Integer.parseInt(mlists.get(j).getTitle().split("&")[4]);
                if (i1 == arr[i]) {
                    mlists1.add(mlists.get(j));
                }
            }
        }
        // Every query or delete ends here, so the adapter always reflects the latest mlists1.
        cachedapter.setNewData(mlists1);

    }

    @Override
    public void initPresenter() {
        courseId = getIntent().getStringExtra("courseId");
        teacherId = getIntent().getStringExtra("teacherId");
        courseName = getIntent().getStringExtra("courseName");
    }

    /**
     * 创建视图
     */
    @Override
    public void initView() {
        setTitle(courseName);
        // The delete-all image is hidden on this screen, unlike on the course list screen.
        setRightImageVisible(false);
        setRightImageRes(R.mipmap.img_delete_bs, 22);
        tv_confirm.setVisibility(View.GONE);
        cachedapter = new Cachedapter1();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The player receives the title and the format, the same pair that names the
                // cached file.
                bundle.putString("videoTitle", mlists1.get(position).getTitle());
                bundle.putString("format", mlists1.get(position).getFormat());
                startAct(CacheActivity1.this, LiXianPlayActivity.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //删除
                DialogUtil.create2BtnInfoDialog1(CacheActivity1.this, true, "提示", "您确定删除吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // The record is removed first, then the file at
                                // shyitiku/title+format, using the same directory rule as
                                // CacheActivity.
                                DataSet.removeDownloadInfo(mlists1.get(position));
                                File dir = null;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    dir = CacheActivity1.this.getExternalFilesDir(null);
                                } else {
                                    dir = Environment.getExternalStorageDirectory();
                                }
                                File file = new File(dir + "/shyitiku", mlists1.get(position).getTitle() + mlists1.get(position).getFormat());
                                if (file.exists()) {
                                    file.delete();
                                }
                                // initData re-queries the downloads; if this was the last video,
                                // it also removes the teacher entry.
                                initData();
                            }
                        });
                return true;
            }
        });
    }

    @OnClick({R.id.right_image})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * 全部删除
     */
    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.right_image:
                DialogUtil.create2BtnInfoDialog(CacheActivity1.this, true, "提示", "您确定删除全部吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Removes the record and the file of each video currently shown.
                                for (int i = 0; i < mlists1.size(); i++) {
                                    DataSet.removeDownloadInfo(mlists1.get(i));
                                    File dir = null;
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        dir = CacheActivity1.this.getExternalFilesDir(null);
                                    } else {
                                        dir = Environment.getExternalStorageDirectory();
                                    }
                                    File file = new File(dir + "/shyitiku", mlists1.get(i).getTitle() + mlists1.get(i).getFormat());
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                }
                                // The teacher entry is removed directly, using the same joined id
                                // as initData.
                                DataSet.removeTeacherInfoById(Long.parseLong(courseId + teacherId + AccountManager.getInstance().getAccount(CacheActivity1.this).id));

                                // initData then finds no downloads and refreshes the adapter with
                                // an empty list.
                                initData();
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_layout;
    }
}
