/*
 * Shows a course's videos grouped by year and then by teacher, and keeps the highlighted video in
 * step with what the hosting player plays. The presenter hands per-year video lists to
 * getCourseVideo, which regroups them into year beans holding teacher beans, fills the year
 * labels, picks a starting year and video, and calls setVideoData. setVideoData marks the matching
 * video, expands its teacher row and posts a "CCVO_INIT_PLAY" event for on-demand videos. Taps in
 * the nested lists instead call the SpeedPlayActivity given through setActivity, or open the live
 * room. mlists, currentTeacher, currentIndex, currentYear and video_id are the shared selection
 * state that every handler reads and rewrites.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.SpeedPlayBean;
import com.renvenia.shyitiku.bean.TeacherBean;
import com.renvenia.shyitiku.bean.YearAndTeacherVideoBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.MuLuAdapter;
import com.renvenia.shyitiku.module.course.contract.DirectoryContract;
import com.renvenia.shyitiku.module.course.presenter.DirectoryPresenter;
import com.renvenia.shyitiku.module.main.CCLiveWebActivity;
import com.renvenia.shyitiku.module.mine.MyCourseZiLiaoActivity;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.RTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements the directory view contract so the presenter can return course videos; the fragment's
 * arguments must exist when initPresenter runs, because every option string is read from them
 * there.
 */
public class DirectoryFragment extends BaseFragment<DirectoryPresenter> implements DirectoryContract.View {

    @BindView(R.id.rc_course)
    RecyclerView rc_course;

    @BindView(R.id.tv_xiazai_course)
    TextView tv_xiazai_course;

    private RecyclerView rc_child;

    /**
     * Teacher rows of the year now shown; after getCourseVideo this is the same list object as
     * that year's teacher list, and it is replaced whenever another year label is picked.
     */
    public List<TeacherBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<TeacherBean, BaseViewHolder> mAdapter;
    /**
     * Copied from the fragment arguments in initPresenter; setVideoData reads is_free "0" as a
     * free course and is_buy "0" as already bought.
     */
    private String course_id;
    public String year;
    private String is_free;
    private String is_buy;
    private String type;
    /**
     * Id of the video to mark as playing; it starts from the argument and is overwritten by year
     * selection and by taps in the nested lists.
     */
    private String video_id;

    /**
     * currentIndex is the position inside the selected teacher's video list, not across the whole
     * year, and currentTeacher indexes mlists; setPosition and the tap handler rely on both
     * pointing at the same teacher.
     */
    public int currentIndex = 0;
    public int currentTeacher = 0;

    /**
     * Course id sent to the order page when a locked video is tapped.
     */
    private String id = "";

    /**
     * True when the selected video has type "1"; it then hides the course download button and
     * suppresses the play event.
     */
    public boolean isZhiBo = false;
    private String pattern_id;


    /**
     * One bean per year, in response order; each bean also keeps the last video picked in that
     * year, so switching labels back restores it.
     */
    public List<YearAndTeacherVideoBean> yearAndTeacherVideoBeans = new ArrayList<>();

    @BindView(R.id.label)
    LabelsView label;
    /**
     * Index into yearAndTeacherVideoBeans and into the year labels, which are built in the same
     * order.
     */
    private int currentYear;
    /**
     * Player screen that receives setPlay calls from taps; it must be set through setActivity
     * before a non-live video is tapped, because the handler uses it without a check.
     */
    private SpeedPlayActivity activity;

