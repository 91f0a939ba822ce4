/*
 * Lists the current user's cached course downloads, one entry per teacher and course, and lets the
 * user open or delete them. onResume reloads the TeacherInfo rows for the logged-in account into
 * mlist and the adapter. Tapping an entry opens CacheActivity1 with that entry's teacher id,
 * course id and course name. A long press deletes one entry, and the right-hand image deletes
 * everything. Both remove the matching records and video files and then call onResume to reload
 * the list.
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
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.Cachedapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的缓存
 */
public class CacheActivity extends BaseActivity {
    @BindView(R.id.rc_video)
    RecyclerView rc_huancun;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * mlist is replaced on every onResume. Click handlers read positions from it, so it must stay
     * the list the adapter shows.
     */
    private Cachedapter cachedapter;
    private List<TeacherInfo> mlist = new ArrayList<>();
    /**
     * Holds only the results of the last query made during a delete; nothing else reads it.
     */
    private List<DownloadInfo> downloadInfos = new ArrayList<>();

    @Override
    protected void initData() {

    }


    @Override
    public void initPresenter() {
    }

    /**
     * 创建视图
     */
    @Override
    public void initView() {
        setTitle("我的缓存");
        setRightImageVisible(true);
        setRightImageRes(R.mipmap.img_delete_bs, 22);
        tv_confirm.setVisibility(View.GONE);
        // The adapter shows this view when mlist has no entries.
        View inflate = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView tv = inflate.findViewById(R.id.rtv_empty);
        tv.setText("暂无缓存~");
        cachedapter = new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(this));
        cachedapter.bindToRecyclerView(rc_huancun);
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // These three values are the keys CacheActivity1 reads to look up this entry's
                // downloads.
                bundle.putString("teacherId", mlist.get(position).teacherId);//传teacherId
                bundle.putString("courseId", mlist.get(position).courseId);    //传courseId
                bundle.putString("courseName", mlist.get(position).courseName);    //传courseName
                startAct(CacheActivity.this, CacheActivity1.class, bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //删除
                DialogUtil.create2BtnInfoDialog1(CacheActivity.this, true, "提示", "您确定删除吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Downloads are matched by the entry's course id, its teacher id
                                // and the current account id.
                                downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId, mlist.get(position).teacherId, AccountManager.getInstance().getAccount(CacheActivity.this).id);
                                for (int i = 0; i < downloadInfos.size(); i++) {
                                    DataSet.removeDownloadInfo(downloadInfos.get(i));
                                    File dir = null;
                                    // From API 29 the files live in the app's own external files
                                    // directory, and before that in the root of shared external
                                    // storage. Both cases use a "shyitiku" folder.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        dir = CacheActivity.this.getExternalFilesDir(null);
                                    } else {
                                        dir = Environment.getExternalStorageDirectory();
                                    }
                                    // The file name is the title followed directly by the format,
                                    // with no separator added.
                                    File file = new File(dir + "/shyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                }
                                // The teacher entry is removed after its downloads, so the
                                // reloaded list no longer shows it.
                                DataSet.removeTeacherInfo(mlist.get(position));
                                // Calling onResume directly re-queries mlist and refills the
                                // adapter from the data set.
                                CacheActivity.this.onResume();
                            }
                        });
                return true;
            }
        });
        cachedapter.setEmptyView(inflate);

    }

    @Override
    protected void onResume() {
        super.onResume();
        mlist = DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(this).id);
        cachedapter.setNewData(mlist);
    }

    @OnClick({R.id.right_image})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.right_image:
                DialogUtil.create2BtnInfoDialog(CacheActivity.this, true, "提示", "您确定删除吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Delete-all takes every download of the account, not just those
                                // belonging to the listed entries.
                                downloadInfos = DataSet.getDownloadInfosByUserId(AccountManager.getInstance().getAccount(CacheActivity.this).id);
                                for (int i = 0; i < downloadInfos.size(); i++) {
                                    File dir = null;
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        dir = CacheActivity.this.getExternalFilesDir(null);
                                    } else {
                                        dir = Environment.getExternalStorageDirectory();
                                    }
                                    File file = new File(dir + "/shyitiku", downloadInfos.get(i).getTitle() + downloadInfos.get(i).getFormat());
                                    if (file.exists()) {
                                        file.delete();
                                    }

                                }
                                // Records are removed in bulk after the files. Teacher entries are
                                // removed using mlist as it is currently shown.
                                DataSet.removeDownloadAllByUserId(downloadInfos);
                                DataSet.removeTeacherAllByUserId(mlist);
                                CacheActivity.this.onResume();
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
