/*
 * Hosts the CC player above one catalogue fragment, chosen by pattern_id, which receives the
 * course extras in a Bundle. A video starts only when the fragment calls setPlay or posts
 * CCVO_INIT_PLAY. setPlay first reports the position reached in the previous video, stores the new
 * bean and calls play, which prepares asynchronously until onPrepared starts playback at the
 * chosen speed. playBean, isPrepared and speedIndex are shared by the listeners, doClick and
 * reportListen. Full screen only resizes the player container and hides the course part, and back
 * undoes it before leaving.
 */
package com.renvenia.shyitiku.module.course;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.common.base.rx.BaseResponse;
import com.flyco.tablayout.SlidingTabLayout;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.CourseDetailsBean;
import com.renvenia.shyitiku.bean.SpeedPlayBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.ccvideo.view.HotspotSeekBar;
import com.renvenia.shyitiku.ccvideo.view.PlayerSurface;
import com.renvenia.shyitiku.ccvideo.view.SubtitleView;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.shyitiku.module.course.presenter.SpeedPlayPresenter;
import com.renvenia.shyitiku.widget.CustomLogoView;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程视频播放: the CC player on top and the course catalogue below. The catalogue
 * (DirectoryFragment or DirectoryFragment1) picks the video, through setPlay or the
 * "CCVO_INIT_PLAY" event. Extras: course_id, id (the goods to buy), course_name, is_free, is_buy,
 * tid, teacher_name, video_id, pattern_id. The position reached in each video is reported
 * (setCourseListen) when another video starts and when the screen is left.
 */
public class SpeedPlayActivity extends BaseActivity<SpeedPlayPresenter> implements SpeedPlayContract.View {
    /**
     * Every view field is dereferenced from initView onward without a null check, so each must be
     * assigned before then.
     */
    TextView tv_video_title;
    TextView tv_current_time;
    TextView tv_video_time;
    TextView tv_play_speed;
    TextView tv_play_definition;
    TextView tv_video_select;
    TextView tv_error_info;
    TextView tv_operation;
    TextView gifCancel;
    TextView tv_ad_countdown;
    TextView tv_skip_ad;
    TextView tv_know_more;
    TextView tv_watch_tip;
    ImageView iv_back;
    TextView tv_pre_watch_over;
    ImageView iv_video_full_screen;
    ImageView iv_next_video;
    ImageView iv_play_pause;
    ImageView iv_more_settings;
    ImageView iv_create_gif;
    ImageView iv_save_gif;
    ImageView ivGifShow;
    ImageView ivGifStop;
    ImageView iv_lock_or_unlock;
    ImageView iv_ad_full_screen;
    ImageView iv_pause_ad;
    ImageView iv_close_pause_ad;
    TextureView tv_video;
    LinearLayout ll_load_video;
    LinearLayout ll_progress_and_fullscreen;
    LinearLayout ll_title_and_audio;
    LinearLayout ll_speed_def_select;
    LinearLayout ll_play_error;
    LinearLayout ll_audio_view;
    LinearLayout ll_confirm_or_cancel;
    LinearLayout ll_show_gif;
    LinearLayout ll_ad;
    LinearLayout ll_pre_watch_over;
    LinearLayout ll_rewatch;
    RelativeLayout rl_play_video;
    RelativeLayout rl_pause_ad;
    Button btn_confirm;
    Button btn_cancel;
    HotspotSeekBar sb_progress;
    ImageView iv_landscape_screenshot;
    LinearLayout ll_volume;
    ProgressBar pb_volume;
    LinearLayout ll_brightness;
    ProgressBar pb_brightness;
    SubtitleView sv_subtitle;
    ImageView iv_image_ad;
    LinearLayout ll_image_ad;
    TextView tv_loading;
    TextView tv_current_wifi;
    TextView tv_projection_state;
    ListView lv_device;
    RelativeLayout rl_projectioning;
    LinearLayout ll_select_projection_device;
    LinearLayout ll_searching_device;
    LinearLayout ll_not_find_device;
    LinearLayout ll_connect_projection_fail;
    LinearLayout ll_projection_volume;
    LinearLayout ll_projection_screen;
    TextView tv_slide_progress;
    ImageView iv_landscape_danmu_set;
    ImageView iv_portrait_danmu_on;
    ImageView iv_portrait_danmu_set;
    ImageView iv_landscape_danmu_switch;
    CustomLogoView clv_logo;
    HotspotSeekBar sb_portrait_progress;
    TextView tv_portrait_current_time;
    TextView tv_portrait_video_time;
    LinearLayout ll_landscape_progress;
    LinearLayout ll_portrait_progress;
    LinearLayout ll_landscape_danmu;
    LinearLayout ll_portrait_danmu_off;
    LinearLayout ll_portrait_danmu_on;
    LinearLayout ll_landscape_danmu_set_send;
    TextView tv_input_danmu;
    TextView tv_portrait_input_danmu;
    ImageView iv_research;
    ImageView iv_plus_volume;
    ImageView iv_minus_volume;
    ImageView iv_portrait_projection;
    ImageView iv_projection_back;
    ImageView iv_projection_screen_back;
    Button btn_close_projection;
    ImageView iv_video;
    RTextView rtv_buy;
    SlidingTabLayout tab_child;
    ViewPager vp_child;

