/*
 * Lists the cached courses (teacher entries) saved for the signed-in user and opens a course's
 * cache detail screen on tap. A long press asks for confirmation and then deletes that course's
 * download records, their local video files and the teacher entry. The list is reloaded in
 * onResume, which the delete path also calls directly, so mlist and the adapter's data are
 * replaced together.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.adapter.Cachedapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CacheFragment extends BaseFragment {
    /**
     * Backing list whose positions must match the adapter rows, because click handlers index it by
     * adapter position.
     */
    private List<TeacherInfo> mlist =new ArrayList<>();
    private Cachedapter cachedapter;
    @BindView(R.id.rc_video)
    RecyclerView rc_huancun;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    /**
     * Scratch list holding the download records of the course being deleted.
     */
    private List<DownloadInfo> downloadInfos=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_download_video_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The confirm button in the shared layout is not used by this screen.
        tv_confirm.setVisibility(View.GONE);
       // The empty view says there is no cache yet and is shown by the adapter whenever the list
       // is empty.
       final  View empty =View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty =empty.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无缓存~");

        cachedapter=new Cachedapter();
        rc_huancun.setLayoutManager(new LinearLayoutManager(getActivity()));
        cachedapter.bindToRecyclerView(rc_huancun);
        // Passes the tapped entry's teacher, course id and course name to CacheActivity1.
        cachedapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("teacherId",mlist.get(position).teacherId);
                bundle.putString("courseId",mlist.get(position).courseId);
                bundle.putString("courseName",mlist.get(position).courseName);
                startAct(getActivity(), CacheActivity1.class,bundle);
            }
        });
        cachedapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The first callback (cancel) does nothing; only the second one deletes.
                DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您确定删除吗", "取消", "确定",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {

                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                // Fetches this course and teacher's download records for the
                                // current account's id.
                                downloadInfos = DataSet.getDownloadInfosByCourseAndYear(mlist.get(position).courseId,mlist.get(position).teacherId, AccountManager.getInstance().getAccount(getActivity()).id);
                                for (int i = 0; i < downloadInfos.size(); i++) {
                                    DataSet.removeDownloadInfo(downloadInfos.get(i));
                                    //删除本地文件
                                    File download = null;
                                    // From Android Q on, files live under the app's own external
                                    // files directory; older versions use the shared external
                                    // storage root.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        download = getActivity().getExternalFilesDir(null);
                                    } else {
                                        download = Environment.getExternalStorageDirectory();
                                    }
                                    // The local file path is base directory + "/shyitiku" + title
                                    // + format, so a record titled "a" with format ".mp4" maps to
                                    // shyitiku/a.mp4.
                                    File file =new File(download+"/shyitiku",downloadInfos.get(i).getTitle()+downloadInfos.get(i).getFormat());
                                    if(file.exists()){
                                        file.delete();
                                    }
                                }
                                // The teacher entry is removed after its downloads, then onResume
                                // reloads the list so the row disappears.
                                DataSet.removeTeacherInfo(mlist.get(position));
                                onResume();
                            }
                        });
                return true;
            }
        });
        cachedapter.setEmptyView(empty);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a signed-in account the list is left as it is.
        if(AccountManager.getInstance().getAccount(getActivity())!=null) {
            mlist = DataSet.getTeacherInfosByUserId(AccountManager.getInstance().getAccount(getActivity()).id);
            cachedapter.setNewData(mlist);
        }
    }
}
