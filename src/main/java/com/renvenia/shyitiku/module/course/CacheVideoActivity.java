/*
 * Hosts two tabs for video caching, one for downloads in progress and one for finished downloads,
 * and passes each the course code, course id and teacher id it received. Each tab keeps its own
 * delete-mode and select-all flags; the header's delete and back buttons change the flags of the
 * tab currently shown, and setStatus pushes them into that tab's fragment and switches the
 * header's left side. While resumed, the activity is DownloadService's listener and refreshes both
 * tabs when a download updates.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.ccvideo.download.DownloadService;
import com.renvenia.shyitiku.component.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *视频缓存
 */
public class CacheVideoActivity extends BaseActivity implements DownloadService.OnUpdateDownloadedView {
    @BindView(R.id.vp_child)
    ViewPager vp_child;
    @BindView(R.id.tab_child)
    SlidingTabLayout tab_child;
    @BindView(R.id.btn_back_header)
    TextView btn_back_header;
    private DownLoadingFragment fragment;
    private DownLoadFinishFragment fragment1;
    private ArrayList<Fragment> fragmentList=new ArrayList<>();
    /**
     * isDel and isAllChoose belong to tab 0; the names ending in 1 belong to tab 1.
     */
    public boolean isDel=false;
    public boolean isDel1=false;
    /**
     * Select-all starts true and flips on every delete tap, so the first tap passes false to the
     * fragment.
     */
    public boolean isAllChoose=true;
    public boolean isAllChoose1=true;
    private int currentIndex=0;
    private String code;
    private String course_id;
    private String teacher_id;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // These extras are forwarded to both fragments in initView's bundle.
        code=getIntent().getStringExtra("code");
        course_id=getIntent().getStringExtra("course_id");
        teacher_id=getIntent().getStringExtra("teacher_id");
    }

    @Override
    public void initView() {
        setRightDelVisible(true);
        btn_back_header.setTextColor(getResources().getColor(R.color.white));
        setTitle("视频缓存");
        setBlueTitle();
        List<String> titles=new ArrayList<>();
        titles.add("正在下载");
        titles.add("已缓存");

        Bundle bundle=new Bundle();
        bundle.putString("code",code);
        bundle.putString("course_id",course_id);
        bundle.putString("teacher_id",teacher_id);
        // Both fragments get the same argument bundle and hold this activity.
        fragment=new DownLoadingFragment(this);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        fragment1=new DownLoadFinishFragment(this);
        fragment1.setArguments(bundle);
        fragmentList.add(fragment1);
        // Binds tabs and pager with the two titles in the same order as fragmentList.
        tab_child.setViewPager(vp_child,titles.toArray(new String[titles.size()]),this,fragmentList);
        tab_child.setCurrentTab(0);
        vp_child.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex in step with the pager so header taps act on the visible tab.
                currentIndex=position;
                setStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_video_layout;
    }

    @OnClick({R.id.right_delete,R.id.btn_back_header})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.right_delete:
                // Delete tap turns on delete mode for the visible tab and toggles its select-all,
                // e.g. isAllChoose true becomes false.
                if(currentIndex==0) {
                    isDel = true;
                    isAllChoose = !isAllChoose;
                }else{
                    isDel1 = true;
                    isAllChoose1 = !isAllChoose1;
                }
                setStatus();
                break;
            case R.id.btn_back_header:
                // Back tap leaves delete mode and resets select-all to true for the visible tab
                // only.
                if(currentIndex==0) {
                    isDel = false;
                    isAllChoose = true;
                }else{
                    isDel1 = false;
                    isAllChoose1 = true;
                }
                setStatus();
                break;
        }
    }

    /**
     * In delete mode the header shows its left text and hides the default left control; otherwise
     * the reverse.
     */
    public void setStatus() {
        if(currentIndex==0) {
            fragment.setDel(isDel, isAllChoose);
            setLeftTvVisible(isDel);
            setLeftVisible(!isDel);
        }else{
            fragment1.setDel(isDel1, isAllChoose1);
            setLeftTvVisible(isDel1);
            setLeftVisible(!isDel1);
        }
    }


    @Override
    public void updateDownloadedView(DownloadInfo downloadInfo) {
        // Download callbacks may arrive off the main thread, so both fragments reload their data
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment1.initData();
                fragment.initData();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume; cleared only in onDestroy.
        DownloadService.setOnUpdateDownloadedView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both download listeners so they no longer point at this activity.
        VodDownloadManager.getInstance().setOnUpdateDownload(null);
        DownloadService.setOnUpdateDownloadedView(null);
    }
}