    @BindView(R.id.tv_mingshi)
    TextView tv_mingshi;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    public void setActivity(SpeedPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initPresenter() {
        // Every value comes from getString, so a missing key gives null; is_free and is_buy later
        // receive equals calls, so those keys must be present.
        course_id = getArguments().getString("course_id");
        id = getArguments().getString("id");
        is_free = getArguments().getString("is_free");
        is_buy = getArguments().getString("is_buy");
        type = getArguments().getString("type");
        video_id = getArguments().getString("video_id");
        pattern_id = getArguments().getString("pattern_id");
        // Registers this fragment as the view, so presenter results come back through
        // getCourseVideo.
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {


        // This empty view is what the outer list shows when getCourseVideo finds no years and sets
        // an empty list.
        View emptyView = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rtv_empty = emptyView.findViewById(R.id.rtv_empty);
        rtv_empty.setText("暂无数据~");

        cl.setVisibility(View.VISIBLE);
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        (mAdapter = new BaseQuickAdapter<TeacherBean, BaseViewHolder>(R.layout.item_directory_layout) {

            @Override
            protected void convert(BaseViewHolder helper, TeacherBean item) {

                ImageView item_module_img = helper.getView(R.id.item_module_img);
                ImageView img_status = helper.getView(R.id.img_status);
                View view = helper.getView(R.id.view);

                // Row visuals depend only on the teacher's isZhanKai flag: expanded rows show the
                // close icon, hide the divider view and show the nested video list.
                img_status.setBackgroundResource(item.isZhanKai ? R.mipmap.img_kai : R.mipmap.img_he);
                view.setVisibility(item.isZhanKai ? View.GONE : View.VISIBLE);

                item_module_img.setBackgroundResource(item.isZhanKai ? R.mipmap.img_guanbi_blue : R.mipmap.img_zhankai_cicle);
                helper.setText(R.id.item_module_tv_title, item.teacherName + "老师");

                // The nested list gets a fresh MuLuAdapter, carrying the course-level free and
                // bought flags, on every bind. A notifyDataSetChanged on the outer adapter
                // therefore also refreshes every video row's highlight. The rc_child field ends up
                // holding whichever row was bound last.
                rc_child = helper.getView(R.id.rc_child);
                rc_child.setVisibility(item.isZhanKai ? View.VISIBLE : View.GONE);
                rc_child.setLayoutManager(new LinearLayoutManager(getActivity()));
                MuLuAdapter muLuAdapter = new MuLuAdapter(is_free, is_buy);
                rc_child.setAdapter(muLuAdapter);

                muLuAdapter.setNewData(item.video);

                muLuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A video whose own is_buy is not "0" is locked: the tap offers a purchase
                        // dialog whose confirm button opens the order page with the course id; its
                        // cancel button does nothing.
                        MuluBean muluBean = (MuluBean) adapter.getData().get(position);
                        //需要先购买课程
                        if (!muluBean.is_buy.equals("0")) {

                            DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示",
                                    "是否需要购买课程", "取消", "立即购买", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {

                                        }
                                    }, new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            //课程购买
                                            Bundle bundle = new Bundle();
                                            bundle.putString("id", id);
                                            startAct(getActivity(), ConfirmOrderActivity1.class, bundle);
                                        }
                                    });

                        } else {

                            // Tapping the video that is already selected is ignored, so the player
                            // is not restarted.
                            if (video_id.equals(muluBean.id)) {
                                return;
                            }

                            video_id = muluBean.id;

                            // position is the index inside this teacher's list, and
                            // muluBean.currentTeacher was set in getCourseVideo to the teacher's
                            // index in the year, so the pair addresses the tapped video in mlists;
                            // for example, tapping the second video of the first teacher gives
                            // currentTeacher 0 and currentIndex 1.
                            currentIndex = position;
                            currentTeacher = muluBean.currentTeacher;

                            // Clears the flag on every video of every teacher in the shown year
                            // and sets it only on the tapped id; the play step runs inside the
                            // loop, at the match.
                            for (int j = 0; j < mlists.size(); j++) {
                                for (int i = 0; i < mlists.get(j).video.size(); i++) {
                                    mlists.get(j).video.get(i).flag = mlists.get(j).video.get(i).id.equals(video_id);
                                    if (mlists.get(j).video.get(i).flag) {

                                        SpeedPlayBean speedPlayBean;

                                        // Stores the choice on the year bean, which the year label
                                        // handler reads back when the user returns to this year.
                                        yearAndTeacherVideoBeans.get(currentYear).video_id = mlists.get(currentTeacher).video.get(currentIndex).id;

                                        //初始化播放数据
                                        speedPlayBean = new SpeedPlayBean(mlists.get(currentTeacher).video.get(currentIndex).urls,
                                                mlists.get(currentTeacher).video.get(currentIndex).id,
                                                mlists.get(currentTeacher).video.get(currentIndex).title,
                                                mlists.get(currentTeacher).video.get(currentIndex).duration,
                                                mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                                currentIndex, 2, currentYear,
                                                mlists.get(currentTeacher).video.get(currentIndex).status,
                                                mlists.get(currentTeacher).video.get(currentIndex).is_buy);


                                        // Videos of type "1" open the live room instead of the
                                        // player; the replay address is passed only when
                                        // live_status is "2", and otherwise live_url is an empty
                                        // string.
                                        if (mlists.get(currentTeacher).video.get(currentIndex).type.equals("1")) {
                                            //直播，跳转直播间
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", mlists.get(currentTeacher).video.get(currentIndex).title);
                                            bundle.putString("roomid", mlists.get(currentTeacher).video.get(currentIndex).live_id);
                                            //回放视频地址
                                            bundle.putString("live_url", (mlists.get(currentTeacher).video.get(currentIndex).live_status).equals("2") ? mlists.get(currentTeacher).video.get(currentIndex).live_url : "");

                                            startAct(getActivity(), CCLiveWebActivity.class, bundle);

                                        } else {
                                            // Non-live videos go straight to the hosting activity;
                                            // this path passes 2 as the bean's seventh argument
                                            // where setVideoData passes 1, and it clears the
                                            // activity's isFirst flag.
                                            activity.setPlay(speedPlayBean);
                                            activity.isFirst = false;
                                            Log.e("中途有事", "onResume: ========00000000000000000000000======" + 0);
                                        }

                                    }
                                }
                            }

                            // Redraws all teacher rows, which rebinds each nested adapter and
                            // shows the new highlight.
                            mAdapter.notifyDataSetChanged();

                        }
                    }
                });

            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a teacher row only toggles its expansion; the full refresh then rebinds
                // every row.
                mlists.get(position).isZhanKai = !mlists.get(position).isZhanKai;
                mAdapter.notifyDataSetChanged();
            }
        });
        rc_course.setAdapter(mAdapter);

        mAdapter.setEmptyView(emptyView);

    }

    @Override
    protected void initData() {
        // Starts the load; the results arrive through getCourseVideo.
        mPresenter.getCourseVideo(course_id);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * ButterKnife routes clicks on the three views here, and they are handed to the base class
     * implementation.
     */
    @OnClick({R.id.tv_xiazai_course, R.id.tv_biji, R.id.tv_xiazai_ziliao})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.tv_xiazai_course:
                // Course download needs the whole storage permission group; only when every
                // permission in it is granted does the presenter start the download, with the
                // current year string and year index.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant still blocks the download and offers to open the
                                // system permission page for the requested permissions.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(getActivity(), false, "提示", "您还未开通完整存储权限,还不能进行下载,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        }
                                    });
                                    return;
                                }

                                mPresenter.xiaZai(course_id, year, is_free, is_buy, currentYear);

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When the user chose never to be asked again, the settings page
                                // is the only way forward, so a dialog offers it; an ordinary
                                // denial just shows a short failure toast.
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
            case R.id.tv_xiazai_ziliao:
                // The course materials page receives the course id and a fixed type of "0".
                Bundle bundle = new Bundle();
                bundle.putString("course_id", course_id);
                bundle.putString("type", "0");
                startAct(getActivity(), MyCourseZiLiaoActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    public void getCourseVideo(List<YearVideoBean> yearVideoBeans) {

        // The first pass creates one year bean per response entry, holding its label, latest-year
        // flag and saved video id, in the same order; index i then means the same year in both
        // lists.
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            yearAndTeacherVideoBeans.add(new YearAndTeacherVideoBean(
                    yearVideoBeans.get(i).years, yearVideoBeans.get(i).last_years, yearVideoBeans.get(i).video_id));
        }

        //添加老师
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            // Collects the distinct teacher ids of the year; a HashSet does not iterate in
            // response order, so teacher rows may appear in any order. For example, videos by A,
            // B, A give two ids and two teacher beans.
            Set<String> set = new HashSet<>();
            for (int j = 0; j < yearVideoBeans.get(i).video.size(); j++) {
                set.add(yearVideoBeans.get(i).video.get(j).teacher_id);
            }
            int position = 0;
            // For each distinct id, the first video that carries it supplies the teacher's name;
            // position counts teachers 0, 1 and so on in set order and becomes the bean's third
            // argument.
            for (String s : set) {
                for (int j = 0; j < yearVideoBeans.get(i).video.size(); j++) {
                    if (yearVideoBeans.get(i).video.get(j).teacher_id.equals(s)) {
                        yearAndTeacherVideoBeans.get(i).teacher.add(new TeacherBean(
                                yearVideoBeans.get(i).video.get(j).teacher_id,
                                yearVideoBeans.get(i).video.get(j).teacher_name, position));
                        break;
                    }
                }
                position++;
            }
        }

        //每个老师添加视频
        for (int i = 0; i < yearAndTeacherVideoBeans.size(); i++) {
            for (int j = 0; j < yearAndTeacherVideoBeans.get(i).teacher.size(); j++) {
                for (int m = 0; m < yearVideoBeans.get(i).video.size(); m++) {
                    if (yearAndTeacherVideoBeans.get(i).teacher.get(j).teacherId.equals(yearVideoBeans.get(i).video.get(m).teacher_id)) {
                        yearVideoBeans.get(i).video.get(m).currentTeacher = j;
                        yearAndTeacherVideoBeans.get(i).teacher.get(j).video.add(yearVideoBeans.get(i).video.get(m));
                    }
                }
            }
        }


        Log.e("知行合一", "getCourseVideo: =============" + new Gson().toJson(yearAndTeacherVideoBeans));

        // Labels are the year strings in response order, so a label's position equals its index in
        // yearAndTeacherVideoBeans.
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < yearVideoBeans.size(); i++) {
            datas.add(yearVideoBeans.get(i).years);
        }
        label.setLabels(datas);

        label.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Switching year swaps mlists to that year's teachers and restores its saved video
                // id. An empty or "0" id falls back to the first video of the first teacher, which
                // requires that year to have at least one teacher with a video.
                currentYear = position;
                mlists = yearAndTeacherVideoBeans.get(currentYear).teacher;

                if (TextUtils.isEmpty(yearAndTeacherVideoBeans.get(currentYear).video_id) || yearAndTeacherVideoBeans.get(currentYear).video_id.equals("0")) {
                    video_id = mlists.get(0).video.get(0).id;

                } else {
                    video_id = yearAndTeacherVideoBeans.get(currentYear).video_id;
                }

                setVideoData();
            }
        });

        //设置选中年份
        currentYear = 0;
        // The starting year is the one flagged last_years "1" (the last one, if several are); its
        // saved id, or its first video when the id is empty or "0", becomes video_id. m counts
        // years flagged "0", and only when all of them are, which can hold only on the final pass,
        // does the code fall back to year 0 and the video at currentTeacher and currentIndex, both
        // 0 on first load. For example, flags "0", "1", "0" select year 1, and m ends at 2.
        int m = 0;
        for (int i = 0; i < yearAndTeacherVideoBeans.size(); i++) {
            if (yearAndTeacherVideoBeans.get(i).last_years.equals("1")) {
                currentYear = i;
                video_id = yearAndTeacherVideoBeans.get(i).video_id;
                if (TextUtils.isEmpty(video_id) || video_id.equals("0")) {
                    video_id = yearAndTeacherVideoBeans.get(i).teacher.get(0).video.get(0).id;
                }
            }

            if (yearAndTeacherVideoBeans.get(i).last_years.equals("0")) {
                m++;
            }

            if (m == yearAndTeacherVideoBeans.size()) {
                currentYear = 0;
                video_id = yearAndTeacherVideoBeans.get(0).teacher.get(currentTeacher).video.get(currentIndex).id;
            }

        }

        // With no years the loop above does nothing, and the empty list makes the adapter show the
        // empty view; no label is selected and nothing is played.
        if (yearAndTeacherVideoBeans.isEmpty()) {
            mlists = new ArrayList<>();
            mAdapter.setNewData(mlists);
            return;
        }
        // Marks the starting year's label; the selection state and the video are set up by the
        // direct call to setVideoData below.
        label.setSelects(new int[]{currentYear});
        // mlists shares the year bean's teacher list, so flag and isZhanKai changes made later
        // persist when the user switches years and returns.
        mlists = yearAndTeacherVideoBeans.get(currentYear).teacher;
        setVideoData();

    }

    /**
     * Marks the video in mlists whose id equals video_id, records its teacher and index, expands
     * that teacher, and takes the year and live state from it. For non-live videos it posts
     * "CCVO_INIT_PLAY" with a bean flagged 1, then refreshes the download button and the adapter.
     * In the free and bought branches, an id that matches nothing clears every flag and leaves the
     * previous isZhiBo and year in place.
     */
    private void setVideoData() {
        //设置视频状态
        if (!is_free.equals("0")) {
            //不是免费
            if (is_buy.equals("0")) {
                //已购买
                for (int j = 0; j < mlists.size(); j++) {
                    // The bought branch and the free branch below run the same marking loop.
                    for (int m = 0; m < mlists.get(j).video.size(); m++) {
                        mlists.get(j).video.get(m).flag = mlists.get(j).video.get(m).id.equals(video_id);
                        //接收当前正在播放的视频id
                        if (mlists.get(j).video.get(m).flag) {
                            // The teacher and index recorded here are what setPosition and the
                            // unbought check read later.
                            currentTeacher = j;
                            currentIndex = m;
                            mlists.get(j).isZhanKai = true;


                            isZhiBo = mlists.get(currentTeacher).video.get(currentIndex).type.equals("1");

                            // year is copied from the selected video and is what the course
                            // download sends to the presenter; it stays null until some video
                            // matches.
                            year = mlists.get(currentTeacher).video.get(currentIndex).years;

                            SpeedPlayBean speedPlayBean;

                            //初始化播放数据
                            speedPlayBean = new SpeedPlayBean(mlists.get(currentTeacher).video.get(currentIndex).urls,
                                    mlists.get(currentTeacher).video.get(currentIndex).id,
                                    mlists.get(currentTeacher).video.get(currentIndex).title,
                                    mlists.get(currentTeacher).video.get(currentIndex).duration,
                                    mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                    currentIndex, 1, currentYear,
                                    mlists.get(currentTeacher).video.get(currentIndex).status,
                                    mlists.get(currentTeacher).video.get(currentIndex).is_buy);


                            if (!isZhiBo) {
                                // Live videos get no play event; the download button is hidden for
                                // them below.
                                mRxManager.post("CCVO_INIT_PLAY", speedPlayBean);
                            }

                        }
                    }
                }
            } else {
                //未购买
                boolean all = mlists.get(currentTeacher).video.get(0).status.equals("0");

                // For an unbought paid course, marking happens only when the first video of the
                // current teacher has status "0". Otherwise the flags stay as they were, nothing
                // is posted, and a toast asks the user to buy. currentTeacher here is whatever the
                // previous selection left, which is 0 on first load.
                if (all) {
                    for (int j = 0; j < mlists.size(); j++) {
                        for (int m = 0; m < mlists.get(j).video.size(); m++) {
                            mlists.get(j).video.get(m).flag = mlists.get(j).video.get(m).id.equals(video_id);
                            //接收当前正在播放的视频id
                            if (mlists.get(j).video.get(m).flag) {
                                currentTeacher = j;
                                currentIndex = m;
                                mlists.get(j).isZhanKai = true;

                                isZhiBo = mlists.get(currentTeacher).video.get(currentIndex).type.equals("1");

                                year = mlists.get(currentTeacher).video.get(currentIndex).years;

                                SpeedPlayBean speedPlayBean;


                                //初始化播放数据
                                speedPlayBean = new SpeedPlayBean(mlists.get(currentTeacher).video.get(currentIndex).urls,
                                        mlists.get(currentTeacher).video.get(currentIndex).id,
                                        mlists.get(currentTeacher).video.get(currentIndex).title,
                                        mlists.get(currentTeacher).video.get(currentIndex).duration,
                                        mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                        currentIndex, 1, currentYear,
                                        mlists.get(currentTeacher).video.get(currentIndex).status,
                                        mlists.get(currentTeacher).video.get(currentIndex).is_buy);

                                //点播
                                if (!isZhiBo) {
                                    mRxManager.post("CCVO_INIT_PLAY", speedPlayBean);
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.showShort(getActivity(), "需要购买才可以观看更多章节");
                }
            }
        } else {
            //是免费
            for (int j = 0; j < mlists.size(); j++) {
                // Free courses run the same marking with no status check.
                for (int m = 0; m < mlists.get(j).video.size(); m++) {
                    mlists.get(j).video.get(m).flag = mlists.get(j).video.get(m).id.equals(video_id);
                    //接收当前正在播放的视频id
                    if (mlists.get(j).video.get(m).flag) {
                        currentTeacher = j;
                        currentIndex = m;

                        mlists.get(j).isZhanKai = true;
                        isZhiBo = mlists.get(currentTeacher).video.get(currentIndex).type.equals("1");

                        year = mlists.get(currentTeacher).video.get(currentIndex).years;

                        SpeedPlayBean speedPlayBean;


                        //初始化播放数据
                        speedPlayBean = new SpeedPlayBean(mlists.get(currentTeacher).video.get(currentIndex).urls,
                                mlists.get(currentTeacher).video.get(currentIndex).id,
                                mlists.get(currentTeacher).video.get(currentIndex).title,
                                mlists.get(currentTeacher).video.get(currentIndex).duration,
                                mlists.get(currentTeacher).video.get(currentIndex).jump_time,
                                currentIndex, 1, currentYear,
                                mlists.get(currentTeacher).video.get(currentIndex).status,
                                mlists.get(currentTeacher).video.get(currentIndex).is_buy);


                        if (!isZhiBo) {
                            mRxManager.post("CCVO_INIT_PLAY", speedPlayBean);
                        }
                    }
                }
            }
        }

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
        // between live and recorded videos.
        tv_xiazai_course.setVisibility(isZhiBo ? View.INVISIBLE : View.VISIBLE);

        // Hands the possibly new mlists object to the adapter, which redraws all rows with the new
        // flags and expansions.
        mAdapter.setNewData(mlists);

    }

    /**
     * Moves the highlight within the current teacher's list: only the video at position keeps its
     * flag, so position 2 clears the flag on every other row of that teacher. Other teachers' rows
     * keep their flags, and the adapter is refreshed on each pass of the loop.
     */
    public void setPosition(int position) {
        for (int m = 0; m < mlists.get(currentTeacher).video.size(); m++) {
            mlists.get(currentTeacher).video.get(m).flag = m == position;
            mAdapter.notifyDataSetChanged();
        }
    }

}