    /**
     * Position of the playing video in the catalogue's list; -1 before the first one.
     */
    public int playIndex = -1;
    /**
     * true until the user picks a video; only the first, automatic pick offers the saved position.
     */
    public boolean isFirst = true;

    /**
     * Labels shown on tv_play_speed and parsed by applySpeed, so each must be a number followed by
     * a single x.
     */
    private static final String[] SPEEDS = {"1.0x", "1.25x", "1.5x", "2.0x"};
    private int speedIndex = 0;
    private String course_id;
    /**
     * Goods id handed to ConfirmOrderActivity1 by the buy button.
     */
    private String id;
    private String course_name;
    private String is_free;
    private String is_buy;
    private String video_id;
    private String pattern_id;
    /**
     * The video now playing; null until the first setPlay, which keeps play and reportListen from
     * doing anything.
     */
    private SpeedPlayBean playBean;
    private DWMediaPlayer player;
    /**
     * True only between onPrepared and the next error or play.
     */
    private boolean isPrepared = false;
    private PlayerSurface playerSurface;
    private boolean isFullScreen = false;
    /**
     * Player height from the layout, restored when full screen ends.
     */
    private int playHeight;
    /**
     * Everything below the player: buy button, tabs and catalogue.
     */
    private View ll_course;

    /**
     * The player has its own back and title, so the screen is built without the header. The
     * header ids the base binding requires stay, hidden, in the layout.
     */
    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        super.setThemeStyle();
    }

    @Override
    public void initPresenter() {
        course_id = getIntent().getStringExtra("course_id");
        id = getIntent().getStringExtra("id");
        course_name = getIntent().getStringExtra("course_name");
        is_free = getIntent().getStringExtra("is_free");
        is_buy = getIntent().getStringExtra("is_buy");
        video_id = getIntent().getStringExtra("video_id");
        pattern_id = getIntent().getStringExtra("pattern_id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speed_play_layout;
    }

    @Override
    public void initView() {
        tv_video_title.setText(course_name);
        tv_play_speed.setText(SPEEDS[speedIndex]);
        // Saved before any resize; setFullScreen writes MATCH_PARENT into these same params, so
        // the original height would otherwise be lost.
        playHeight = rl_play_video.getLayoutParams().height;
        ll_course = findViewById(R.id.ll_course);
        // A free or bought course needs no buy button.
        rtv_buy.setVisibility("0".equals(is_free) || "0".equals(is_buy) ? View.GONE : View.VISIBLE);
        player = new DWMediaPlayer();
        player.setOnErrorListener(new DWMediaPlayer.OnErrorListener() {
            @Override
            public void onError(DWMediaPlayer player, String message) {
                // Cleared on error so the next play/pause tap calls play again.
                isPrepared = false;
                ll_load_video.setVisibility(View.GONE);
                ll_play_error.setVisibility(View.VISIBLE);
                tv_error_info.setText(message);
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                ll_load_video.setVisibility(View.GONE);
                // Playback starts once prepared, and speed is applied after start so it matches
                // the label.
                player.start();
                applySpeed();
            }
        });
        // play resets it, so no video may start before this line.
        playerSurface = new PlayerSurface(player);
        tv_video.setSurfaceTextureListener(playerSurface);

        Bundle bundle = new Bundle();
        bundle.putString("course_id", course_id);
        bundle.putString("id", id);
        // Missing is_free or is_buy extras reach the fragment as "0" and a missing video_id as an
        // empty string; pattern_id is passed as it is.
        bundle.putString("is_free", is_free == null ? "0" : is_free);
        bundle.putString("is_buy", is_buy == null ? "0" : is_buy);
        bundle.putString("type", "0");
        bundle.putString("video_id", video_id == null ? "" : video_id);
        bundle.putString("pattern_id", pattern_id);
        // pattern "1" lists the videos by teacher within each year, the others by year only.
        ArrayList<Fragment> fragments = new ArrayList<>();
        if ("1".equals(pattern_id)) {
            DirectoryFragment fragment = new DirectoryFragment();
            fragment.setArguments(bundle);
            // Gives the fragment this activity, the path by which it reaches setPlay.
            fragment.setActivity(this);
            fragments.add(fragment);
        } else {
            DirectoryFragment1 fragment = new DirectoryFragment1();
            fragment.setArguments(bundle);
            fragment.setActivity(this);
            fragments.add(fragment);
        }
        // One tab, 目录, over a one-page pager.
        tab_child.setViewPager(vp_child, new String[]{"目录"}, this, fragments);

        // A bean posted under this key goes through setPlay exactly like a direct call.
        mRxManager.on("CCVO_INIT_PLAY", (SpeedPlayBean bean) -> setPlay(bean));
    }

    /**
     * Nothing loads here; the first video waits for the catalogue's pick.
     */
    @Override
    protected void initData() {

    }

    /**
     * Plays the video of bean: its CC id is urls, its catalogue position index.
     */
    public void setPlay(SpeedPlayBean bean) {
        // Reported before playBean is replaced, so the position belongs to the outgoing video; the
        // first call has no bean and sends nothing.
        reportListen();
        playBean = bean;
        // Kept public so the catalogue can read which entry plays.
        playIndex = bean.index;
        tv_video_title.setText(bean.title);
        tv_video_time.setText(bean.duration);
        tv_portrait_video_time.setText(bean.duration);
        // The saved position (seconds) is offered only on the automatic first pick.
        tv_watch_tip.setVisibility(isFirst && bean.jump_time > 0 ? View.VISIBLE : View.GONE);
        // For example jump_time 125 gives 上次观看至2分5秒; the text is set even while the tip is hidden.
        tv_watch_tip.setText("上次观看至" + bean.jump_time / 60 + "分" + bean.jump_time % 60 + "秒");
        // iv_video, which also starts play when tapped, is hidden once a video is chosen.
        iv_video.setVisibility(View.GONE);
        play();
    }

    /**
     * Reports the playing video's position: where it started plus what the player has played.
     */
    private void reportListen() {
        if (playBean != null) {
            // The position is in milliseconds and integer division drops the rest; e.g. jump_time
            // 120 and 45500 ms give 120 + 45 = 165.
            int time = playBean.jump_time + player.getCurrentPosition() / 1000;
            mPresenter.setCourseListen(course_id, playBean.id, String.valueOf(time), "1");
        }
    }

    @Override
    protected void onPause() {
        // Leaving or backgrounding the screen sends a report for the current video.
        reportListen();
        super.onPause();
    }

    /**
     * Answers to the contract's other requests need no handling on this screen.
     */
    @Override
    public void getCourseDetails(CourseDetailsBean courseDetailsBean) {

    }

    @Override
    public void getCourseVideo(List<YearVideoBean> lists) {

    }

    @Override
    public void setCourseListen(BaseResponse baseBean) {

    }

    private void play() {
        // Until setPlay stores a bean, play/pause, iv_video and rewatch do nothing.
        if (playBean == null) {
            return;
        }
        ll_play_error.setVisibility(View.GONE);
        ll_load_video.setVisibility(View.VISIBLE);
        // Cleared before prepareAsync so a play/pause tap during loading calls play again instead
        // of starting an unprepared player.
        isPrepared = false;
        playerSurface.reset();
        player.setVideoPlayInfo(playBean.urls, this);
        player.prepareAsync();
    }

    private void applySpeed() {
        player.setSpeed(Float.parseFloat(SPEEDS[speedIndex].replace("x", "")));
    }

    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Goes through onBackPressed so back from the player also leaves full screen
                // first.
                onBackPressed();
                break;
            case R.id.iv_video_full_screen:
                setFullScreen(!isFullScreen);
                break;
            case R.id.tv_play_speed:
                // Cycles through the four labels: from index 3, (3 + 1) % 4 gives 0.
                speedIndex = (speedIndex + 1) % SPEEDS.length;
                tv_play_speed.setText(SPEEDS[speedIndex]);
                applySpeed();
                break;
            case R.id.iv_play_pause:
                // Checked before isPrepared, so a playing video always pauses; a prepared, paused
                // one resumes at the chosen speed.
                if (player.isPlaying()) {
                    player.pause();
                } else if (isPrepared) {
                    player.start();
                    applySpeed();
                } else {
                    play();
                }
                break;
            case R.id.iv_video:
            case R.id.ll_rewatch:
                play();
                break;
            case R.id.rtv_buy:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startAct(this, ConfirmOrderActivity1.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Full screen gives the player the whole window and hides the catalogue below it.
     */
    private void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        ViewGroup.LayoutParams params = rl_play_video.getLayoutParams();
        // Only the container height changes; the view tree and the playing video stay as they are.
        params.height = fullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : playHeight;
        rl_play_video.setLayoutParams(params);
        // ll_course is looked up in initView, so this must not run before initView.
        ll_course.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back leaves full screen first.
        if (isFullScreen) {
            setFullScreen(false);
            // Returning here keeps the activity open after leaving full screen.
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; onPause has already reported the position, since it
        // runs before onDestroy.
        player.release();
        super.onDestroy();
    }
}
