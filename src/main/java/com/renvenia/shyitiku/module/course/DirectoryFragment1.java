/*
 * Shows a course's chapters grouped under year labels and starts playback of the chosen chapter.
 * Arguments are read in initPresenter, initData asks the presenter for the course videos, and the
 * presenter answers through getCourseVideo, which builds the labels, picks a starting year and
 * fills the list via setVideoData. Tapping a row either offers a purchase, opens XiaoeTongActivity
 * for type "1" chapters, or posts a SpeedPlayBean on mRxManager under "CCVO_INIT_PLAY". The
 * methods share mlists (the shown year's chapters), current (the year index) and video_id (the
 * chapter to highlight), and setActivity must be called before any row click because the click
 * reads activity.playIndex.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.SpeedPlayBean;
import com.renvenia.shyitiku.bean.TeachersBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.shyitiku.module.course.contract.DirectoryContract;
import com.renvenia.shyitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.shyitiku.module.shuati.XiaoeTongActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class DirectoryFragment1 extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {

    @BindView(R.id.rc_course)
    RecyclerView rc_course;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    /**
     * Host activity set through setActivity; the row click compares against its playIndex, so a
     * click before setActivity would hit a null reference.
     */
    private SpeedPlayActivity activity;

    @BindView(R.id.tv_mingshi)
    TextView tv_mingshi;
    /**
     * Points at the selected year's own video list rather than a copy, so setting flag here also
     * changes the beans held in yearVideoBeans.
     */
    public List<MuluBean> mlists = new ArrayList<>();
    private String course_id;
    private MuLuAdapter muLuAdapter;
    private TeachersBean bean;
    @BindView(R.id.label)
    LabelsView label;
    private List<TeachersBean> teacher = new ArrayList<>();

    public List<YearVideoBean> yearVideoBeans = new ArrayList<>();
    /**
     * Row last tapped; reset to 0 whenever new data arrives.
     */
    public int currentIndex = 0;
    private String id = "";
    /**
     * 是否免费
     */
    private String is_free;
    /**
     * 是否购买
     */
    private String is_buy;
    private String type;
    /**
     * Starts as the "video_id" argument, then is overwritten by getCourseVideo or a label click;
     * setVideoData flags the chapter whose id matches it.
     */
    private String video_id;
    /**
     * 是否是直播
     */
    public boolean isZhiBo = false;
    private String pattern_id;

    @BindView(R.id.tv_xiazai_course)
    TextView tv_xiazai_course;


    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;

    }


    @Override
    public void initPresenter() {
        // getArguments() is dereferenced directly, so the fragment must be created with a Bundle
        // holding these keys.
        course_id = getArguments().getString("course_id");
        id = getArguments().getString("id");
        is_free = getArguments().getString("is_free");
        is_buy = getArguments().getString("is_buy");
        type = getArguments().getString("type");
        video_id = getArguments().getString("video_id");
        pattern_id = getArguments().getString("pattern_id");
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        View inflate1 = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = inflate1.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");
        cl.setVisibility(View.VISIBLE);
        // Uses the is_free and is_buy strings read from the arguments in initPresenter.
        muLuAdapter = new MuLuAdapter(is_free, is_buy);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), R.color.color_EC), DensityUtil.dp2px(getContext(), 0.5f)));
        muLuAdapter.bindToRecyclerView(rc_course);
        muLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentIndex = position;
                // Any chapter is_buy value other than "0" leads to the purchase dialog; its second
                // button opens ConfirmOrderActivity1 with the fragment's "id" argument.
                if (!mlists.get(currentIndex).is_buy.equals("0")) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "是否需要购买课程", "取消", "立即购买", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, () -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        startAct(getActivity(), ConfirmOrderActivity1.class, bundle);
                    });
                } else {
                    // Tapping the chapter that is already playing does nothing.
                    if (activity.playIndex == position) {
                        return;
                    }
                    // Flags only the tapped row and stores its id as the year's video_id, so
                    // returning to this year through a label click highlights the same chapter
                    // again.
                    for (int i = 0; i < mlists.size(); i++) {
                        mlists.get(i).flag = i == position;
                        if (mlists.get(i).flag) {
                            yearVideoBeans.get(current).video_id = mlists.get(i).id;
                            // The 2 passed here is the value that setVideoData passes as 1 when it
                            // starts playback itself.
                            SpeedPlayBean s = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 2, current, mlists.get(i).status, mlists.get(i).is_buy);
                            if (mlists.get(i).type.equals("1")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("id", mlists.get(i).id);
                                startAct(getActivity(), XiaoeTongActivity.class, bundle);
                            } else {
                                mRxManager.post("CCVO_INIT_PLAY", s);
                            }

                        }
                        muLuAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        muLuAdapter.setEmptyView(inflate1);
    }


    @Override
    protected void initData() {
        // The result comes back asynchronously in getCourseVideo.
        mPresenter.getCourseVideo(course_id);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.tv_change, R.id.tv_xiazai_course})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xiazai_course:
                // Downloading starts only after every storage permission is granted.
                XXPermissions.with(this)
                        // 申请多个权限
                        .permission(Permission.Group.STORAGE)
                        // 设置权限请求拦截器（局部设置）
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // With a partial grant, the dialog's confirm button opens the
                                // system permission page for the missing permissions.
                                if (!all) {

                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });

                                    return;
                                }
                                // year is the value setVideoData took from the highlighted
                                // chapter, and current is the selected year label.
                                mPresenter.xiaZai(course_id, year, is_free, is_buy, current);

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means the user blocked the request for good, so only the
                                // settings page can grant it; otherwise a short toast is shown.
                                if (never) {

                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(getActivity(), "获取权限失败");
                                }
                            }

                        });

                break;
        }
    }

    /**
     * Index into yearVideoBeans of the selected year label.
     */
    private int current;
    public String year;

    @Override
    public void getCourseVideo(List<YearVideoBean> yearVideoBeans) {
        this.yearVideoBeans = yearVideoBeans;
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            labels.add(yearVideoBeans.get(i).years);
        }
        label.setLabels(labels);
        // A year whose last_years is "0" highlights its first chapter; any other year highlights
        // its stored video_id.
        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {

                current = position;
                mlists = DirectoryFragment1.this.yearVideoBeans.get(current).video;
                if (DirectoryFragment1.this.yearVideoBeans.get(current).last_years.equals("0")) {
                    video_id = DirectoryFragment1.this.yearVideoBeans.get(current).video.get(0).id;
                } else {
                    video_id = DirectoryFragment1.this.yearVideoBeans.get(current).video_id;
                }
                setVideoData();

            }
        });

        // The last year with last_years "1" wins. dd counts years marked "0", and if all of them
        // are "0" the first chapter of year 0 is used. Example: ["0","1","0"] gives current 1,
        // while ["0","0"] reaches dd 2 at i=1 and gives current 0.
        current = 0;
        int dd = 0;
        for (int i = 0; i < this.yearVideoBeans.size(); i++) {
            if (this.yearVideoBeans.get(i).last_years.equals("1")) {
                //最新年份
                current = i;
                video_id = yearVideoBeans.get(i).video_id;
            }
            if (this.yearVideoBeans.get(i).last_years.equals("0")) {
                dd += 1;
            }
            if (dd == this.yearVideoBeans.size()) {
                current = 0;
                video_id = yearVideoBeans.get(0).video.get(0).id;
            }
        }
        // Checked after the loop, which does not run for an empty list; the adapter then shows the
        // "暂无数据~" empty view.
        if (this.yearVideoBeans.isEmpty()) {
            currentIndex = 0;
            mlists = new ArrayList<>();
            muLuAdapter.setNewData(mlists);
            return;
        }
        label.setSelects(new int[]{current});
        currentIndex = 0;
        // Shares the bean's list, as the label click does.
        mlists = yearVideoBeans.get(current).video;
        setVideoData();


    }


    /**
     * The check short-circuits, so mlists.get(0) is read only when the course is neither free nor
     * bought, and in that case the list must not be empty.
     */
    public void setVideoData() {
        //判断用户是否可以继续观看第一个章节
        if (is_free.equals("0") || is_buy.equals("0") || mlists.get(0).status.equals("0")) {

            // Flags the chapter whose id equals video_id. For that chapter it records its live
            // flag and year, and posts a play event unless the chapter is live.
            for (int i = 0; i < mlists.size(); i++) {
                mlists.get(i).flag = mlists.get(i).id.equals(video_id);
                if (mlists.get(i).flag) {
                    isZhiBo = mlists.get(i).type.equals("1");
                    year = mlists.get(i).years;
                    SpeedPlayBean s = new SpeedPlayBean(mlists.get(i).urls, mlists.get(i).id, mlists.get(i).title, mlists.get(i).duration, mlists.get(i).jump_time, i, 1, current, mlists.get(i).status, mlists.get(i).is_buy);

                    if (!isZhiBo) {
                        mRxManager.post("CCVO_INIT_PLAY", s);
                    }

                }

            }


        } else {
            ToastUtil.showShort(getActivity(), "需要购买才可以观看更多章节");

        }

        // If no chapter matched video_id, isZhiBo keeps its previous value.
        tv_xiazai_course.setVisibility(isZhiBo ? View.INVISIBLE : View.VISIBLE);
        muLuAdapter.setNewData(mlists);
        rc_course.scrollToPosition(0);
    }


    /**
     * Flags only row newPosition and scrolls to it; a position outside the list clears every flag.
     */
    public void setPosition(int newPosition) {
        for (int i = 0; i < mlists.size(); i++) {
            mlists.get(i).flag = i == newPosition;
            muLuAdapter.notifyDataSetChanged();
            rc_course.scrollToPosition(newPosition);
        }
    }

}
